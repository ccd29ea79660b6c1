/*
 * Keeps one RTC engine and the RTM client and channel in static fields shared across the process.
 * initRtcEngine must run before enableAudio or disableAudio, which use rtcEngine without a null
 * check. leaveChannel leaves and releases the RTM channel, then logs out the RTM client, skipping
 * whichever is null.
 */
package rtc.agora;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

import app.config2.EnvKeys;

public class AgoraManager {
    public static RtmClient rtmClient;
    public static RtmChannel rtmChannel;
    public static RtcEngine rtcEngine;

    public static boolean isReady;
    public static RtcEventDispatcher eventHandler;

    public static int clientRole = 1;

    public static RtcEngine initRtcEngine(Context context) {

        // Any failure in creation or setup is rethrown unchecked with its stack trace text.
        try {
            // Each call replaces eventHandler with a new, empty dispatcher, so listeners added to
            // an earlier one stop receiving events from the new engine.
            eventHandler = new RtcEventDispatcher();
            rtcEngine = RtcEngine.create(context, EnvKeys.getSecret(), eventHandler);
            // 设置全部的日志信息
            rtcEngine.setParameters("{\"rtc.log_filter\": 65535}");
            rtcEngine.setParameters("{\"che.video.moreFecSchemeEnable\":true}");

            // 设置模式
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // 设置角色--主播
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            RtcEngine.getSdkVersion();
            return rtcEngine;
        } catch (Exception e) {
            Log.getStackTraceString(e);
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    public static void enableAudio() {
        rtcEngine.enableAudio();
    }

    public static void disableAudio() {
        rtcEngine.disableAudio();
    }

    public static void leaveChannel(){
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
        // Log out of RTM.
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
    }
}
