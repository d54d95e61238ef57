/*
 * Keeps a list of view types parallel to the inherited items list, one entry per item at the same
 * index, and maps each view type to a layout resource used to inflate a data-binding holder. Every
 * add, insert, remove and clear updates both lists together and sends the matching RecyclerView
 * notification, so getItemViewType can index viewTypes by adapter position. A view type's layout
 * must be registered through the constructor map or putLayout before a holder of that type is
 * created.
 */
package com.drasarix.recyclerview.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter extends BaseViewAdapter {

    private ArrayMap<Integer, Integer> viewTypeLayouts = new ArrayMap<>();
    protected ArrayList<Integer> viewTypes;

    public MultiTypeAdapter(Context context, Map<Integer, Integer> viewTypeLayouts) {
        super(context);
        this.items = new ArrayList<>();
        this.viewTypes = new ArrayList<>();
        if (viewTypeLayouts != null && !viewTypeLayouts.isEmpty()) {
            this.viewTypeLayouts.putAll(viewTypeLayouts);
        }
    }

    public MultiTypeAdapter(Context context) {
        this(context, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = getLayoutRes(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding);
        return viewHolder;
    }

    public void putLayout(Integer viewType, Integer layout) {
        viewTypeLayouts.put(viewType, layout);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    /**
     * Clears both lists with one range-removed notice, then adds; a null list adds a single null
     * item of the given type.
     */
    protected void replaceItems(List items, int viewType) {
        int removed = this.items.size();
        this.items.clear();
        this.viewTypes.clear();
        notifyItemRangeRemoved(0, removed);

        if (items == null) {
            addItem(null, viewType);
        } else {
            addItems(items, viewType);
        }
    }

    /**
     * Like replaceItems, but each new item's view type comes from the resolver.
     */
    protected void replaceItemsWith(List items, ItemTypeResolver resolver) {
        int removed = this.items.size();
        this.items.clear();
        this.viewTypes.clear();
        notifyItemRangeRemoved(0, removed);
        addItemsWithResolver(items, resolver);
    }

    /**
     * 添加条目
     *
     * @param item     条目数据
     * @param viewType 条目类型
     */
    public void addItem(Object item, int viewType) {
        this.items.add(item);
        this.viewTypes.add(viewType);
        notifyItemInserted(this.items.size() - 1);
    }

    public void insertItem(int position, Object item, int viewType) {
        this.items.add(position, item);
        this.viewTypes.add(position, viewType);
        notifyItemInserted(position);

    }

    public void addItems(List items, int viewType) {
        this.items.addAll(items);

        for (int i = 0; i < items.size(); i++) {
            viewTypes.add(viewType);
        }
        // Example: 2 existing items plus 3 new give viewTypes size 5, so the inserted range starts
        // at position 2.
        notifyItemRangeInserted(viewTypes.size() - items.size(), items.size());
    }

    public void insertItems(int position, List items, int viewType) {
        this.items.addAll(position, items);

        for (int i = 0; i < items.size(); i++) {
            viewTypes.add(position + i, viewType);
        }

        notifyItemRangeInserted(position, items.size());
    }

    public void addItemsWithResolver(List items, ItemTypeResolver resolver) {
        this.items.addAll(items);

        for (int i = 0; i < items.size(); i++) {
            viewTypes.add(resolver.resolveType(items.get(i)));
        }

        notifyItemRangeInserted(viewTypes.size() - items.size(), items.size());
    }

    @Override
    public void removeItem(int position) {
        // The type at the same index is dropped so the two lists stay aligned.
        viewTypes.remove(position);
        super.removeItem(position);
    }

    @Override
    public void clear() {
        viewTypes.clear();
        super.clear();
    }

    // 允许多种类型的view
    @LayoutRes
    protected int getLayoutRes(int viewType) {
        // For an unregistered type, get returns null and unboxing it to int throws
        // NullPointerException.
        return viewTypeLayouts.get(viewType);
    }

    /**
     * Called once per added object, in list order, to choose its view type.
     */
    public interface ItemTypeResolver {
        int resolveType(Object data);
    }
}
