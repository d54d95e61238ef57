/*
 * Page transformer that shrinks and dims pages away from the centre, after shifting each page's
 * position by a fixed offset.
 */
package com.cydefen.basecore.customview.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

public class MyPageTransformer implements ViewPager.PageTransformer{
    //缩放的最小比例
    private static final float MIN_SCALE = 0.9f;
    //透明的最小比例
    private static final float MIN_ALPHA = 0.9f;
    private float offset = 0f;

    public MyPageTransformer(float offset){
        this.offset = offset;
    }

    @Override
    public void transformPage(View view, float position) {
        position += this.offset;

        // More than 0.3 from the shifted centre, a page sits at 0.9 scale and 0.9 alpha.
        if (position < -0.3 || position > 0.3) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);

        } else if (position <= 0.3) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            if (position < 0) {
                // Both branches give a scale of 1 - 0.3 * |position|, e.g. 1.0 at 0 and 0.91 at
                // ±0.3.
                float t = 1.0f + position * 0.3f;
                view.setScaleX(t);
                view.setScaleY(t);
            } else {
                float t = 1.0f - position * 0.3f;
                view.setScaleX(t);
                view.setScaleY(t);
            }

            // This reduces to scaleFactor - 0.9, so alpha equals scaleFactor: 0.95 at position
            // 0.05, and 0.9 from |position| 0.1 onward.
            float v = (scaleFactor - MIN_ALPHA) / (1 - MIN_ALPHA)
                    * (1 - MIN_ALPHA);

            view.setAlpha(MIN_ALPHA + v);
        }
    }
}
