/*
 * Concrete looping banner over a list of image URLs. setImageUrls copies the URLs, rebuilds one
 * indicator dot per URL in the optional LinearLayout, then refreshes the base adapter, which reads
 * the URLs back through getRealCount and getRealItem. Each page is a rounded image filled by
 * Glide, and updateIndicator moves the selected state between dots. The context and layout are
 * held weakly, and release drops those references.
 */
package com.cydefen.basecore.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydefen.basecore.R;
import com.cydefen.basecore.customview.RoundImage;
import com.bumptech.glide.Glide;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoopViewPagerAdapter extends BaseLoopPagerAdapter {

    /**
     * Index of the dot currently selected; it resets to 0 whenever the URLs are replaced.
     */
    private int selectedPosition;

    private Reference<Context> contextRef;
    private Reference<LinearLayout> indicatorLayoutRef;
    /**
     * Filled only when both an indicator layout and a context are available; otherwise it stays
     * empty.
     */
    private List<ImageView> indicators = new ArrayList<>();

    private final List<String> imageUrls;

    @Override
    public Object getRealItem(int position) {
        return (Object)this.getImageUrl(position);
    }

    public LoopViewPagerAdapter(ViewPager pager){
        super(pager);
        this.contextRef = new WeakReference<>(pager.getContext());
        this.indicatorLayoutRef = new WeakReference<>((LinearLayout)null);
        this.imageUrls = new ArrayList<>();
    }

    public LoopViewPagerAdapter(ViewPager pager, LinearLayout layout) {
        super(pager);
        this.contextRef = new WeakReference<>(pager.getContext());
        this.indicatorLayoutRef = new WeakReference<>(layout);
        this.imageUrls = new ArrayList<>();
    }

    public void setImageUrls(List<String> imageUrls){
        this.imageUrls.clear();
        // Copies the caller's elements, so later changes to that list do not reach the banner.
        this.imageUrls.addAll(imageUrls);

        indicators.clear();
        selectedPosition = 0;
        Context context = contextRef.get();
        LinearLayout layout = indicatorLayoutRef.get();
        if(layout != null && context != null){
            layout.removeAllViews();
            for(int i = 0 ; i < imageUrls.size() ; i++){
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.indicator_selector);
                // The first dot starts selected, matching selectedPosition = 0.
                if(i == 0){
                    iv.setSelected(true);
                }else{
                    iv.setSelected(false);
                }
                // -2 is WRAP_CONTENT for both width and height; the margins are in pixels.
                LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                localLayoutParams.setMargins(8, 8, 8, 8);
                iv.setLayoutParams(localLayoutParams);
                indicators.add(iv);
                layout.addView(iv);
            }
        }

        // Runs last because the base refresh reads back the URLs stored above.
        this.notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        return this.imageUrls.size();
    }

    public String getImageUrl(int position) {
        return this.imageUrls.get(position);
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup container) {
        View view = convertView;
        // A null convertView gets a newly set-up rounded image; a given view is reused and only
        // its image is reloaded.
        if(convertView == null) {
            view = new RoundImage(container.getContext());
            ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
            ((RoundImage)view).setType(1);
            ((RoundImage)view).setmRadius(10);
        }

        String url = this.imageUrls.get(position);
        Glide.with(container.getContext()).load(url).into((ImageView)view);
        return view;
    }

    @Override
    public void updateIndicator(int position) {
        LinearLayout layout = this.indicatorLayoutRef.get();
        // Without a layout no dots exist, so the call is ignored; otherwise the old dot is cleared
        // before the new one is set.
        if(layout != null) {
            this.indicators.get(this.selectedPosition).setSelected(false);
            this.indicators.get(position).setSelected(true);
            this.selectedPosition = position;
        }

    }

    public void release(){
        if(contextRef.get() != null){
            contextRef.clear();
            contextRef = null;
        }

        if(indicatorLayoutRef.get() != null){
            indicatorLayoutRef.clear();
            indicatorLayoutRef = null;
        }
    }

}
