/*
 * Draws pulsing circles that grow and fade, repeating on a staggered schedule. The constructor
 * reads styled attributes into fields and builds one shared Paint. It then calls buildPulses,
 * which adds one circle child view per pulse and builds a single AnimatorSet with three animators
 * per circle. onMeasure records the center and radius that every circle reads when it draws.
 * startAnimation and stopAnimation drive that set, and a listener keeps the running flag. Changing
 * the count, duration or interpolator tears the circles down and rebuilds them, and restarts them
 * if they were running.
 */
package com.caltatia.basewidgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PulsatorLayout extends RelativeLayout {

    /**
     * Default pulse color, used when the layout gives no pulse_color attribute.
     */
    private static final int DEFAULT_COLOR = Color.rgb(0, 116, 193);

    /**
     * One pulse circle that fills the layout; it reads center, radius and paint from the enclosing
     * layout, while the animators move only its scale and alpha.
     */
    private class PulseCircleView extends View {
        public PulseCircleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The radius is reduced by the stroke width so that a stroked ring at full scale stays
            // inside the view's bounds.
            canvas.drawCircle(centerX, centerY, maxRadius - strokeWidth, paint);
        }
    }

    /**
     * Maps the interpolator code: 1 accelerates, 2 decelerates, 3 does both, and any other value,
     * 0 included, gives a linear interpolator.
     */
    private static Interpolator createInterpolator(int interpolator) {
        switch (interpolator) {
            case 1: {
                return new AccelerateInterpolator();
            }
            case 2: {
                return new DecelerateInterpolator();
            }
            case 3: {
                return new AccelerateDecelerateInterpolator();
            }
            default: {
                return new LinearInterpolator();
            }
        }
    }
    private int color;
    private int count;
    private int duration;
    private int interpolator;
    private boolean fill;
    private int strokeWidth;
    private float endAlpha;
    private float minScale;
    private int repeatCount;
    private boolean startFromScratch;
    private Paint paint;
    /**
     * Holds only the circle views this class added, so removeAllPulses can remove them and leave
     * any other children in place.
     */
    private final List<View> pulseViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private float centerX;
    private float centerY;
    private float maxRadius;
    /**
     * Set and cleared only by the animator listener, and read by isRunning, startAnimation and
     * stopAnimation.
     */
    private boolean running;

    /**
     * Tracks whether the set is playing: true on start, false on end or cancel. Repeats do not
     * change it.
     */
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            running = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            running = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            running = false;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulsatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.Pulsator4Droid, 0, 0);

        // Defaults assigned before reading; the same values are passed below as fallbacks for
        // attributes that are absent.
        this.count = 4;
        this.duration = 7000;
        this.repeatCount = 0;
        this.startFromScratch = true;
        this.color = DEFAULT_COLOR;
        this.interpolator = 0;

        try {
            this.count = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_count, 4);
            this.duration = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_duration, 7000);
            this.repeatCount = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_repeat, 0);
            this.startFromScratch = typedArray.getBoolean(R.styleable.Pulsator4Droid_pulse_startFromScratch, true);

            this.color = typedArray.getColor(R.styleable.Pulsator4Droid_pulse_color, DEFAULT_COLOR);
            this.fill = typedArray.getBoolean(R.styleable.Pulsator4Droid_paint_fill, true);
            // Read as a plain integer, not as a dimension, so the value goes to the Paint as
            // pixels with no density conversion.
            this.strokeWidth = typedArray.getInteger(R.styleable.Pulsator4Droid_paint_strokeWidth, 3);

            // Both default to 0, so by default a pulse grows from nothing to full size and fades
            // until it is fully transparent.
            this.endAlpha = typedArray.getFloat(R.styleable.Pulsator4Droid_end_alpha, 0);
            this.minScale = typedArray.getFloat(R.styleable.Pulsator4Droid_min_scale, 0);

            this.interpolator = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_interpolator, 0);
        } finally {
            // Recycled in finally so the typed array is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        // A single Paint is shared by every circle: fill draws solid discs, otherwise rings
        // strokeWidth wide.
        this.paint = new Paint();
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);

        // The pulses are built but not started; a caller must invoke startAnimation.
        buildPulses();
    }

    /**
     * Creates count circle views and, for each one, X scale, Y scale and alpha animators with the
     * same delay, then gathers them into one set.
     */
    private void buildPulses() {
        final ViewGroup.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A pulse_repeat of 0 means repeat forever; a positive n makes each animator repeat n more
        // times after its first run.
        final int repeatCount = this.repeatCount == 0 ? ObjectAnimator.INFINITE : this.repeatCount;

        List<Animator> animators = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            final View pulseView = new PulseCircleView(getContext());
            pulseView.setScaleX(0f);
            pulseView.setScaleY(0f);
            pulseView.setAlpha(1f);
            // Inserted at index i, so the circles take the first child slots and are drawn beneath
            // children that come later.
            addView(pulseView, i, layoutParams);
            pulseViews.add(pulseView);

            // Spreads the starts evenly over one cycle: with duration 7000 and count 4 the delays
            // are 0, 1750, 3500 and 5250 ms. With count 0 the loop never runs, so this division is
            // not reached.
            final long delay = duration * i / count;

            // ObjectAnimator resolves the property name to the view's setScaleX setter, growing
            // the circle from minScale to full size.
            final ObjectAnimator starX = ObjectAnimator.ofFloat(pulseView, "ScaleX", minScale, 1f);
            starX.setRepeatCount(repeatCount);
            starX.setRepeatMode(ValueAnimator.RESTART);
            starX.setStartDelay(delay);
            animators.add(starX);

            final ObjectAnimator starY = ObjectAnimator.ofFloat(pulseView, "ScaleY", minScale, 1f);
            starY.setRepeatCount(repeatCount);
            starY.setRepeatMode(ValueAnimator.RESTART);
            starY.setStartDelay(delay);
            animators.add(starY);

            // Fades from opaque to endAlpha over the same span as the scale animators.
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(pulseView, "Alpha", 1f, endAlpha);
            alpha.setRepeatCount(repeatCount);
            alpha.setRepeatMode(ValueAnimator.RESTART);
            alpha.setStartDelay(delay);
            animators.add(alpha);
        }
        // The duration and interpolator set on the AnimatorSet apply to every child animator,
        // while each animator keeps its own start delay.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(createInterpolator(interpolator));
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListener);
    }

    /**
     * Stops the set before removing views, so the animators no longer act on detached circles.
     */
    private void removeAllPulses() {
        stopAnimation();
        for (View view : pulseViews) {
            removeView(view);
        }
        pulseViews.clear();
    }

    /**
     * The running state is captured before removeAllPulses, because stopping the set clears
     * running through the listener.
     */
    private void resetAnimation() {
        boolean wasRunning = isRunning();
        removeAllPulses();
        buildPulses();
        if (wasRunning) {
            startAnimation();
        }
    }

    /**
     * These three methods are synchronized on the layout, so their checks and updates of the
     * running flag do not interleave across threads.
     */
    public synchronized boolean isRunning() {
        return animatorSet != null && running;
    }

    public synchronized void startAnimation() {
        // The check on running keeps a call while the set is playing from restarting it.
        if (animatorSet != null && !running) {
            animatorSet.start();

            // Each animator's delay is cleared, and its play time is set to the remaining share of
            // the cycle. With duration 7000 and 4 pulses, the second pulse's 1750 ms delay gives a
            // play time of 5250 ms, three quarters of the way through.
            if (!startFromScratch) {
                // immediately jump to the expected state in the animation cycle
                for (Animator animator : animatorSet.getChildAnimations()) {
                    // The cast holds because buildPulses puts only ObjectAnimators into the set.
                    final ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                    final long delay = objectAnimator.getStartDelay();
                    objectAnimator.setStartDelay(0);
                    objectAnimator.setCurrentPlayTime(duration - delay);
                }
            }
        }
    }

    /**
     * end() moves the animators to their end values and fires onAnimationEnd, which clears
     * running.
     */
    public synchronized void stopAnimation() {
        if (animatorSet != null && running) {
            animatorSet.end();
        }
    }

    public int getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public int getDuration() {
        return duration;
    }

    public int getInterpolator() {
        return interpolator;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pulses are stopped before detaching, so animators set to repeat forever stop once
        // the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The size comes straight from the measure specs minus padding, and is computed before
        // super.onMeasure so the circles see it on their next draw.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // For example, a 300 by 200 spec with no padding gives center (150, 100) and maxRadius
        // 100.
        centerX = (width * 0.5f);
        centerY = (height * 0.5f);
        maxRadius = Math.min(width, height) * 0.5f;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only the shared Paint changes; the circles are not rebuilt, and they use the new color the
     * next time they draw.
     */
    public void setColor(int color) {
        if (color != this.color) {
            this.color = color;

            if (paint != null) {
                paint.setColor(color);
            }
        }
    }

    /**
     * Negative values throw, while 0 is accepted and leaves no pulses. Passing the current value
     * does nothing; any other value rebuilds the circles and keeps the running state.
     */
    public void setCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Count cannot be negative");
        }

        if (count != this.count) {
            this.count = count;

            resetAnimation();

            // Redraw
            invalidate();
        }
    }

    /**
     * Negative values throw and an unchanged value does nothing. A new duration rebuilds the
     * circles, because both the set's duration and each start delay depend on it.
     */
    public void setDuration(int duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Duration cannot be negative");
        }

        if (duration != this.duration) {
            this.duration = duration;

            resetAnimation();

            // Redraw
            invalidate();
        }
    }

    /**
     * Any integer is accepted; codes other than 1, 2 and 3 give a linear interpolator when the set
     * is rebuilt.
     */
    public void setInterpolator(int interpolator) {
        if (interpolator != this.interpolator) {
            this.interpolator = interpolator;

            resetAnimation();

            // Redraw
            invalidate();
        }
    }
}
