/*
 * Adds no behaviour: each constructor passes its arguments straight to RoundImage, so the view
 * acts exactly like RoundImage.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the layouts use for RoundImage.
 */
public class RoundImageView extends RoundImage {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
