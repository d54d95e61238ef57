/*
 * Supplies a ViewPager, through BaseLoopPagerAdapter, with rounded image pages for a typed item
 * list, and keeps an optional row of indicator dots in step. setData copies the list, rebuilds one
 * dot per item in indicatorContainer with the first selected, and notifies the pager.
 * createItemView loads each page with Glide from the URL that the subclass's getImageUrl gives,
 * and updateIndicator moves the selection between dots, tracking it in currentPosition.
 */
package com.cydefen.alpha.modules.main.mine_field.v2;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.RoundImage;
import com.cydefen.basecore.customview.viewpager.BaseLoopPagerAdapter;
import com.bumptech.glide.Glide;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ILoopViewPagerAdapter<T> extends BaseLoopPagerAdapter {

    private List<T> items;
    private List<ImageView> indicatorViews;
    /**
     * The pager's Context is held weakly, so setData skips building indicators once that Context
     * has been collected, leaving indicatorViews empty.
     */
    private Reference<Context> contextRef;
    private int currentPosition;
    private LinearLayout indicatorContainer;

    public ILoopViewPagerAdapter(ViewPager viewPager) {
        super(viewPager);
        items = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        contextRef = new WeakReference<>(viewPager.getContext());
    }

    public ILoopViewPagerAdapter(ViewPager viewPager, LinearLayout indicatorContainer) {
        this(viewPager);
        this.indicatorContainer = indicatorContainer;
    }

    public void setData(List<T> itemList) {
        // A null or empty list is ignored, leaving the previous items, indicators and position in
        // place.
        if (itemList == null || itemList.size() == 0) {
            return;
        }
        items.clear();
        items.addAll(itemList);
        indicatorViews.clear();
        // This is reset together with selecting indicator 0 below, so the tracked position matches
        // the selected dot.
        currentPosition = 0;
        Context context = contextRef.get();
        if(indicatorContainer != null && context != null){
            indicatorContainer.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                ImageView ivIndicator = new ImageView(context);
                ivIndicator.setImageResource(R.drawable.indicator_selector);
                if(i == 0){
                    ivIndicator.setSelected(true);
                }else {
                    ivIndicator.setSelected(false);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels. With three items the container gets three dots, each with
                // 8 on every side, and only the first is selected.
                lp.setMargins(8,8,8,8);
                ivIndicator.setLayoutParams(lp);
                indicatorViews.add(ivIndicator);
                indicatorContainer.addView(ivIndicator);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        return items.size();
    }

    @Override
    public T getRealItem(int position) {
        return items.get(position);
    }

    @Override
    public View createItemView(int position, View view, ViewGroup container) {
        // A recycled view is reused as-is and only gets a new image; new views are RoundImage with
        // FIT_XY scaling.
        if (view == null) {
            view = new RoundImage(container.getContext());
            ((RoundImage) view).setScaleType(ImageView.ScaleType.FIT_XY);
            ((RoundImage) view).setType(1);
            ((RoundImage) view).setmRadius(10);

        }
        String item = getImageUrl(items.get(position));
        Glide.with(container.getContext()).load(item).into((ImageView) view);
        return view;
    }

    @Override
    public void updateIndicator(int position) {
        if(indicatorContainer != null){
            // Example: with currentPosition 0, updateIndicator(2) deselects dot 0, selects dot 2
            // and stores 2. The position must lie between 0 and the item count minus 1.
            indicatorViews.get(currentPosition).setSelected(false);
            indicatorViews.get(position).setSelected(true);
            currentPosition = position;
        }
    }

    public abstract String getImageUrl(T item) ;
}
