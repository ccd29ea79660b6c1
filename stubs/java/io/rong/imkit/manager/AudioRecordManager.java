// Stand-in for RongCloud IMKit io.rong.imkit.manager.AudioRecordManager (the IM kit is not served): hold-to-talk. It
// records with MediaRecorder into the cache dir; release sends the clip as an HQVoiceMessage to the conversation given
// at start, unless the finger slid off to cancel or the clip is shorter than one second.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.io.File;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private boolean cancelling;
    private Conversation.ConversationType type;
    private String targetId;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        stopRecorder();
        // Here rootView only supplies the Context, and no popup or time limit applies, unlike the
        // kit, which shows its recording popup over rootView and stops at the maximum voice
        // length.
        Context context = rootView.getContext();
        this.type = type;
        this.targetId = targetId;
        cancelling = false;
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        startedAt = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
        }
    }

    public synchronized boolean isRecording() {
        return type != null;
    }

    public synchronized void willCancelRecord() {
        cancelling = true;
    }

    public synchronized void continueRecord() {
        cancelling = false;
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }

    public synchronized void stopRecord() {
        if (type == null) return;
        stopRecorder();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        Conversation.ConversationType sendType = type;
        String sendTarget = targetId;
        type = null;
        targetId = null;
        if (cancelling || seconds < 1) {
            if (file != null) file.delete();
            return;
        }
        Message message = Message.obtain(sendTarget, sendType, HQVoiceMessage.obtain(Uri.fromFile(file), seconds));
        IMCenter.getInstance().sendMediaMessage(message, null, null, null);
    }
}
