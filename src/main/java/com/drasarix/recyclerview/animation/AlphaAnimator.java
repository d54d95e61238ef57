/*
 * Fades a view in: createAnimators returns one ObjectAnimator that takes the view's alpha from the
 * start value, 0 by default, up to fully opaque 1.
 */
package com.drasarix.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Alpha Animator
 */

public class AlphaAnimator implements AnimatorProvider {
    

    private static final float DEFAULT_START_ALPHA = 0f;
    
    private final float startAlpha;

    public AlphaAnimator() {
        this(DEFAULT_START_ALPHA);
    }

    public AlphaAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)};
    }
}
