/*
 * Plays a video URL on a loop with an ExoPlayer that draws into this AdaptiveTextureView. The
 * constructor hides the view (alpha 0), prepares a cache folder and a media source factory, then
 * builds the player. playUrl hands a looping source to the player. When the player reports a new
 * video size, the listener stores it, requests layout and sets pendingFadeIn, which onLayout
 * consumes to show the view and notify the VideoStateListener. Detaching from the window releases
 * the player, and resume rebuilds it and replays the remembered URL.
 */
package com.caltatia.viewer.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;

import media.MediaSourceFactory;

public class ExoVideoView extends AdaptiveTextureView {
    /**
     * Created once in the constructor; playUrl relies on it for every source it prepares.
     */
    private MediaSourceFactory mediaSourceFactory;
    private ExoPlayer player;
    private File cacheDir;
    /**
     * Remembered so that resume can replay it after the player has been released and rebuilt.
     */
    private String videoUrl;
    /**
     * Set when the video size changes and cleared by the next onLayout, so the fade-in runs once
     * per new size.
     */
    private boolean pendingFadeIn;
    private VideoStateListener stateListener;
    /**
     * True after release() and false again after initPlayer, which is how resume knows whether to
     * rebuild the player.
     */
    private boolean released;

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Builds a new player, attaches it to this view's texture and installs the listener; it is
     * called from the constructor and again from resume after a release.
     */
    private void initPlayer(@NonNull Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.setVideoTextureView(this);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                // 检查播放状态的变化
                if (Player.STATE_BUFFERING == playbackState) {
                    if (stateListener != null)
                        stateListener.onBuffering();
                } else if (Player.STATE_READY == playbackState) {
                    if (stateListener != null)
                        stateListener.onReady();
                } else if (Player.STATE_IDLE == playbackState) {
                    // Idle state shows a short centered toast asking the user to check the
                    // network.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                            .show("暂时无法播放，请检查网络");
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
                // Only a real change in size updates the inherited videoWidth and videoHeight and
                // triggers a new layout pass, where pendingFadeIn is handled.
                if (videoWidth != videoSize.width || videoHeight != videoSize.height) {
                    videoWidth = videoSize.width;
                    videoHeight = videoSize.height;
                    requestLayout();
                    pendingFadeIn = true;
                }
            }
        });
        released = false;
    }

    private File getCacheDir() {
        // The "TransExo" folder under the app cache dir is created on first use and returned in
        // any case.
        File cacheDirectory = new File(getContext().getCacheDir(), "TransExo");
        if (!cacheDirectory.exists()) cacheDirectory.mkdirs();
        return cacheDirectory;
    }

    public void playUrl(String path, boolean playerWhenReady) {
        this.videoUrl = path;
        // While the player is loading, no new source is prepared; the URL is still recorded and
        // playWhenReady is still applied.
        if (!player.isLoading()) {
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(path, true, true, true, cacheDir, null);
            LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
            player.prepare(loopingMediaSource);
        }
        player.setPlayWhenReady(playerWhenReady);
    }

    public void release() {
        released = true;
        player.release();
    }

    // A released player is rebuilt and the last url is played again.
    public void resume() {
        if (released) {
            initPlayer(getContext());
            playUrl(videoUrl, true);
        } else
            player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void stop() {
        // Rewinds to the start and pauses, keeping the player and its prepared source.
        player.seekTo(0);
        player.setPlayWhenReady(false);
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is released whenever the view leaves the window; resume is what brings it
        // back.
        release();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The view is shown once it has been laid out for a new video size.
        if (pendingFadeIn) {
            pendingFadeIn = false;
            // Alpha is set at once and again 15 ms later, and only the delayed run reports
            // onFirstFrameRendered.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAlpha(1f);
                    if (stateListener != null)
                        stateListener.onFirstFrameRendered();
                }
            }, 15);
            setAlpha(1f);
        }
    }

    public void setVideoStateChangeListener(VideoStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public interface VideoStateListener {
        void onBuffering();

        void onReady();

        void onFirstFrameRendered();
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts invisible until the first size change has been laid out.
        setAlpha(0f);
        cacheDir = getCacheDir();
        mediaSourceFactory = MediaSourceFactory.create(context, null);
        initPlayer(context);
    }
}
