// Stand-in for SwipeToLoadLayout's SwipeTrigger (com.aspsine, not served by any registry): what the
// layout tells its header and footer about a swipe.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
