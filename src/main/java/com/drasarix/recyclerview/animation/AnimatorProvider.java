/*
 * Defines how an animation source builds the animators run on a view.
 */
package com.drasarix.recyclerview.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Animation Provider Interface
 */

public interface AnimatorProvider {

    Animator[] createAnimators(final View view);
}
