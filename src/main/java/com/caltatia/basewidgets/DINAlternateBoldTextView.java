package com.caltatia.basewidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for rank values and counts in a bold figure face. The app ships no DIN font asset, so
 * the system's bold face stands for it.
 */
public class DINAlternateBoldTextView extends AppCompatTextView {
    public DINAlternateBoldTextView(@NonNull Context context) {
        this(context, null);
    }

    public DINAlternateBoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
