package com.drasarix.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide In Bottom Animator
 */

public class SlideInBottomAnimator implements AnimatorProvider {

    @Override
    public Animator[] createAnimators(View view) {
        // Rises from one item height below its place.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f)};
    }
}
