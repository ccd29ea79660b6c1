// Stand-in for Agora RTC SDK 3.x io.agora.rtc.IRtcEngineEventHandler: the callbacks the app overrides, all empty here.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * This stub keeps two fields; Agora's RtcStats also carries byte counts, bitrates, packet loss
     * and CPU usage.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class RemoteVideoStats {
        public int uid;
    }

    public void onAudioMixingFinished() {}

    public void onAudioRouteChanged(int routing) {}

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

    public void onClientRoleChanged(int oldRole, int newRole) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onError(int err) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onLeaveChannel(RtcStats stats) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onRemoteVideoStats(RemoteVideoStats stats) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserMuteAudio(int uid, boolean muted) {}

    public void onUserOffline(int uid, int reason) {}
}
