/*
 * Keeps one MediaRecorder, one output path and one callback inside a single shared instance.
 * startRecording drops any earlier recorder, picks a new timestamped .aac path in the cache
 * directory, configures and starts microphone capture, and reports start only if all of that
 * succeeds. stopRecording finalizes the file and reports stop. Any failure on either path goes
 * through fail, which releases the recorder and reports onError. After a normal stop the recorder
 * stays allocated until release or the next startRecording frees it.
 */
package recorder;

import android.media.MediaRecorder;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Process-wide singleton around one MediaRecorder: records the voice intro into one AAC file in the
 * app's cache, which the caller then plays (AudioPlayer) or uploads.
 */
public class AudioRecorder {

    /**
     * Null before the first start and after release or a failure; stopRecording uses this to
     * return early.
     */
    private MediaRecorder recorder;
    /**
     * Assigned before the recorder is configured, so it names the newest attempt even if that
     * attempt fails.
     */
    private String audioPath;
    /**
     * Only one listener is kept; setting another replaces it, and null is allowed because every
     * notification checks it.
     */
    private RecorderCallback callback;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * The holder class, and so the instance, is created on the first getInstance call.
         */
        private static AudioRecorder instance = new AudioRecorder();
    }

    public void setCallback(RecorderCallback callback) {
        this.callback = callback;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void startRecording() {
        // Frees any previous recorder, even one still recording, so only one is ever held.
        release();
        // The millisecond timestamp gives each start its own file name, so an earlier recording is
        // not overwritten.
        audioPath = new File(Utils.getApp().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder requires this order: source, then format, then encoder and file, then
            // prepare, then start; another order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            fail();
            return;
        }
        if (callback != null) {
            callback.start();
        }
    }

    public void stopRecording() {
        // Without a recorder there is nothing to stop, and no callback fires.
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write
            fail();
            return;
        }
        if (callback != null) {
            callback.stop();
        }
    }

    private void fail() {
        // Releases first so the recorder is already null when onError runs and a callback may
        // safely start again.
        release();
        if (callback != null) {
            callback.onError();
        }
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface RecorderCallback {
        void start();

        void stop();

        void onError();
    }
}
