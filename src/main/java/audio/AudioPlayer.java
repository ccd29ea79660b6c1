/*
 * Plays one audio source at a time through a single process-wide MediaPlayer, which callers reach
 * through getInstance. play stores the path and calls prepare. prepare resets the player, sets the
 * source and prepares asynchronously. onPrepared then starts playback unless pause has set the
 * paused flag in the meantime. release frees the player and nulls it, and the next prepare
 * rebuilds it through ensurePlayer. Completion and errors go to the single registered
 * PlayerCallback.
 */
package audio;

import android.media.MediaPlayer;

import com.caltatia.businessbase.utils.ToastUtils;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {


    /**
     * Null after release until ensurePlayer runs again inside prepare; no other method recreates
     * it.
     */
    private MediaPlayer player;
    private String sourcePath;
    private PlayerCallback callback;

    private boolean paused;
    private AudioPlayer(){
        player = new MediaPlayer();

        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        // Every completed seek resumes playback, whether or not the player was paused before
        // seeking.
        player.setOnSeekCompleteListener(p -> startAfterSeek(p));
    }

    private void startAfterSeek(MediaPlayer p) {
        player.start();
    }

    private void ensurePlayer() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnPreparedListener(this);
            player.setOnSeekCompleteListener(p -> startAfterSeek(p));
        }
    }


    public static AudioPlayer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class loads on the first getInstance call, so JVM class initialization creates
     * the instance lazily and exactly once.
     */
    private static class InstanceHolder{
        private static AudioPlayer instance = new AudioPlayer();
    }

    public void play(String path) {
        paused = false;
        sourcePath = path;
        prepare();
    }

    public boolean isPlaying() {
        try {
            // After release the player is null, so this call throws; the catch turns that into
            // false.
            return player.isPlaying();
        }catch (Exception e){

        }
        return false;
    }


    public void prepare() {
        try {
            ensurePlayer();
            player.reset();
            player.setDataSource(sourcePath);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.INSTANCE.showText("播放出错");
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }




    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        // Set even when nothing was playing, so a prepareAsync still in flight will not start
        // playback when onPrepared arrives.
        paused = true;
    }


    public void release() {
        paused = false;
        try {
            player.reset();
            player.release();
            player = null;

        } catch (Exception e) {

        }
    }


    /**
     * Unlike play, this only records the path; the next prepare call loads it.
     */
    public void setSourcePath(String path) {
        paused = false;
        sourcePath = path;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(callback != null){
            callback.onComplete();
        }

    }


    public interface PlayerCallback {
        void onError(String msg);
        void onComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if(callback != null){
            callback.onError("");
        }
        // Returning false makes MediaPlayer also call onCompletion, so the callback gets onError
        // followed by onComplete.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if(paused){
            // Stay in the prepared state; playback is not started.
        }else {
            player.start();
        }

    }
}
