/*
 * Plays a five-second fade on a view and restarts it when called again.
 */
package com.caltatia.businessbase.widget.gift.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class GiftFadeAnimator {

    private Animator animator = null;

    public void startAlphaAnimation(final View clickView) {
        // Listeners are removed before end, so the stopped fade reports nothing; end jumps that
        // fade to its final alpha.
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(clickView, "alpha",
                0.2f, 0.5f, 0.8f, 1.0f, 1.0f, 1.0f, 0.8f, 0.0f);
        animator = alphaAnimator;
        alphaAnimator.setInterpolator(new OvershootInterpolator());
        alphaAnimator.setDuration(5000).start();
    }
}
