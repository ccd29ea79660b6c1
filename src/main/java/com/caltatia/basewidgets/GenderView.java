/*
 * Shows a coloured gender mark for codes 1 and 2, and hides itself for any other code.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Gender badge: 1 shows a blue "♂", 2 a pink "♀", anything else hides the badge.
 */
public class GenderView extends AppCompatTextView {

    public GenderView(Context context) {
        this(context, null);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGender(int gender) {
        if (gender == 1) {
            setText("♂");
            setTextColor(Color.parseColor("#4A90FF"));
            // Set again on each visible branch, since an earlier call may have hidden the view.
            setVisibility(VISIBLE);
        } else if (gender == 2) {
            setText("♀");
            setTextColor(Color.parseColor("#FF5C93"));
            setVisibility(VISIBLE);
        } else {
            // Only the visibility changes here; text and colour from an earlier call stay until a
            // later 1 or 2 replaces them.
            setVisibility(GONE);
        }
    }
}
