/*
 * A text view that loads a bundled font file from the app's assets and applies it as the typeface,
 * whether the view is created in code or inflated from layout XML.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class PuhuiTiTextView extends AppCompatTextView {
    public PuhuiTiTextView(@NonNull Context context) {
        super(context);
        // The typeface is set after the superclass constructor, so it replaces any typeface the
        // superclass applied from XML attributes or text appearance.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "alibaba_puhuiti_heavy.ttf");
        setTypeface(tf);
    }

    public PuhuiTiTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "alibaba_puhuiti_heavy.ttf");
        setTypeface(tf);
    }

    public PuhuiTiTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "alibaba_puhuiti_heavy.ttf");
        setTypeface(tf);
    }
}
