/*
 * Drives a looping, auto-advancing banner. For two or more real items, the list is padded with a
 * copy of the last item in front and a copy of the first at the end, and the pager jumps without
 * animation from a padding page to its real twin. notifyDataSetChanged rebuilds the padded lists
 * from getRealCount and getRealItem, then restarts the timer. A main-looper Handler runs this
 * adapter as the Runnable that steps one page per interval, and touches pause and resume it.
 * Subclasses supply the items, page views and indicator updates.
 */
package com.cydefen.basecore.customview.viewpager;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import timber.log.Timber;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseLoopPagerAdapter extends PagerAdapter
        implements ViewPager.OnPageChangeListener, View.OnTouchListener, Runnable {
    private static final int DEFAULT_INTERVAL = 5000; //循环间隔时间
    private int interval = DEFAULT_INTERVAL;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List items = new ArrayList<>();
    /**
     * Holds one cached page view per padded position; each slot stays null until instantiateItem
     * builds it.
     */
    private final List<View> views = new LinkedList<>();
    private Reference<ViewPager> pagerRef;
    private boolean running;
    /**
     * Counts how many coming getItemPosition calls must answer POSITION_NONE, so the pager
     * rebuilds its pages after a refresh.
     */
    private int pendingRefreshCount;

    public BaseLoopPagerAdapter(ViewPager pager) {
        pagerRef = new WeakReference<>(pager);
        pagerRef.get().setOnTouchListener(this);
    }

    public abstract int getRealCount();
    public abstract View createItemView(int position, View convertView, ViewGroup container);
    public abstract void updateIndicator(int position);
    public abstract Object getRealItem(int position);

    @Override
    public void notifyDataSetChanged(){
        int real = getRealCount();
        if(real > 0) {
            // Pages the pager holds come from the old list, so they number at most its size.
            int oldCount = items.size();
            items.clear();
            views.clear();
            int expectedItemCount;
            if (real == 1) {
                expectedItemCount = 1;
                // Lists are cleared above, so items and views are rebuilt on every refresh.
                if (expectedItemCount != items.size()) {
                    items.clear();
                    items.add(getRealItem(0));
                }

                if (expectedItemCount != views.size()) {
                    views.clear();
                    views.add(null);
                }
            } else if (real > 1) {
                // 首尾各多一页，用于循环滑动
                expectedItemCount = real + 2;
                // With real = 3 the items become [r2, r0, r1, r2, r0], so positions 1 to 3 show
                // the real items.
                if (expectedItemCount != items.size()) {
                    items.clear();
                    items.add(getRealItem(real - 1));

                    for (int i = 0; i < real; ++i) {
                        items.add(getRealItem(i));
                    }

                    items.add(getRealItem(0));
                }

                if (expectedItemCount != views.size()) {
                    views.clear();

                    for (int i = 0; i < items.size(); ++i) {
                        views.add(null);
                    }
                }
            }

            // During super.notifyDataSetChanged the pager asks getItemPosition once per held page;
            // covering the larger of the old and new counts drops pages from either list size.
            this.pendingRefreshCount = Math.max(oldCount, this.getCount());
            super.notifyDataSetChanged();
            ViewPager pager = this.pagerRef.get();
            // Position 0 is the leading padding page, so the pager moves without animation to the
            // first real item; a single item has no padding to skip.
            if (pager != null && pager.getCurrentItem() == 0 && this.getCount() != 1) {
                pager.setCurrentItem(1, false);
            }

            this.stopAutoPlay();
            this.startAutoPlay();
        }

    }

    public void setInterval(int interval){
        this.interval = interval;
        // Zero or negative values fall back to 5000 ms; the new value applies from the next
        // scheduled step.
        if(interval <= 0){
            this.interval = DEFAULT_INTERVAL;
        }
    }

    public void startAutoPlay() {
        if(!this.running) {
            this.scheduleNext();
            this.running = true;
        }
    }

    public void stopAutoPlay() {
        if(this.running) {
            this.handler.removeCallbacks(this);
            this.running = false;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event){
        // Pauses auto-play while a finger is down and resumes it on up or cancel; returning false
        // leaves the gesture to the pager.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            this.stopAutoPlay();
        } else if(event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.startAutoPlay();
        }

        return false;
    }

    @Override
    public final void run(){
        ViewPager pager = (ViewPager)this.pagerRef.get();
        if(pager != null) {
            int index = pager.getCurrentItem();
            // Advances only from a real page, then reschedules. From the last real page it lands
            // on the trailing copy, which the idle callback swaps for position 1 (with three
            // items: 3 -> 4 -> 1).
            if(index > 0 && index < this.items.size() - 1) {
                ++index;
                pager.setCurrentItem(index, true);
                this.scheduleNext();
            }
        }

    }

    private void scheduleNext() {
        this.handler.postDelayed(this, (long)this.interval);
    }


    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Padding positions show their copies: with three items, positions 0 to 4 map to real
        // indexes 2, 0, 1, 2, 0.
        int index = position == 0?this.getRealCount() - 1:(position == this.items.size() - 1?0:(position > 0 && position < this.items.size() - 1?position - 1:0));
        // A view is built only for an empty slot, so createItemView always receives a null
        // convertView here.
        if(this.views.get(position) == null) {
            this.views.set(position, this.createItemView(index, (View)this.views.get(position), container));
        }

        container.addView((View)this.views.get(position));
        return this.views.get(position);
    }


    @Override
    public final int getItemPosition(Object object) {
        // -2 is POSITION_NONE; once the pending count runs out, the default answer applies.
        int result = -2;
        if(this.pendingRefreshCount > 0) {
            --this.pendingRefreshCount;
        } else {
            result = super.getItemPosition(object);
        }

        return result;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public final void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Position 0 maps to size - 3, the last real index, which matches instantiateItem.
        if(position > 0 && position < this.items.size() - 1) {
            this.updateIndicator(position - 1);
        } else if(position == this.items.size() - 1) {
            this.updateIndicator(0);
        } else if(position == 0) {
            this.updateIndicator(this.items.size() - 3);
        }
        Timber.e("onPageSelected");
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ViewPager pager = this.pagerRef.get();
        if(pager != null) {
            // State 0 is idle: a page that settles on padding is swapped without animation for its
            // real twin, e.g. 0 -> 3 and 4 -> 1 with three items. A single-item list (size 1) is
            // left alone.
            if(state == 0) {
                if(this.items.size() > 3) {
                    if(pager.getCurrentItem() == 0) {
                        pager.setCurrentItem(this.items.size() - 2, false);
                    } else if(pager.getCurrentItem() == this.items.size() - 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
                Timber.e("onPageScrollStateChanged");
            } else if(state == 1) {
                // While dragging (state 1), the same swap happens up front, so the drag starts
                // from a real page.
                if(pager.getCurrentItem() == this.items.size() - 1) {
                    pager.setCurrentItem(1, false);
                } else if(pager.getCurrentItem() == 0) {
                    pager.setCurrentItem(this.items.size() - 2, false);
                }
                Timber.e("drag pos:%d",pager.getCurrentItem());
            } else if(state == 2) {
                Timber.e("setting pos:%d",pager.getCurrentItem());
            }
        }
    }
}
