/*
 * Keeps a playlist and the play state and reports changes to one PlayerListener; it does no audio
 * work itself. Navigation runs on shuffledPlaylist, a copy of playlist that rebuildQueue refreshes
 * after every list change and shuffles only in shuffle mode, and it wraps around at both ends.
 * playMusic accepts only tracks in that queue and tells the listener whether the track changed or
 * resumed.
 */
package music;

import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean;
import com.caltatia.businessbase.utils.music.PlayMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicPlayer {
    private PlayMode playMode = PlayMode.loop;
    private BackMusicBean currentMusic;
    private List<BackMusicBean> playlist = new ArrayList<>();
    private List<BackMusicBean> shuffledPlaylist = new ArrayList<>();
    private int progress;
    private int volume = 50;
    private boolean isStopped;
    private boolean isPlaying;
    private PlayerListener listener = null;

    /**
     * Returns the following index, wrapping to 0 after the last, or -1 for an empty list. With
     * size 3, index 2 gives 0, and index -1 (track not found) also gives 0.
     */
    private int nextIndex(List list, int index) {
        if (list.isEmpty()) return -1;
        boolean isLast = index + 1 >= list.size();
        return isLast ? 0 : index + 1;
    }

    /**
     * Wraps from the first index to the last. With size 3, index 0 gives 2, and index -1 also
     * gives 2.
     */
    private int previousIndex(List list, int index) {
        if (list.isEmpty()) return -1;
        boolean isFirst = index - 1 <= -1;
        return isFirst ? list.size() - 1 : index - 1;
    }

    private void rebuildQueue() {
        // A fresh copy each time, so reordering never touches playlist; modes other than shuffle
        // keep playlist order.
        shuffledPlaylist = new ArrayList(playlist);
        switch (playMode) {
            case shuffle:
                Collections.shuffle(shuffledPlaylist);
                break;
            default:
                break;
        }
    }

    /**
     * In shuffle mode the rebuild reorders the whole queue, so the current track's position in it
     * may move.
     */
    public void addMusics(List<BackMusicBean> list) {
        playlist.addAll(list);
        rebuildQueue();
    }

    public int getCurrentDuration() {
        if (currentMusic == null)
            return 0;
        return (int) currentMusic.getDuration();
    }

    /**
     * Reports 0 while stopped but keeps the stored volume for later.
     */
    public int getVolume() {
        if (isStopped)
            return 0;
        return volume;
    }

    public BackMusicBean getCurrentMusic() {
        return currentMusic;
    }

    public int getProgress() {
        return progress;
    }

    public List<BackMusicBean> getPlaylist() {
        return playlist;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void pause() {
        if (isPlaying == false)
            return;
        setPlaying(false);
        if (listener == null) return;
        listener.onPause();
    }

    public void play(BackMusicBean music) {
        playMusic(music, false);
    }

    public void playCurrent() {
        BackMusicBean current = currentMusic;
        // With nothing selected, this falls back to the head of the queue; with an empty queue
        // play gets null, which playMusic rejects.
        if (current == null && !shuffledPlaylist.isEmpty()) {
            current = shuffledPlaylist.get(0);
        }
        play(current);

    }

    public void playMusic(BackMusicBean music, boolean forceChange) {
        // A track outside the queue is ignored and no state changes.
        if (!shuffledPlaylist.contains(music))
            return;

        setPlaying(true);

        // The same track, compared by reference, counts as a resume: playing is set and the
        // listener gets onResume instead of onMusicChanged.
        if (music == currentMusic && !forceChange) {
            if (listener != null) listener.onResume();
            return;
        }

        // The new track is stored even when no listener is set.
        currentMusic = music;
        if (listener == null) return;
        listener.onMusicChanged(music);
    }

    public void playNext() {
        if (shuffledPlaylist.isEmpty())
            return;

        int nextIndex = 0;
        // Start from the first track if nothing is selected, otherwise play next
        if (currentMusic != null) {
            // If currentMusic is not in the queue, indexOf gives -1 and nextIndex turns it into 0.
            // Forcing the change makes a one-track queue report that track as changed instead of
            // resumed.
            int index = shuffledPlaylist.indexOf(currentMusic);
            nextIndex = nextIndex(shuffledPlaylist, index);
        }
        playMusic(shuffledPlaylist.get(nextIndex), true);
    }

    public void remove(BackMusicBean music) {
        playlist.remove(music);
        rebuildQueue();
        if (currentMusic != music)
            return;
        setPlaying(false);
        currentMusic = null;

        // currentMusic is already null here, so playNext starts from the queue's first track, not
        // the removed track's neighbour.
        if (playlist.isEmpty())
            stop();
        else
            playNext();
    }

    public void playPrevious() {
        if (shuffledPlaylist.isEmpty())
            return;

        int previousIndex = 0;
        // Start from the first track if nothing is selected, otherwise play previous
        if (currentMusic != null) {
            int index = shuffledPlaylist.indexOf(currentMusic);
            previousIndex = previousIndex(shuffledPlaylist, index);
        }
        // Unlike playNext this is not forced, so in a one-track queue index 0 maps back to 0 and
        // the listener gets onResume.
        play(shuffledPlaylist.get(previousIndex));
    }

    /**
     * Sets the track without checking the queue or calling the listener.
     */
    public void setCurrentMusic(BackMusicBean currentMusic) {
        this.currentMusic = currentMusic;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show in playlist but reach the
     * queue only at the next rebuild.
     */
    public void setPlaylist(List<BackMusicBean> newList) {
        playlist = newList;
        rebuildQueue();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Only getVolume and isStopped read this flag; stop does not set it.
     */
    public void setStopped(boolean stopped) {
        this.isStopped = stopped;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * currentMusic is left in place, so playCurrent can restart the same track.
     */
    public void stop() {
        setPlaying(false);
        if (listener == null) return;
        listener.onStop();
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public interface PlayerListener {
        void onMusicChanged(BackMusicBean music);

        void onPause();

        void onResume();

        void onStop();
    }
}
