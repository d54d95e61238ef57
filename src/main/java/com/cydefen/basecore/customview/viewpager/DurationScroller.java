/*
 * Scroller whose two startScroll overloads both ignore the requested duration and use one stored
 * value, so a caller can fix the length of every scroll animation.
 */
package com.cydefen.basecore.customview.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    /**
     * Stays at 1 ms until setDuration is called, which makes scrolls near-instant.
     */
    private int duration = 1;
    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    //设置Scroller的duration
    public void setDuration(int duration){
        // The value is not range-checked; it goes straight into later startScroll calls.
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
