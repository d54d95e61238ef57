package com.drasarix.recyclerview.loadmore;

import com.drasarix.recyclerview.adapter.BindingViewHolder;

/**
 * State of the load-more row: 1 normal (may start loading), 2 loading, 3 failed (a click retries),
 * 4 finished. noMore tells that all data is loaded. Subclasses show the state in their own layout.
 */
public abstract class LoadMoreState {

    private int state = 1;
    private boolean noMore;

    /**
     * Shows the current state in the row's binding.
     */
    public abstract void bindView(BindingViewHolder holder);

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isNoMore() {
        return noMore;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    // CustomRVAdapter的叫法，与上面相同

    public final void bind(BindingViewHolder holder) {
        bindView(holder);
    }

    public final int getLoadMoreStatus() {
        return getState();
    }

    public final void setLoadMoreStatus(int status) {
        setState(status);
    }

    public final boolean isLoadEnd() {
        return isNoMore();
    }

    public final void setLoadEnd(boolean end) {
        setNoMore(end);
    }
}
