/*
 * Plays an animated GIF through the platform Movie decoder, scaled to fill the view width and
 * clipped to a circle. onMeasure derives a scale factor and the measured size from the movie's
 * dimensions, onLayout centers the frame with offsets, and onDraw picks the frame from elapsed
 * uptime, draws it, then schedules the next frame. The loop continues only while the visible flag
 * is set; the view, window and screen visibility callbacks update that flag and restart drawing
 * when it becomes true. Pausing freezes the frame time, which setMovieTime can then set directly.
 */
package com.caltatia.modulemine.ui.realname.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.caltatia.modulemine.R;

import java.io.IOException;
import java.io.InputStream;

public class LFGifView extends View {
    private Movie movie;
    // circular clip applied to each frame
    private Path clipPath;
    /**
     * Uptime in milliseconds that maps to frame time 0; zero means playback has not started yet.
     */
    private long startTime;

    /**
     * Size of the scaled movie in view pixels, as computed by onMeasure.
     */
    private int movieWidth, movieHeight, gifResId;
    // => 'android:paused='true''
    private volatile boolean paused = false;
    /**
     * Frame time in milliseconds passed to Movie.setTime on each draw.
     */
    private int movieTime = 0;
    /**
     * Offsets that center the scaled frame in the view, and the factor from movie pixels to view
     * pixels.
     */
    private float movieX, movieY, scale;

    private boolean visible = true;

    public LFGifView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LFGifView(Context context, AttributeSet attrs) {
        // Default style attribute, so a theme can supply the GifView attributes.
        this(context, attrs, R.attr.gifViewStyle);
    }

    public LFGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // software layer so that clipPath works
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 1. style apply to  => <declare-styleable name="GifView">
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.GifView, defStyle, R.style.Widget_GifView);

        // 2. gif resource id from the GifView_gif attribute
        gifResId = a.getResourceId(R.styleable.GifView_gif, -1);

        paused = a.getBoolean(R.styleable.GifView_paused, false);

        a.recycle();

        // -1 means no gif attribute was given; the movie then stays null and the view draws
        // nothing until setMovie or setMovieResource is called.
        if (gifResId != -1) {
            movie = decodeGif(gifResId);
        }
    }

    /**
     * Sets the content of this GifView to the specified Movie.
     *
     * @param movie
     */
    public void setMovie(Movie movie) {
        this.movie = movie;
        // The measured size depends on the movie's dimensions, so a new movie needs a fresh
        // measure and layout.
        requestLayout();
    }

    public Movie getMovie() {
        return movie;
    }

    /**
     * Sets the content of this GifView as a GIF resource.
     *
     * @param resId the resource identifier of the GIF
     */
    public void setMovieResource(int resId) {
        this.gifResId = resId;
        movie = decodeGif(gifResId);
        requestLayout();
    }

    private Movie decodeGif(int resId) {
        // The stream is closed in finally whether or not decoding succeeds, and a failure to close
        // is ignored.
        InputStream is = getResources().openRawResource(resId);
        try {
            return Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * @param isPaused true if the movie is paused.
     */
    public void setPaused(boolean isPaused) {
        this.paused = isPaused;
        if (!isPaused) {
            // Rebasing the start time by the current frame time makes playback resume from the
            // frozen frame instead of skipping the paused interval; example: frozen at 300 and
            // resumed at uptime 10000 gives startTime 9700.
            startTime = SystemClock.uptimeMillis() - movieTime;
        }
        invalidate();
    }

    /**
     * Sets the time of the movie frame to draw.
     *
     * @param time
     */
    public void setMovieTime(int time) {
        // This shows on screen only while paused; during playback the next draw recomputes the
        // time from uptime and overwrites it.
        movieTime = time;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            canvas.save();

            int w = getWidth();
            int h = getHeight();
            // clip the frame to a circle
            if (clipPath == null) {
                clipPath = new Path();
            } else {
                clipPath.reset();
            }
            // Circle centered in the view with radius half the width, so it touches the left and
            // right edges; w / 2 and h / 2 are integer divisions.
            clipPath.addCircle(w / 2, h / 2, w / 2, Path.Direction.CW);
            canvas.clipPath(clipPath);
            if (!paused) {
                updateMovieTime();
                drawMovieFrame(canvas);
                // Posting the next invalidate from inside onDraw drives the animation loop, one
                // frame per display refresh while visible.
                invalidateIfVisible();
            } else {
                drawMovieFrame(canvas);
            }

            canvas.restore();
        }
    }

    private void drawMovieFrame(Canvas canvas) {
        movie.setTime(movieTime);
        canvas.save();
        canvas.scale(scale, scale);
        // Offsets are divided by the scale because the canvas is already scaled, so the frame
        // lands at movieX, movieY in view pixels.
        movie.draw(canvas, movieX / scale, movieY / scale);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Zero when the view is laid out at its measured size; nonzero when the parent assigns a
        // different size.
        movieX = (getWidth() - movieWidth) / 2f;
        movieY = (getHeight() - movieHeight) / 2f;
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The scale makes the movie span the full available width; example: a 200x150 movie
            // and 600 available pixels give scale 3, so the view measures 600x450. The height spec
            // is not consulted.
            scale = 1f / ((float) movieWidth / (float) maxWidth);
            this.movieWidth = maxWidth;
            this.movieHeight = (int) (movieHeight * scale);

            setMeasuredDimension(this.movieWidth, this.movieHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(),
                    getSuggestedMinimumHeight());
        }
    }

    private void updateMovieTime() {
        long now = SystemClock.uptimeMillis();
        // On the first frame, set the base so playback begins at time 0.
        if (startTime == 0) {
            startTime = now;
        }

        int duration = movie.duration();
        // A zero duration would make the modulo below divide by zero, so a one-second cycle is
        // used instead.
        if (duration == 0) {
            duration = 1000;
        }

        // Wraps elapsed time into the movie's length; example: duration 800 and 1900 ms elapsed
        // give frame time 300.
        movieTime = (int) ((now - startTime) % duration);
    }

    /**
     * Invalidate the GifView only if the Gif is visible.
     */
    @SuppressLint("NewApi")
    private void invalidateIfVisible() {
        if (visible) {
            postInvalidateOnAnimation();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Turning the screen off stops the frame loop, and turning it back on restarts it.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }
}
