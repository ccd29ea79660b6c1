/*
 * Relays RTC engine callbacks to any number of listeners. One instance is the engine's single
 * event handler, since AgoraManager passes it to RtcEngine.create. Each overridden callback calls
 * the base implementation, then hands the same arguments, unchanged, to every registered listener
 * in registration order. addHandler and removeHandler manage the list and may be called at any
 * time. Callbacks this class does not override are not relayed to listeners.
 */
package rtc.agora;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class RtcEventDispatcher extends IRtcEngineEventHandler {
    private String tag = "RtcEventHandler";

    /**
     * A copy-on-write list iterated with for-each, so each callback delivers to a snapshot and
     * handlers may be added or removed from any thread, including from inside a callback.
     */
    private List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are kept: adding one handler twice makes it receive every event twice.
     */
    public void addHandler(IRtcEngineEventHandler handler) {
        handlers.add(handler);
    }

    /**
     * Removes only the first matching entry; removing a handler that was never added does nothing.
     */
    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }
    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        // Listeners run one after another on the thread that delivered the callback; an exception
        // from one listener propagates out and skips the listeners after it.
        for(IRtcEngineEventHandler handler : handlers){
            handler.onAudioMixingFinished();
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        new StringBuilder().append("onAudioRouteChanged:").append(routing).toString();
        for(IRtcEngineEventHandler handler:handlers){
            handler.onAudioRouteChanged(routing);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // The same speakers array is handed to every listener, so one that changes its contents
        // alters what later listeners see.
        for(IRtcEngineEventHandler handler : handlers){
            handler.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        for(IRtcEngineEventHandler handler:handlers){
            handler.onClientRoleChanged(oldRole, newRole);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

        // Both ints go to listeners as raw engine codes; nothing here maps or filters them.
        super.onConnectionStateChanged(state, reason);
        new StringBuilder().append("onConnectionStateChanged:").append(state).append(reason).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        new StringBuilder().append("onError:").append(err).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onError(err);
        }

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        new StringBuilder().append("onJoinChannelSuccess").append("---")
                .append("channel:").append(channel).append("\t\t").append("uid:").append(uid).toString();
        // The engine's values pass through as they are, and the dispatcher keeps no channel or
        // user state between callbacks, so listeners must track membership themselves.
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onJoinChannelSuccess(channel,uid,elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        new StringBuilder().append("onUserJoined").append("---").append(stats).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        // Forwarded through its own listener method, separate from onJoinChannelSuccess, so
        // listeners that override only the join callback do not see rejoins.
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        // stats is dereferenced here before forwarding, so a null stats throws before any listener
        // runs.
        new StringBuilder().append("onRemoteVideoStats:").append(stats.uid).toString();
        String userUID = String.valueOf(stats.uid);
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onRemoteVideoStats(stats);
        }
    }
    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        new StringBuilder().append("onUserJoined").append("---")
                .append("uid:").append(uid).append("\t\t").append("elapsed:").append(elapsed).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        new StringBuilder().append("onUserMuteAudio").append("---")
                .append("uid:").append(uid).append("\t\t")
                .append("muted:").append(muted).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserMuteAudio(uid, muted);
        }
    }


    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        new StringBuilder().append("onUserOffline").append("---")
                .append("uid:").append(uid).append("\t\t")
                .append("reason:").append(reason).toString();
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserOffline(uid, reason);
        }
    }
}
