/*
 * Draws the image clipped to a circle centred in the view, with a radius of half the shorter side;
 * nothing outside that circle is drawn.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round avatar image: draws its image clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Kept as a field and reset on each draw rather than allocated every frame.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        clipPath.reset();
        // For a 100 x 60 view the centre is (50, 30) and the radius is 30.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so drawing after onDraw is not cut to the circle.
        canvas.restore();
    }
}
