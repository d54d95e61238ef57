// Stand-in for SwipeToLoadLayout's SwipeRefreshTrigger (com.aspsine): told when refreshing starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
