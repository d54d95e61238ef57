// Stand-in for SwipeToLoadLayout's SwipeLoadMoreTrigger (com.aspsine): told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
