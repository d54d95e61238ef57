/*
 * Holds the data-binding object for one RecyclerView row; the binding's root view becomes the
 * holder's item view, and getBinding returns it for the adapter to fill.
 */
package com.drasarix.recyclerview.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Basic ViewHolder combining Data Binding and ViewHolder Pattern
 */

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
