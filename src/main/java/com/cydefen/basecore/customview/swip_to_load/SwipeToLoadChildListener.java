package com.cydefen.basecore.customview.swip_to_load;

/**
 * A list inside a SwipeToLoadLayout whose refresh and load-more can be switched and queried.
 */
public interface SwipeToLoadChildListener {

    /**
     * Ends a running refresh or load-more.
     */
    void cancelRefreshingOrLoadingMore();

    void enableRefresh();

    void disableRefresh();

    boolean isRefreshing();

    void enableLoadMore();

    void disableLoadMore();

    boolean isLoadMore();
}
