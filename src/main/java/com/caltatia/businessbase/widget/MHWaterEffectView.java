/*
 * Draws circles that grow from the view centre and fade out, as a ripple. start sets `running` and
 * runs refreshTask on the UI thread, and refreshTask adds a Wave every `speed` ms until stop
 * clears the flag. onDraw sets each wave's alpha from its radius progress and draws it as a
 * circle. It removes waves older than duration and redraws every 10 ms while any are left.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MHWaterEffectView extends View {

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

    private class Wave {

        private long startTime = System.currentTimeMillis();

        int alpha() {
            float percent = (currentRadius() - initialRadius) / (maxRadius - initialRadius);
            // Radius progress goes through the interpolator again here, so with the linear default
            // a wave halfway through gets 255 - 127.5, which becomes alpha 127.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }

        float currentRadius() {
            float percent = (System.currentTimeMillis() - startTime) * 1f / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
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

    public MHWaterEffectView(Context context) {
        super(context);
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public MHWaterEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void start() {
        // The guard stops a second call from starting a second refresh chain next to the first.
        if (!running) {
            running = true;
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshTask.run();
                }
            });
        }
    }

    public void stop() {
        // Stops new waves only; waves already in the list finish fading before onDraw stops
        // redrawing.
        running = false;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            float radius = wave.currentRadius();
            if (System.currentTimeMillis() - wave.startTime < duration) {
                // The alpha is set on the shared paint just before each circle, so each wave is
                // drawn with its own fade level.
                paint.setAlpha(wave.alpha());
                // The centre uses integer division, so a 101 px wide view has its centre at x =
                // 50.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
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
            // For a 200 by 100 view with rate 0.85, the maximum radius is 100 * 0.85 / 2 = 42.5.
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
        // Pins the radius, so later size changes no longer recompute it.
        hasMaxRadius = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }


    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }
}
