/*
 * A compact voice-note control that shows a play or stop icon and a duration label, and drives the
 * shared AudioPlayer singleton. Starting playback sets the source, prepares the player and
 * switches the icon to stop. Stopping or completion switches the icon back and sets state to 2.
 * The player gets a callback that reaches this view only through a WeakReference, so the singleton
 * does not keep the view reachable.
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
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.NetworkUtils;
import com.caltatia.businessbase.utils.ToastUtils;

import java.lang.ref.WeakReference;

import audio.AudioPlayer;

/**
 * - #Description:个人详细资料界面的语音样式
 */

public class PersonDetailAudioView extends LinearLayout {

    //记录播放状态
    private int state = 2; //1播放 2默认显示 播放图标
    private ImageView statusIcon;
    private TextView durationText;
    private LinearLayout durationLayout;
    private String voicePath;
    private String targetUid = "";
    private boolean playing = false;
    private final AudioPlayer.PlayerCallback playerCallback =
            createPlayerCallback(new WeakReference<PersonDetailAudioView>(this));

    /**
     * Built in a static method so the anonymous callback captures only the weak reference, not an
     * implicit reference to the view. Once the view is collected, completion does nothing.
     */
    private static AudioPlayer.PlayerCallback createPlayerCallback(final WeakReference<PersonDetailAudioView> viewRef) {
        return new AudioPlayer.PlayerCallback() {
            // Errors leave the state and icon unchanged.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onComplete() {
                PersonDetailAudioView view = viewRef.get();
                if (view != null) {
                    view.state = 2;
                    view.statusIcon.setImageResource(R.drawable.ic_voice_play);
                }
            }
        };
    }

    public void stopPlaying() {
        // Pauses without releasing the player, unlike pausePlaying.
        state = 2;
        ImageLoader.loadResourceImage(ActivityUtils.getTopActivity(), R.drawable.ic_voice_play, statusIcon);
        AudioPlayer.getInstance().pause();
    }

    public void startPlaying(String voicePath) {
        state = 1;
        ImageLoader.loadResourceImage(ActivityUtils.getTopActivity(), R.drawable.ic_voice_stop, statusIcon);
        // The callback is registered again before each start, so completion resets this view.
        AudioPlayer.getInstance().setCallback(playerCallback);
        AudioPlayer.getInstance().setSourcePath(voicePath);
        AudioPlayer.getInstance().prepare();
        // The network check comes after prepare; with no connection, a message is shown and the
        // view returns to the stopped state.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.INSTANCE.showText(statusIcon.getContext().getResources().getString(R.string.play_audio_error));
            stopPlaying();
        }
    }

    public void pausePlaying() {
        // Acts only when the player reports it is playing, then pauses and releases it; state and
        // icon are left as they are.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().pause();
            AudioPlayer.getInstance().release();
        }
    }

    public int getCurrentState() {
        return this.state;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setVoiceDuration(int duration) {
        // Shows the number followed by a double-quote mark, so 15 becomes 15".
        durationText.setText(duration + "\"");
    }

    public void setVoicePath(String voicePath) {
        // Sets the player's source without preparing or starting it.
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
    }

    public void setVoicePathAndPlay(String voicePath) {
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSourcePath(this.voicePath);
        startPlaying(this.voicePath);
    }

    public PersonDetailAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonDetailAudioView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_person_detail_audio, this, true);
        statusIcon = rootView.findViewById(R.id.iv_audio_status);
        durationText = rootView.findViewById(R.id.tv_voice_duration);
        durationLayout = rootView.findViewById(R.id.ll_voice_duration);
        // Registers the callback on the shared player as soon as the view is built.
        AudioPlayer.getInstance().setCallback(playerCallback);
    }
}
