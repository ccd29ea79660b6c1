/*
 * Draws expanding rounded rectangles that start inset from the edges and grow to fill the view
 * over `duration` milliseconds. refreshTask adds a Wave every `speed` ms while `running` is set,
 * and spawnWave also enforces that gap. onDraw draws each live wave from its age and drops expired
 * ones. It redraws every 10 ms while any wave remains. Size changes fix the corner radius limit
 * unless setMaxRadius has pinned it.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.caltatia.businessbase.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MHRoundRectEffectView extends View {

    /**
     * Both insets are 5 dp; a new wave starts this far in from each edge.
     */
    private float verticalInset;
    private float horizontalInset;

    private Paint paint;
    private long duration = 4000;
    boolean running;
    private int speed = 500;
    private float maxRadiusRate = 0.85f;
    private float maxRadius;
    private float initialRadius;
    private List<Wave> waves = new ArrayList<>();
    private boolean hasMaxRadius;
    private long lastWaveTime;

    /**
     * Each wave's geometry comes only from the time since its creation, so all waves share the
     * view's duration, insets and interpolator.
     */
    private class Wave {

        private long startTime = System.currentTimeMillis();

        float currentRadius() {
            float percent = (System.currentTimeMillis() - startTime) * 1f / duration;
            // With linear interpolation, initialRadius 0, maxRadius 40 and duration 4000, a wave
            // 1000 ms old has corner radius 10.
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        float leftX() {
            float center = horizontalInset;
            // Moves from the inset to 0. With an inset of 10 px and a linear interpolator, left is
            // 10 at the start, 5 halfway and 0 at the end; topY works the same way.
            return center - interpolator.getInterpolation((System.currentTimeMillis() - startTime) * 1f / duration) * center;
        }

        float topY() {
            float center = verticalInset;
            return center - interpolator.getInterpolation((System.currentTimeMillis() - startTime) * 1f / duration) * center;
        }

        float rightX() {
            float center = horizontalInset;
            // Uses 1 minus the progress, so the right edge moves from width minus inset to width.
            // For a 200 px width with a 10 px inset, that is 190, then 195 halfway, then 200;
            // bottomY works the same way.
            return getWidth() - interpolator.getInterpolation(1.0f - (System.currentTimeMillis() - startTime) * 1f / duration) * center;
        }

        float bottomY() {
            float center = verticalInset;
            return getHeight() - interpolator.getInterpolation(1.0f - (System.currentTimeMillis() - startTime) * 1f / duration) * center;
        }
    }

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                spawnWave();
                // Runs again only while running is true; clearing it ends the chain at the next
                // run.
                postDelayed(refreshTask, speed);
            }
        }
    };
    private Interpolator interpolator;

    public MHRoundRectEffectView(Context context) {
        super(context);
        verticalInset = ScreenUtils.dip2px(5.0f);
        horizontalInset = ScreenUtils.dip2px(5.0f);
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public MHRoundRectEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        verticalInset = ScreenUtils.dip2px(5.0f);
        horizontalInset = ScreenUtils.dip2px(5.0f);
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void spawnWave() {
        long currentTime = System.currentTimeMillis();
        // Skips a wave if the previous one is less than `speed` ms old, so extra calls cannot
        // stack waves closer together.
        if (currentTime - lastWaveTime < speed)
            return;
        Wave wave = new Wave();
        waves.add(wave);
        invalidate();
        lastWaveTime = currentTime;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // An iterator is used so expired waves can be removed while the list is traversed.
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            float radius = wave.currentRadius();
            // Only waves younger than duration are drawn, which keeps the progress passed to the
            // interpolator below 1.
            if (System.currentTimeMillis() - wave.startTime < duration) {
                RectF rectF = new RectF(wave.leftX(), wave.topY(), wave.rightX(), wave.bottomY());
                canvas.drawRoundRect(rectF, radius, radius, paint);
            } else {
                iterator.remove();
            }

        }
        if (waves.size() > 0) {
            // Redraws keep going by themselves while waves exist and stop once the list is empty.
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!hasMaxRadius) {
            // For a 200 by 100 view with rate 0.85, the limit is 100 * 0.85 / 2 = 42.5.
            maxRadius = (Math.min(w, h) * maxRadiusRate) / 2.0f;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        // Pins the limit, so later size changes no longer recompute it.
        hasMaxRadius = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        // Takes effect only at the next size change, and only when setMaxRadius has not been
        // called.
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }


    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }
}
