/*
 * A tap-to-play control for a voice clip that toggles between stopped and playing. A click on the
 * audio row first passes a throttle. It then either stops playback or, after a network check,
 * swaps the icon to the stop image and starts the player on voicePath. The player's error and
 * completion callbacks and the offline case all end in stopPlayback, which resets audioState and
 * the play icon and then pauses the player.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.NetworkUtils;
import com.caltatia.businessbase.utils.ToastUtils;

import audio.AudioPlayer;

public class EditUserAudioView extends LinearLayout {
    private final int STATE_STOP = 2;
    private final int STATE_PLAYING = 1;

    /**
     * Drives the click toggle; only STATE_PLAYING and STATE_STOP are ever assigned.
     */
    private int audioState = STATE_STOP;
    private ImageView statusIcon;
    private TextView durationText;
    private LinearLayout durationLayout;
    private LinearLayout audioLayout;

    private String voicePath;
    private String targetUid = "";

    private boolean playing = false;

    public EditUserAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EditUserAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_edit_user_audio, this, true);
        statusIcon = root.findViewById(R.id.iv_audio_status);
        durationText = root.findViewById(R.id.tv_voice_duration);
        durationLayout = root.findViewById(R.id.ll_voice_duration);
        audioLayout = root.findViewById(R.id.ll_audio);

        audioLayout.setOnClickListener(v -> {
            onAudioClick(v);
        });
    }

    private void onAudioClick(View v) {
        if (ClickThrottle.isRapidClickDefault()) {
            return;
        }
        switch (audioState) {
            case STATE_PLAYING:
                stopPlayback();
                break;
            case STATE_STOP:
                // The state flips to playing before the network check, and the offline branch
                // flips it back through stopPlayback.
                audioState = STATE_PLAYING;
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.INSTANCE.showText(durationLayout.getContext().getResources().getString(R.string.play_audio_error));
                    stopPlayback();
                } else {
                    ImageLoader.loadResourceImage(ActivityUtils.getTopActivity(), R.drawable.ic_send_voice_stop_btn, statusIcon);
                    // Each start registers a new PlaybackListener bound to this view, after play
                    // has been called for the current path.
                    AudioPlayer.getInstance().play(voicePath);
                    AudioPlayer.getInstance().setCallback(new PlaybackListener());
                }
                break;
        }
    }

    private void resetState() {
        audioState = STATE_STOP;
        statusIcon.setImageResource(R.drawable.ic_send_voice_play_btn);
    }

    public void stopPlayback() {
        resetState();
        AudioPlayer.getInstance().pause();
    }

    /**
     * Pauses without changing audioState or the icon, so the view still reads as playing and its
     * next click takes the stop branch.
     */
    public void pausePlayback() {
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().pause();
        }
    }

    /**
     * Acts only while the player reports playing; an idle or paused player is neither paused nor
     * released here.
     */
    public void release() {
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().pause();
            AudioPlayer.getInstance().release();
        }
    }

    public int getCurrentState() {
        return audioState;
    }


    private class PlaybackListener implements AudioPlayer.PlayerCallback {
        @Override
        public void onError(String msg) {
            stopPlayback();
        }

        @Override
        public void onComplete() {
            stopPlayback();
        }
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setVoiceDuration(int duration) {
        // Shows the number followed by a double-quote mark, for example 12 is displayed as 12".
        durationText.setText(duration + "\"");
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
        // Sets the source on the AudioPlayer.getInstance() object, the same call every instance of
        // this view makes.
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
    }

    public void setVoicePathAndPlay(String voicePath) {
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
        // Goes through the normal click path, throttle included, so a call right after another
        // click can be ignored. If this view is already playing, the click stops playback instead
        // of starting the new path.
        audioLayout.performClick();
    }

    public void setOnPlayAudioListener(PlayAudioListener listener) {
    }

    public PlayAudioListener getOnPlayAudioListener() {
        return null;
    }

    public interface PlayAudioListener {

    }
}
