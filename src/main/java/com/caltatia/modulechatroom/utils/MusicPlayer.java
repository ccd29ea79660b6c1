/*
 * Plays background music through the Agora engine's audio mixing as a lazily built singleton. The
 * static playingId records the playing track's media id, with 0 meaning nothing plays, and
 * isPlaying reads it. play toggles: the playing track pauses, the last active track resumes, any
 * other starts fresh, while startPlayback always starts fresh. Registered PlaybackListeners hear
 * onStarted with the mixing duration and onStopped from stop or onPlayEnd. Both reset playingId
 * and restore the recording signal volume to 100.
 */
package com.caltatia.modulechatroom.utils;

import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;

import rtc.agora.AgoraManager;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayer {
  private static MusicPlayer instance;
  private int volume = 50;
  /**
   * 1 loops the track, passing a cycle count of Integer.MAX_VALUE, and any other value plays it
   * once.
   */
  private int loopMode = 0;
  public static long playingId = 0L;
  public static boolean isAudioEnabled = false;
  private List<PlaybackListener> listeners = new ArrayList<>();
  private BackMusicBean activeBean;
  /**
   * Unlike activeBean, this is not cleared by stop or onPlayEnd, so getCurrentBean can still
   * report the last track started by play.
   */
  private BackMusicBean currentBean;
  private ArrayList<BackMusicBean> playlist = new ArrayList<>();

  private MusicPlayer() {
  }

  public static MusicPlayer getInstance() {
    if (instance == null) {
      instance = new MusicPlayer();
    }
    return instance;
  }

  /**
   * Returns 1 only when the call paused the playing track, and 0 otherwise, whatever the engine
   * returned.
   */
  public int play(BackMusicBean bean) {
    int result;
    AppPrefs.setSelectedMusicPath(bean.getPath());
    if (playingId == bean.getMediaId()) { // 点击当前播放音乐，暂停
      result = AgoraManager.rtcEngine.pauseAudioMixing();
      if (result == 0) {
        playingId = 0;
      }
      return 1;
    }
    // The same media id as the last active track resumes from where it paused instead of
    // restarting.
    if (activeBean != null && activeBean.getMediaId() == bean.getMediaId()) {
      result = AgoraManager.rtcEngine.resumeAudioMixing();
    } else {
      activeBean = bean;
      currentBean = bean;
      result = AgoraManager.rtcEngine.startAudioMixing(bean.getPath(), loopMode == 1, false, loopMode == 1 ? Integer.MAX_VALUE : 1);
    }
    AgoraManager.rtcEngine.adjustAudioMixingVolume(AppPrefs.getSongPlayVoiceVolume());
    // When AgoraManager.isReady is true the local playout is muted (0) while the mixing volume is
    // still set from prefs.
    AgoraManager.rtcEngine.adjustAudioMixingPlayoutVolume(AgoraManager.isReady? 0 : AppPrefs.getSongPlayVoiceVolume());
    // Only a successful start or resume records playingId and notifies listeners.
    if (result == 0) {
      playingId = bean.getMediaId();
      // clientRole above 0 silences the recorded mic signal during music; otherwise 100. stop and
      // onPlayEnd restore it to 100.
      AgoraManager.rtcEngine.adjustRecordingSignalVolume(AgoraManager.clientRole > 0 ? 0 : 100);
      // The engine's mixing duration is passed to each listener along with the bean.
      int i = AgoraManager.rtcEngine.getAudioMixingDuration();
      LogUtils.d("Tomas music mPlayingId: " + playingId);
      for (PlaybackListener l : listeners) {
        l.onStarted(i, activeBean);
      }
    }
    return 0;
  }

  /**
   * Unlike play, this always restarts the track, leaves currentBean and the mixing volumes as they
   * are, and has no pause toggle.
   */
  public int startPlayback(BackMusicBean bean) {
    int result;
    AppPrefs.setSelectedMusicPath(bean.getPath());
    activeBean = bean;
    result = AgoraManager.rtcEngine.startAudioMixing(bean.getPath(), loopMode == 1, false, loopMode == 1 ? Integer.MAX_VALUE : 1);
    if (result == 0) {
      playingId = bean.getMediaId();
      AgoraManager.rtcEngine.adjustRecordingSignalVolume(AgoraManager.clientRole > 0 ? 0 : 100);
      int i = AgoraManager.rtcEngine.getAudioMixingDuration();
      LogUtils.d("Tomas music mPlayingId: " + playingId);
      for (PlaybackListener l : listeners) {
        l.onStarted(i, activeBean);
      }
    }
    return 0;
  }

  public void pause() {
    int result = AgoraManager.rtcEngine.pauseAudioMixing();
    if (result == 0) {
      playingId = 0;
    }
  }

  /**
   * After pause has set playingId to 0, stop only clears activeBean and returns without calling
   * stopAudioMixing.
   */
  public void stop() {
    activeBean = null;
    if (playingId == 0) {
      return;
    }
    int result = AgoraManager.rtcEngine.stopAudioMixing();
    if (result == 0) {
      // Listeners hear onStopped only when the engine's stop succeeds, but the reset below runs
      // either way.
      for (int i = 0; i < listeners.size(); i++) {
        listeners.get(i).onStopped();
      }
    }
    playingId = 0;
    AgoraManager.rtcEngine.adjustRecordingSignalVolume(100);
    activeBean = null;
    SpUtils.INSTANCE.put("EARRETURN_OPEN", false);
    SpUtils.INSTANCE.put("LOCALVOICE",0);
  }

  public boolean isPlaying() {
    return playingId != 0;
  }

  public void setVolume(int volume) {
    int result = AgoraManager.rtcEngine.adjustAudioMixingVolume(volume);
    if (result == 0) {
      // The stored volume changes only when the engine accepts the new value.
      this.volume = volume;
    }
  }

  public void setLoopMode(int mode) {
    loopMode = mode;
  }

  public int getLoopMode() {
    return loopMode;
  }

  public BackMusicBean getCurrentBean() {
    if (activeBean != null) {
      return activeBean;
    } else {
      return currentBean;
    }
  }

  public void addListener(PlaybackListener l) {
    if (l == null) {
      return;
    }
    listeners.add(l);
  }

  public void removeListener(PlaybackListener l) {
    if (l == null) {
      return;
    }
    listeners.remove(l);
  }

  public void setPlaylist(ArrayList<BackMusicBean> list) {
    playlist = list;
  }

  public void removeFromPlaylist(BackMusicBean bean) {
    if (playlist.size() >= 0) {
      playlist.remove(bean);
    }
  }

  /**
   * Returns the playlist position whose media id matches the current bean. The result is 0 for an
   * empty or null playlist, no current bean, or no match, so 0 cannot tell these apart from the
   * first entry.
   */
  public int getPlaylistIndex() {
    BackMusicBean bean = getInstance().getCurrentBean();
    if (playlist != null && playlist.size() != 0) {
      if (bean == null) {
        return 0;
      } else {
        long targetId = bean.getMediaId();
        int size = playlist.size();
        for (int i = 0; i < size; i++) {
          if (playlist.get(i).getMediaId() == targetId) {
            return i;
          }
        }
      }
    }
    return 0;
  }

  /**
   * Called when mixing finishes on its own. It clears the same state as stop, but always notifies
   * listeners and leaves the stored prefs untouched.
   */
  public void onPlayEnd(ChatRoomEvent.ChatRoomPlayEndEvent event) {
    playingId = 0;
    AgoraManager.rtcEngine.adjustRecordingSignalVolume(100);
    for (PlaybackListener listener : listeners) {
      listener.onStopped();
    }
    activeBean = null;
  }

  public interface PlaybackListener {
    void onStarted(int duration, BackMusicBean bean);

    void onStopped();
  }
}
