// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmClient: no signalling network here.
package io.agora.rtm;

public class RtmClient {
    private boolean loggedIn;

    public void logout(ResultCallback<Void> callback) {
        loggedIn = false;
        if (callback != null) callback.onSuccess(null);
    }
}
