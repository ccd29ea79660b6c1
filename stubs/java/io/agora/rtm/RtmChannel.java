// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmChannel: no signalling network here; it keeps whether it is joined.
package io.agora.rtm;

public class RtmChannel {
    private boolean joined;

    public void leave(ResultCallback<Void> callback) {
        joined = false;
        if (callback != null) callback.onSuccess(null);
    }

    public void release() {
        joined = false;
    }
}
