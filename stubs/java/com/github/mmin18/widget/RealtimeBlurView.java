// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview, not served): shows what lies behind it
// in the window, drawn from a down-sampled copy (so it comes out blurred) under an overlay colour.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private float downsampleFactor = 8f;
    private int overlayColor = 0xAAFFFFFF;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean capturing;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public void setDownsampleFactor(float factor) {
        // Factors under 1 become 1 here; the library throws IllegalArgumentException only for 0 or
        // less.
        downsampleFactor = Math.max(1f, factor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing) return;
        View root = getRootView();
        if (root != null && root != this && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) (getWidth() / downsampleFactor));
            int h = Math.max(1, (int) (getHeight() / downsampleFactor));
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            int[] rootLocation = new int[2];
            int[] location = new int[2];
            root.getLocationInWindow(rootLocation);
            getLocationInWindow(location);
            smallCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            smallCanvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            capturing = true;
            try {
                root.draw(smallCanvas);
            } finally {
                capturing = false;
            }
            // The library also runs a Gaussian blur over the down-sampled copy; this stub only
            // scales it back up.
            canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            small.recycle();
        }
        canvas.drawColor(overlayColor);
    }
}
