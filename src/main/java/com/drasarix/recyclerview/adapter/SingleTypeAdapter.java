/*
 * Binds one layout for every row: each holder is inflated from getLayoutRes through data binding,
 * whatever the view type, and items is the only data. Each add, insert and replace changes items
 * and then calls notifyDataSetChanged, so RecyclerView rebinds every row instead of animating
 * single changes.
 */
package com.drasarix.recyclerview.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SingleTypeAdapter<T> extends BaseViewAdapter {

    protected int layoutRes;

    /**
     * getLayoutRes is protected, so a subclass can supply the layout when this constructor leaves
     * it at 0.
     */
    public SingleTypeAdapter(Context context) {
        this(context, 0);
    }

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        this.items = new ArrayList<>();
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(T item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(int position, T item) {
        this.items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * The old items are cleared first, so a null list makes addAll throw NullPointerException
     * after they are gone.
     */
    public void replaceItems(List<T> items) {
        this.items.clear();
        addItems(items);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // 允许多种类型的view这里就需要根据界面和data来确定，一般来说都是一种类型的
    @LayoutRes
    protected int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Adds a typed per-item callback to ItemPresenter.
     */
    public interface ItemCallback<T> extends ItemPresenter {
        void onItem(T item);
    }
}
