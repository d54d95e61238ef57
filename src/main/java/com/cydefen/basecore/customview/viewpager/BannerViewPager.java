/*
 * Swaps ViewPager's internal scroller for a DurationScroller through reflection on its private
 * mScroller and sInterpolator fields, so every page scroll lasts a fixed 1000 ms and keeps the
 * pager's own interpolator.
 */
package com.cydefen.basecore.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class BannerViewPager extends ViewPager {
    private DurationScroller scroller = null;

    public BannerViewPager(Context context){
        this(context,null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller(){
        try {
            // If a field lookup or the assignment throws, the stack trace is printed and the pager
            // keeps its stock scroller and timing.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) sInterpolator.get(null));
            scroller.setDuration(1000); //这个是动画的执行时间
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
