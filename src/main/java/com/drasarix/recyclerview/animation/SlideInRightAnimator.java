package com.drasarix.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide In Right Animator
 */

public class SlideInRightAnimator implements AnimatorProvider {

    @Override
    public Animator[] createAnimators(View view) {
        // Enters from the right edge of the list.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f)};
    }
}
