// Stand-in for KeepLive's (com.xhx.libkeeplive, not served) work callback, under the name the app imports it by.
package keeplive;

/** Told when the keep-alive work starts and stops. */
public interface KeepLiveCallback {
    void onStart();

    void onStop();
}
