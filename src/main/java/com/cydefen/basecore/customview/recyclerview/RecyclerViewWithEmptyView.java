package com.cydefen.basecore.customview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.cydefen.basecore.databinding.RefreshableRecyclerViewBinding;

/**
 * A RecyclerView inside a SwipeToLoadLayout (pull to refresh, push to load more) with an optional
 * empty view laid over it. The empty view shows whenever the adapter's data changes to no items,
 * or on checkIfEmpty.
 */
public class RecyclerViewWithEmptyView extends FrameLayout {

    private RefreshableRecyclerViewBinding binding;
    private View emptyView;

    private final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewWithEmptyView(Context context) {
        this(context, null);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = RefreshableRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public RecyclerView.Adapter getAdapter() {
        return binding.recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = binding.recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        binding.recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return binding.recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        binding.swipeToLoadLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        binding.swipeToLoadLayout.setOnLoadMoreListener(listener);
    }

    public boolean isRefreshing() {
        return binding.swipeToLoadLayout.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeToLoadLayout.setRefreshing(refreshing);
    }

    public boolean isLoadingMore() {
        return binding.swipeToLoadLayout.isLoadingMore();
    }

    public boolean isLoadMore() {
        return isLoadingMore();
    }

    public void setLoadingMore(boolean loadingMore) {
        binding.swipeToLoadLayout.setLoadingMore(loadingMore);
    }

    public void setRefreshEnabled(boolean enabled) {
        binding.swipeToLoadLayout.setRefreshEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        binding.swipeToLoadLayout.setLoadMoreEnabled(enabled);
    }

    public void setEmptyView(int layoutId) {
        setEmptyView(layoutId, null);
    }

    /**
     * Inflates the layout as the empty view, hidden until the list turns out empty. A tap on it
     * goes to the listener, if any.
     */
    public void setEmptyView(int layoutId, final OnEmptyViewListener listener) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        emptyView.setVisibility(GONE);
        if (listener != null) {
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEmptyViewClick(v);
                }
            });
        }
        addView(emptyView);
    }

    /**
     * Shows the empty view when the adapter is missing or has no items, and hides it otherwise.
     */
    public void checkIfEmpty() {
        if (emptyView == null) {
            return;
        }
        RecyclerView.Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    /**
     * Ends the refresh and shows or hides the empty view for the new data.
     */
    public void finishRefresh() {
        setRefreshing(false);
        checkIfEmpty();
    }

    /**
     * Ends refresh and load-more and shows or hides the empty view for the new data.
     */
    public void finishLoading() {
        setRefreshing(false);
        setLoadingMore(false);
        checkIfEmpty();
    }

    public void stopLoadMore() {
        setLoadingMore(false);
    }

    public interface OnEmptyViewListener {
        void onEmptyViewClick(View view);
    }
}
