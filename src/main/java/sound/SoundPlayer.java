/*
 * Holds one shared MediaPlayer for a raw resource; every new play or an explicit release tears
 * down the previous player first, so at most one bundled sound plays at once.
 */
package sound;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

/**
 * Plays one bundled sound (res/raw) at a time.
 */
public class SoundPlayer {

    private static SoundPlayer instance;
    private MediaPlayer player;

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) instance = new SoundPlayer();
        return instance;
    }

    public synchronized void play(int rawRes, boolean loop) {
        // Drops any current player first, so a second play call stops the earlier sound instead of
        // overlapping it.
        release();
        player = MediaPlayer.create(Utils.getApp(), rawRes);
        // MediaPlayer.create returns null when the resource cannot be prepared; the field then
        // stays null and nothing plays.
        if (player == null) return;
        player.setLooping(loop);
        player.start();
    }

    public synchronized void release() {
        if (player == null) return;
        player.release();
        player = null;
    }
}
