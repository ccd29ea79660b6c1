/*
 * An image view that rounds its corners by erasing. After the image is drawn, a path that covers
 * everything outside a rounded rectangle is filled with a clearing paint, leaving those pixels
 * transparent. The corner radii come from attributes or from setCornerRadius. The path is rebuilt
 * from those radii whenever the size changes or the radius is set. init gives the view a software
 * layer so the erase affects only the view's own pixels.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class RoundImageView extends AppCompatImageView {

    /**
     * init sets this paint to CLEAR mode, so drawing with it erases rather than paints.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    /**
     * Eight values, an x and a y radius for each corner, in the order that Path.addRoundRect
     * expects.
     */
    private float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};
    private int cornerRadius = 0;

    /**
     * This constructor and the three-argument one read no attributes, so the corners stay square
     * until setCornerRadius is called.
     */
    public RoundImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.round_image, 0, 0);
        // getDimension returns pixels, and the cast truncates, so 10.6 px becomes 10.
        cornerRadius = (int) a.getDimension(R.styleable.round_image_corner_radius, 0);
        for (int i = 0; i < radii.length; i++) {
            radii[i] = cornerRadius;
        }
        // The per-corner attributes are read only when the uniform radius is 0. A nonzero
        // corner_radius overrides them.
        if (cornerRadius == 0) {
            float leftTop = a.getDimension(R.styleable.round_image_corner_left_top, 0);
            float rightTop = a.getDimension(R.styleable.round_image_corner_right_top, 0);
            float leftBottom = a.getDimension(R.styleable.round_image_corner_left_bottom, 0);
            float rightBottom = a.getDimension(R.styleable.round_image_corner_right_bottom, 0);
            // Path radii run clockwise: top-left, top-right, bottom-right, bottom-left
            radii[0] = radii[1] = leftTop;
            radii[2] = radii[3] = rightTop;
            radii[4] = radii[5] = rightBottom;
            radii[6] = radii[7] = leftBottom;
        }
        a.recycle();
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void buildPath(int width, int height) {
        path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        // An inverse fill covers everything outside the rounded rectangle, which is exactly the
        // area to erase.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void init(Context context) {
        // A software layer renders the view into its own bitmap, so CLEAR erases only this view's
        // pixels and not what lies beneath it.
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(context.getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An opaque canvas cannot hold transparent pixels, so a layer is saved first so that the
        // erased corners can become transparent.
        if (canvas.isOpaque()) {
            canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(),
                    0xFF, Canvas.ALL_SAVE_FLAG);
        }
        super.onDraw(canvas);
        // The path is null until the first size change, so until then the image draws with no
        // corners erased.
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt only when the size actually changes.
        if (w != oldw || h != oldh) {
            buildPath(w, h);
        }
    }

    /**
     * Overwrites all eight radii, discarding any per-corner values. Before layout the size is 0 by
     * 0, and onSizeChanged rebuilds the path later from the stored radii.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        for (int i = 0; i < radii.length; i++) {
            radii[i] = cornerRadius;
        }
        buildPath(getWidth(), getHeight());
        invalidate();
    }

}
