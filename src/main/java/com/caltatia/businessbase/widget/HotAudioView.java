/*
 * A voice-message bar that toggles playback on the shared AudioPlayer singleton with one tappable
 * layout. currentState decides whether a tap starts or stops playback. Starting requires a
 * network, swaps the icon to the stop image and registers a callback. When playback ends or fails,
 * the callback calls stopPlayback, which resets the icon and state. The listener is told about
 * each play and each pause.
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

public class HotAudioView extends LinearLayout {

    private OnPlayAudioListener onPlayAudioListener;
    private ImageView statusImage;
    private LinearLayout audioLayout;
    private TextView durationText;
    private LinearLayout durationLayout;
    // 1: playing, 2: stopped
    private int currentState = 2;
    private String targetUid = "";
    private boolean playing = false;
    private String voicePath;

    public HotAudioView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotAudioView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_hot_audio, this, true);
        statusImage = contentView.findViewById(R.id.iv_audio_status);
        durationText = contentView.findViewById(R.id.tv_voice_duration);
        durationLayout = contentView.findViewById(R.id.ll_voice_duration);
        audioLayout = contentView.findViewById(R.id.ll_audio);
        audioLayout.setOnClickListener(this::onAudioClick);
    }

    private void onAudioClick(View view) {
        // Taps that come too quickly are dropped before any state change, which also applies to
        // the performClick from setVoicePathAndPlay.
        if (ClickThrottle.isRapidClickDefault()) {
            return;
        }
        switch (currentState) {
            case 1:
                stopPlayback();
                break;
            case 2:
                // The state is set to playing before the network check. Without a network,
                // stopPlayback puts it back to stopped and shows the play icon again.
                currentState = 1;

                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.INSTANCE.showText(durationLayout.getContext().getResources().getString(R.string.play_audio_error));
                    stopPlayback();
                    return;
                }

                ImageLoader.loadResourceImage(ActivityUtils.getTopActivity(), R.drawable.ic_voice_stop, statusImage);
                // voicePath comes from setVoicePath or setVoicePathAndPlay. Both also set it as
                // the player's source path.
                AudioPlayer.getInstance().play(voicePath);
                AudioPlayer.getInstance().setCallback(new PlaybackListener());
                if (null != onPlayAudioListener) {
                    onPlayAudioListener.playAudio();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Both end events go through stopPlayback, so currentState returns to 2 and the next tap
     * starts playback again.
     */
    private class PlaybackListener implements AudioPlayer.PlayerCallback{

        @Override
        public void onError(String msg) {
            stopPlayback();
        }

        @Override
        public void onComplete() {
            stopPlayback();
        }

    }

    private void showPlayIcon() {
        currentState = 2;
        statusImage.setImageResource(R.drawable.ic_voice_play);
    }

    /**
     * Resets the icon and state, pauses the shared player and notifies the listener. pausePlayback
     * does the same but leaves the player running.
     */
    public void stopPlayback() {
        showPlayIcon();
        AudioPlayer.getInstance().pause();
        if (null != onPlayAudioListener) {
            onPlayAudioListener.pauseAudio();
        }
    }

    public void pausePlayback() {
        showPlayIcon();
        if (null != onPlayAudioListener) {
            onPlayAudioListener.pauseAudio();
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public OnPlayAudioListener getOnPlayAudioListener() {
        return onPlayAudioListener;
    }

    public void setOnPlayAudioListener(OnPlayAudioListener onPlayAudioListener) {
        this.onPlayAudioListener = onPlayAudioListener;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setVoiceDuration(int duration) {
        // Appends a double quote as the seconds mark, so 12 becomes 12".
        durationText.setText(duration + "\"");
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
        // The shared player gets the new source at once, even while another view is playing.
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
    }

    /**
     * 设置音频地址并立即播放
     * @param voicePath 音频地址
     */
    public void setVoicePathAndPlay(String voicePath){
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
        // The click goes through onAudioClick, so if this view is already playing, the call stops
        // playback instead of restarting it.
        audioLayout.performClick();
    }

    public interface OnPlayAudioListener {
        /**
         * 播放
         */
        void playAudio();

        /**
         * 暂停
         */
        void pauseAudio();
    }


}
