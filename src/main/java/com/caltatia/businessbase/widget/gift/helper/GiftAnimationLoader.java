/*
 * Loads the gift entry and exit animations from the gift_in and gift_out animation resources.
 */
package com.caltatia.businessbase.widget.gift.helper;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.caltatia.businessbase.R;

public class GiftAnimationLoader {

    public static Animation loadGiftInAnimation(Context context) {
        // The cast requires gift_in to inflate to a single translate animation; any other root
        // throws ClassCastException.
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    public static AnimationSet loadGiftOutAnimation(Context context) {
        // In the same way, gift_out must have a set as its root.
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }
}
