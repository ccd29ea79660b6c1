/*
 * Plays one asset sound at a time through a single MediaPlayer, optionally looping. Each new play
 * releases the previous player before building the next.
 */
package media.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundPlayer {

  private MediaPlayer mediaPlayer;

  /**
   * Failures from prepare are printed and not rethrown.
   */
  public void prepare() {
    try {
      mediaPlayer.prepare();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void release() {
    if (mediaPlayer != null) {
      // After stop, reset, release and clearing the field, the instance is ready to build a new
      // player.
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * Synchronized so the old player is released before a new one is built. Without looping the
   * asset plays once.
   */
  public void playAsset(Context context, String assertName,boolean isLoop) {
    synchronized (this) {
      release();
      AssetManager assetManager = context.getAssets();
      try {
        // openFd needs the asset stored uncompressed. Otherwise it throws an IOException, which
        // the catch below only prints.
        AssetFileDescriptor afd = assetManager.openFd(assertName);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
            afd.getLength());
        // The descriptor is closed once its range has been given to setDataSource.
        afd.close();
        if (isLoop) {
          // Looping is switched on after start, while the first pass is already playing.
          playLoop();
        } else {
          prepare();
          mediaPlayer.start();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  private void playLoop() {
    try {
      mediaPlayer.prepare();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    mediaPlayer.start();
    mediaPlayer.setLooping(true);
  }

  public void stop() {
    // Only stops playback. The player stays until release or the next playAsset.
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
    }
  }
}
