/*
 * Row holder that keeps the binding made for the row alongside its item view, so adapters can fill
 * the row through the binding and reach the root view.
 */
package com.cydefen.basecore.customview.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder that keeps the row's binding.
 */
public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public DataBindingViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Returns the view passed to the constructor; BaseRecyclerViewAdapter sets the row click on
     * it.
     */
    public View getRootView() {
        return itemView;
    }
}
