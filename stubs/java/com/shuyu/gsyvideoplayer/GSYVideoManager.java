// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer; its IJK/Exo native players cannot run here): the one media player the player views share (android.media.MediaPlayer).
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.view.Surface;

public class GSYVideoManager {
    /** What the manager tells the view that is playing. */
    public interface Listener {
        void onPrepared();

        void onAutoCompletion();

        void onError(int what, int extra);

        void onPlayerPaused();

        void onPlayerResumed();

        void onReleased();
    }

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private Listener listener;
    private boolean needMute;
    private boolean prepared;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public static void releaseAllVideos() {
        instance().release();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** Starts preparing [url] for [playerListener]; whoever played before is released. */
    public void prepare(String url, Surface surface, Listener playerListener) {
        // GSYVideoPlayer's manager also takes request headers, looping, speed and a cache path;
        // this stub plays only the URL through MediaPlayer.
        release();
        listener = playerListener;
        prepared = false;
        mediaPlayer = new MediaPlayer();
        final MediaPlayer player = mediaPlayer;
        try {
            player.setDataSource(url);
            if (surface != null) player.setSurface(surface);
            setNeedMute(needMute);
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) return;
                prepared = true;
                mp.start();
                if (listener != null) listener.onPrepared();
            });
            player.setOnCompletionListener(mp -> {
                if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer && listener != null) listener.onError(what, extra);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            if (listener != null) listener.onError(-1, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void onPause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) listener.onPlayerPaused();
        }
    }

    public void onResume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (listener != null) listener.onPlayerResumed();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        Listener old = listener;
        listener = null;
        if (old != null) old.onReleased();
    }
}
