/*
 * Plays a 400 ms scale pulse from 1.6x back to 1x, and keeps the last set so that a new pulse ends
 * the old one first.
 */
package com.caltatia.businessbase.widget.gift.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Pulses a gift count: the view grows and springs back to its size.
 */
public class GiftTextAnimator {

    private AnimatorSet animator = null;

    public void animate(final View view) {
        if (animator != null) {
            // Ending the old set snaps the view to scale 1.0, so two runs never animate the same
            // properties at once.
            animator.end();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // Overshoot dips just below 1.0 before settling, which gives the spring-back.
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(400);
        animator = set;
        set.start();
    }
}
