package com.cydefen.basecore.customview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items with binding view holders. A tap on a row reaches the click
 * listener with the row's current position. Subclasses create the holders and fill the rows,
 * calling super.bindClickListeners to keep the row click.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    protected List<T> items = new ArrayList<>();

    protected OnItemClickListener clickListener;

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        bindClickListeners(holder, position);
    }

    public void bindClickListeners(final DataBindingViewHolder holder, int position) {
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            int start = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List<T> getData() {
        return getItems();
    }

    public void setData(List<T> data) {
        setItems(data);
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setClickListener(listener);
    }
}
