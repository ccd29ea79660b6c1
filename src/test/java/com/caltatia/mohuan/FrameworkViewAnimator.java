package com.caltatia.mohuan;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator run the framework's own code. Robolectric's default shadow divides by the child count in
 * showNext(), so a ViewFlipper that flips while empty (the lobby's gift wall before any gift) throws here, where
 * the framework shows nothing.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
