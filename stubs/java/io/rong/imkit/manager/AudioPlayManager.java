// Stand-in for RongCloud IMKit io.rong.imkit.manager.AudioPlayManager (the IM kit is not served): plays one voice clip
// at a time with MediaPlayer.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, Uri uri) {
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
            playing = uri;
        } catch (Exception e) {
            stopPlay();
        }
    }

    public synchronized boolean isPlaying() {
        return playing != null;
    }

    public synchronized Uri getPlayingUri() {
        return playing;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
        playing = null;
    }
}
