// Stand-in for Agora RTC SDK 3.x io.agora.rtc.RtcEngine: no audio device or network here; it keeps the channel,
// role, mute and audio-mixing state the app sets and reports joins/leaves/role changes to the event handler; engines
// in one channel (in this process) are told of each other's joins and leaves (onUserJoined / onUserOffline), and the
// app server's channel notifications (Agora's NCS: ChannelObserver) of each join.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private static RtcEngine instance;
    private static final Map<String, Set<RtcEngine>> channels = new HashMap<>();
    private static final List<ChannelObserver> observers = new CopyOnWriteArrayList<>();

    /** Agora's channel event notifications to an app server (NCS): a user joined a channel. */
    public interface ChannelObserver {
        void onUserJoined(String channel, int uid);
    }

    public static void addChannelObserver(ChannelObserver observer) {
        observers.add(observer);
    }

    public static void removeChannelObserver(ChannelObserver observer) {
        observers.remove(observer);
    }

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> parameters = new HashSet<>();
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private boolean audioEnabled = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int recordingVolume = 100;
    private String mixingPath;
    private boolean mixingLoop;
    private int mixingCycle;
    private boolean mixingPaused;
    private long mixingStartedAt;
    private long mixingPlayedMs;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * Fixed text here, whereas the Agora SDK reports the version of its loaded native library.
     */
    public static String getSdkVersion() {
        return "3.4.0-standin";
    }

    public int setParameters(String json) {
        parameters.add(json);
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role && handler != null) {
            main.post(() -> handler.onClientRoleChanged(old, role));
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        // Joining while already in a channel silently leaves the old one here; the Agora SDK
        // instead rejects the call with an error.
        leaveMembers();
        channel = channelName;
        // Uid 0 is reported as 0 here; the Agora SDK assigns a uid for 0 and reports that one.
        uid = optionalUid;
        if (handler != null) {
            final String ch = channelName;
            final int u = optionalUid;
            main.post(() -> handler.onJoinChannelSuccess(ch, u, 0));
        }
        Set<RtcEngine> members;
        synchronized (RtcEngine.class) {
            members = channels.computeIfAbsent(channelName, k -> new LinkedHashSet<>());
            // Every member is announced regardless of role; the Agora SDK reports only
            // broadcasters to others in live-broadcasting channels.
            for (RtcEngine other : members) {
                if (other.handler != null) main.post(() -> other.handler.onUserJoined(optionalUid, 0));
                final int there = other.uid;
                if (handler != null) main.post(() -> handler.onUserJoined(there, 0));
            }
            members.add(this);
        }
        for (ChannelObserver o : observers) o.onUserJoined(channelName, optionalUid);
        return 0;
    }

    /** Takes this engine out of its channel's members; the others hear it go offline. */
    private void leaveMembers() {
        if (channel == null) return;
        synchronized (RtcEngine.class) {
            Set<RtcEngine> members = channels.get(channel);
            if (members == null || !members.remove(this)) return;
            final int gone = uid;
            for (RtcEngine other : members) {
                if (other.handler != null) main.post(() -> other.handler.onUserOffline(gone, 0));
            }
        }
    }

    public int leaveChannel() {
        boolean was = channel != null;
        leaveMembers();
        channel = null;
        stopAudioMixing();
        if (was && handler != null) {
            main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public String getChannel() {
        return channel;
    }


    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }


    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }


    /**
     * Nothing is measured and onAudioVolumeIndication never fires here, while the Agora SDK calls
     * it every interval ms once enabled.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }



    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) return -2;
        mixingPath = filePath;
        mixingLoop = loopback;
        mixingCycle = cycle;
        mixingPaused = false;
        mixingPlayedMs = 0;
        mixingStartedAt = SystemClock.elapsedRealtime();
        return 0;
    }

    public int stopAudioMixing() {
        mixingPath = null;
        mixingPaused = false;
        mixingPlayedMs = 0;
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPath == null) return -3;
        if (!mixingPaused) {
            mixingPlayedMs += SystemClock.elapsedRealtime() - mixingStartedAt;
            mixingPaused = true;
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath == null) return -3;
        if (mixingPaused) {
            mixingStartedAt = SystemClock.elapsedRealtime();
            mixingPaused = false;
        }
        return 0;
    }



    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        mixingPlayoutVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return 0;
    }



    /** Length of the mixed file in ms as the platform's metadata reader gives it (0 if unknown). */
    public int getAudioMixingDuration() {
        if (mixingPath == null) return -3;
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        try {
            r.setDataSource(mixingPath);
            String d = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Integer.parseInt(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return -3;
        // Counts wall-clock time since start, ignoring loops and the file's end, and
        // onAudioMixingFinished never fires; the Agora SDK reports the real playback position.
        long played = mixingPlayedMs + (mixingPaused ? 0 : SystemClock.elapsedRealtime() - mixingStartedAt);
        return (int) played;
    }
}
