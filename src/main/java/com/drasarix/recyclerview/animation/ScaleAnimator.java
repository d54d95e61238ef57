/*
 * Grows a view to normal size: createAnimators returns two ObjectAnimators, for scaleX and scaleY,
 * each from the start scale to 1.
 */
package com.drasarix.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Scale Animator
 */

public class ScaleAnimator implements AnimatorProvider {

    private static final float DEFAULT_SCALE = 0.5f;
    
    private final float startScale;

    public ScaleAnimator() {
        this(DEFAULT_SCALE);
    }

    public ScaleAnimator(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Both axes share startScale, so the view keeps its aspect ratio; with 0.5 it starts at
        // half width and half height.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        };
    }
}
