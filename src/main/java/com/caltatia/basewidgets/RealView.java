/*
 * A frame that inflates a fixed layout into itself and renders that layout's person label in
 * synthetic bold.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RealView extends FrameLayout {

    private Context context;

    public RealView(@NonNull Context context) {
        this(context, null);

    }

    public RealView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true the layout is added as a child of this frame, and inflate returns
        // this frame, so the lookup below searches it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_real_view, this, true);
        TextView realPersonTextView = view.findViewById(R.id.tv_real_person);
        // Fake bold thickens the glyphs through the paint, so the label looks bold even when its
        // font has no bold weight.
        realPersonTextView.getPaint().setFakeBoldText(true);
    }
}
