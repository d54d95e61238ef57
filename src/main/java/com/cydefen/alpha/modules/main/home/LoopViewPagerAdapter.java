/*
 * Feeds a looping ViewPager with Glide-loaded images from a URL list and, when given a
 * LinearLayout, keeps a row of dot indicators in step. setImageUrls replaces the URLs, rebuilds
 * one indicator per URL and notifies the pager, and updateIndicator moves the selected state. The
 * Context and layout are held through weak references, which release drops.
 */
package com.cydefen.alpha.modules.main.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.viewpager.BaseLoopPagerAdapter;
import com.bumptech.glide.Glide;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoopViewPagerAdapter extends BaseLoopPagerAdapter {
    private final List<String> imageUrls;
    private Reference<LinearLayout> layoutRef;
    /**
     * Index into imageViews of the indicator that is currently selected.
     */
    private int currentPosition;

    private List<ImageView> imageViews = new ArrayList<>();
    private Reference<Context> contextRef;

    public LoopViewPagerAdapter(ViewPager pager) {
        super(pager);
        contextRef = new WeakReference<Context>(pager.getContext());
        // A weak reference to null makes layoutRef.get() always return null, so this constructor
        // never builds or updates indicators.
        layoutRef = new WeakReference<LinearLayout>(null);
        imageUrls = new ArrayList<>();
    }

    public LoopViewPagerAdapter(ViewPager viewPager, LinearLayout layout) {
        super(viewPager);
        contextRef = new WeakReference<Context>(viewPager.getContext());
        layoutRef = new WeakReference<LinearLayout>(layout);
        imageUrls = new ArrayList<>();
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls.clear();
        // The caller's list is copied, so later changes to it do not reach the pager. A null list
        // throws after the old URLs are already cleared.
        this.imageUrls.addAll(imageUrls);
        imageViews.clear();
        // the first indicator is selected again below
        currentPosition = 0;
        Context context = contextRef.get();
        LinearLayout layout = layoutRef.get();
        // Indicators are rebuilt only while both the layout and the Context are still reachable.
        // For example, three URLs give three dots with only the first selected, each with 8 pixel
        // margins.
        if (layout != null && context != null) {
            layout.removeAllViews();
            for (int i = 0; i < this.imageUrls.size(); i++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.indicator_selector);
                if (i == 0) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 8, 8, 8);
                imageView.setLayoutParams(params);
                imageViews.add(imageView);
                layout.addView(imageView);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        return imageUrls.size();
    }

    public String getImageUrl(int position) {
        return imageUrls.get(position);
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (convertView == null) {
            // Recycled views keep the FIT_XY scale type set when they were first created;
            // convertView is cast to ImageView without a check.
            v = new ImageView(parent.getContext());
            ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
        }
        String url = imageUrls.get(position);
        Glide.with(parent.getContext()).load(url).into((ImageView) v);
        return v;
    }

    @Override
    public Object getRealItem(int position) {
        return getImageUrl(position);
    }

    @Override
    public void updateIndicator(int position) {
        LinearLayout layout = layoutRef.get();
        if (layout != null) {
            // position must lie in 0 to getRealCount()-1, because it indexes imageViews directly.
            // For example, moving from 0 to 2 unselects the first dot, selects the third and
            // stores 2.
            imageViews.get(currentPosition).setSelected(false);
            imageViews.get(position).setSelected(true);
            currentPosition = position;
        }

    }

    public void release() {
        // Only references whose target is still alive are cleared and nulled; a reference whose
        // target was already collected is kept.
        if (contextRef.get() != null) {
            contextRef.clear();
            contextRef = null;
        }
        if (layoutRef.get() != null) {
            layoutRef.clear();
            layoutRef = null;
        }
    }
}
