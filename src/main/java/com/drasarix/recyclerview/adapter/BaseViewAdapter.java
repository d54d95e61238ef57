/*
 * Supplies a RecyclerView adapter base that binds each list element into a data-binding layout.
 * onBindViewHolder casts the holder and passes it to bindItem. bindItem reads the element at that
 * position from items and sets it and the presenter as binding variables. It then applies them at
 * once and finally notifies an optional bind listener. Subclasses must assign items before the
 * adapter is queried, since the count and the lookups read it directly.
 */
package com.drasarix.recyclerview.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

/**
 * Basic Adapter combining Data Binding and ViewHolder Pattern
 */

public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter {

    protected final LayoutInflater inflater;
    
    /**
     * Positions in this list are adapter positions, so removeItem and clear edit it first and then
     * send the matching notification.
     */
    protected List<T> items;
    
    protected OnItemBindListener bindListener;
    
    protected ItemPresenter presenter;

    public interface OnItemBindListener {
        /**
         * Callback after Item Binding
         */
        void onItemBind(BindingViewHolder holder, int position, int itemType);
    }
    
    public interface ItemPresenter {}
    
    public BaseViewAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder this adapter creates is a BindingViewHolder; any other
        // holder type throws ClassCastException.
        bindItem((BindingViewHolder) holder, position);
    }

    /**
     * Bind Item with Data Binding
     *
     * @param holder   Data Binding ViewHolder
     * @param position Item Position
     */
    public void bindItem(BindingViewHolder holder, int position) {
        final T item = items.get(position);
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.presenter, getPresenter());
        // Applies the new variables now rather than on the next frame, so the row shows the new
        // item before it is laid out.
        binding.executePendingBindings();
        // The listener runs only after binding, so it sees filled views; the view type lets it
        // treat rows differently.
        if (bindListener != null) {
            bindListener.onItemBind(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Remove Item
     *
     * @param position index
     */
    public void removeItem(int position) {
        // Removing before notifying with the same index keeps list and RecyclerView in step; an
        // out-of-range index throws before any notification.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clear Data
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Get Item
     *
     * @param position index
     * @return the Data
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public void setBindListener(OnItemBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    protected ItemPresenter getPresenter() {
        return presenter;
    }
}
