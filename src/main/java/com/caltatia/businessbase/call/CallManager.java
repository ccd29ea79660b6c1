package com.caltatia.businessbase.call;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatEvent;
import com.caltatia.businessbase.network.bean.call.ApplyChatResponse;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import rtc.agora.AgoraManager;
import rtc.agora.RtcEventDispatcher;
import com.caltatia.businessbase.utils.AppPrefs;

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

    /** The call screen's states (VideoDetailRouter's mCallState): placing a call, a call coming in, in the call. */
    public static final int CALL_STATE_DIALING = 1;
    public static final int CALL_STATE_INCOMING = 2;
    public static final int CALL_STATE_IN_CALL = 3;

    /** The other side leaving the channel ends the call here too, whichever screen shows. */
    private final IRtcEngineEventHandler remoteHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserOffline(int uid, int reason) {
            new Handler(Looper.getMainLooper()).post(() -> hangUp());
        }
    };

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

    /**
     * Counts the call's wait time (seconds) down while it rings or waits for an answer; when it runs out the
     * unanswered call ends (hangUp). Answering cancels it (cancelTimer).
     */
    public void startTimer(long waitTime) {
        cancelTimer();
        countdown = (int) waitTime;
        timer = new CountDownTimer(waitTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown = (int) (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timer = null;
                hangUp();
            }
        };
        timer.start();
    }

    /** The other side ended the call (callRecId) before it was answered: it ends here too. */
    public void endUnanswered(String callRecId) {
        if (timer != null && applyResponse != null && callRecId != null && callRecId.equals(applyResponse.getCallRecId())) {
            hangUp();
        }
    }

    /**
     * Joins the RTC channel that the apply answer (or the incoming call) names, as this user.
     */
    public void joinChannel(Context context) {
        RtcEngine engine = AgoraManager.rtcEngine != null ? AgoraManager.rtcEngine : AgoraManager.initRtcEngine(context);
        AgoraManager.eventHandler.addHandler(remoteHandler);
        String uid = AppPrefs.getUserId();
        engine.joinChannel(applyResponse.getRtcToken(), applyResponse.getRtcChannelId(), null,
                uid == null ? 0 : Integer.parseInt(uid));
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
        if (AgoraManager.eventHandler != null) {
            // not while the dispatcher is handing on the event that ended the call
            RtcEventDispatcher dispatcher = AgoraManager.eventHandler;
            new Handler(Looper.getMainLooper()).post(() -> dispatcher.removeHandler(remoteHandler));
        }
        SoundPlayer.getInstance().release();
        SoundPlayer.getInstance().play(R.raw.audio_hangup, false);

        VoipCallManager.obtain().callHangUp();
        BusUtils.getDefault().eventBusPost(new ChatEvent.CallVoiceEvent(ChatEvent.CallVoiceEvent.TYPE_CALL_HANGUP));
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
