package com.caltatia.businessbase.call;

import android.os.CountDownTimer;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatEvent;
import com.caltatia.businessbase.network.bean.call.ApplyChatResponse;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import rtc.agora.AgoraManager;

import sound.SoundPlayer;

/**
 * Shared state for a single call: the apply response, countdown timer and answer or cancel flags.
 */
public class CallManager {

    private static CallManager instance;
    private List<CallListener> listeners = new ArrayList<>();
    private ApplyChatResponse applyResponse;
    private int callDuration;
    private int countdown;
    private String tipText;
    private boolean ready = true;
    private boolean answered = false;
    private boolean cancelled = false;
    private CountDownTimer timer;
    private boolean dialing;
    private int status;

    public CallManager() {

    }

    /**
     * Lazily creates the shared instance on first call. The public constructor still allows
     * separate instances that do not share this state.
     */
    public static CallManager getInstance() {
        if (instance == null)
            instance = new CallManager();
        return instance;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }


    public void removeListener(CallListener listener) {
        listeners.remove(listener);
    }

    /**
     * Restores duration, countdown, tip text and flags. applyResponse, dialing, status and
     * listeners are kept as they are.
     */
    public void reset() {
        this.callDuration = 0;
        this.countdown = 0;
        tipText = "";
        answered = false;
        cancelled = false;
        this.ready = true;
        cancelTimer();
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // No-op when no timer is running, and countdown is zeroed only when a timer existed.
        if (timer == null) return;
        timer.cancel();
        timer = null;
        countdown = 0;
    }

    public ApplyChatResponse getApplyResponse() {
        return applyResponse;
    }

    /**
     * 离开频道、播放挂断音并重置通话状态
     */
    public void hangUp() {
        RtcEngine engine = AgoraManager.rtcEngine;
        // The engine is null if RTC was never set up; the rest of the hang-up still runs.
        if (engine != null) {
            engine.leaveChannel();
        }
        SoundPlayer.getInstance().release();
        SoundPlayer.getInstance().play(R.raw.audio_hangup, false);

        VoipCallManager.obtain().callHangUp();
        BusUtils.getDefault().eventBusPost(new ChatEvent.CallVoiceEvent(1));
        // Runs last, after the event has been posted.
        reset();
    }

    public boolean isReady() {
        return ready;
    }

    public void setApplyResponse(ApplyChatResponse applyResponse) {
        this.applyResponse = applyResponse;
    }

    public void setDialing(boolean dialing) {
        this.dialing = dialing;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public interface CallListener {

    }
}
