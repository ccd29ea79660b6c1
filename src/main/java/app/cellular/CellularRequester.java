/*
 * Obtains an Android cellular network with internet capability and shares it through one
 * process-wide instance. Callers go through acquire. It answers at once from the cached network,
 * or it queues the callback and registers a NetworkCallback with ConnectivityManager. The first
 * outcome (available, unavailable, a timer timeout or an exception) goes to every queued callback,
 * and the queue is then cleared. The cached network, the registered callback, the manager and the
 * timer are shared state guarded by the instance lock. release resets all of them so the next
 * acquire requests afresh.
 */
package app.cellular;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CellularRequester {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile CellularRequester instance;

    private Network network = null;
    private ConnectivityManager.NetworkCallback networkCallback = null;
    private ConnectivityManager connectivityManager = null;
    /**
     * Callers waiting on the current request; emptied after each notification and on release.
     */
    private List<ResultCallback2> callbacks = new ArrayList<>();
    /**
     * Set only below API 26; null once it is cancelled, and null on newer platforms.
     */
    private Timer timeoutTimer = null;

    private CellularRequester() {
    }

    public static CellularRequester getInstance() {
        if (instance == null) {
            synchronized (CellularRequester.class) {
                if (instance == null) {
                    instance = new CellularRequester();
                }
            }
        }
        return instance;
    }

    private synchronized void addCallback(ResultCallback2 callback) {
        try {
            callbacks.add(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The timer is cancelled first so that, after a result is delivered, it cannot send a second,
     * failing result to later callers.
     */
    private synchronized void notifyCallbacks(boolean success, Network network) {
        try {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            for (ResultCallback2 cb : callbacks) {
                cb.onNetworkResult(success, network);
            }
            callbacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private synchronized void requestNetwork(final Context context, final ResultCallback2 callback) {
        // A cached network answers immediately, and the callback is never queued.
        if (network != null) {
            callback.onNetworkResult(true, network);
            return;
        }

        addCallback(callback);

        // A registered callback with other callers already waiting means a request is in flight,
        // so this caller just waits. If only this caller is queued while a callback is still
        // registered, the earlier request already ended (for example by the timer), so it is
        // unregistered and made again.
        if (networkCallback != null && callbacks.size() >= 2) {
            return;
        }

        try {
            if (connectivityManager != null && networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            NetworkRequest request = builder.build();

            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public final void onAvailable(Network _network) {
                    super.onAvailable(_network);

                    Logger.debug("Network onAvailable");

                    // Cached for later acquire calls until onLost or release clears it.
                    network = _network;

                    notifyCallbacks(true, network);

                    // Hand the network's extra info (if any) to the config
                    try {
                        NetworkInfo info = connectivityManager.getNetworkInfo(network);
                        String extraInfo = info.getExtraInfo();
                        if(!TextUtils.isEmpty(extraInfo))
                            NetConfig.setExtraInfo(extraInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onLost(Network _network) {
                    super.onLost(_network);

                    Logger.debug("Network onLost");

                    // Clears the cached network and the registration, so the next acquire starts a
                    // new request.
                    release();
                }

                @Override
                public final void onUnavailable() {
                    super.onUnavailable();

                    Logger.debug("Network onUnavailable");

                    notifyCallbacks(false, null);

                    release();
                }
            };

            // For example, a configured 5000 gives 3000 and 1500 gives 2000.
            final int timeout = NetConfig.getTimeout() >= 3000 ? 3000 : 2000;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // When this timeout expires the system calls onUnavailable, which fails the
                // waiting callbacks and releases.
                connectivityManager.requestNetwork(request, networkCallback, timeout);
            } else {
                // No timeout overload before API 26, so time out with a timer
                timeoutTimer = new Timer();
                timeoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Fails the waiting callbacks but leaves the callback registered, so a
                        // network that arrives later is still cached.
                        notifyCallbacks(false, null);
                    }
                }, timeout);

                connectivityManager.requestNetwork(request, networkCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Any failure while setting up fails every waiting callback, including the one just
            // queued.
            notifyCallbacks(false, null);
        }
    }

    public final synchronized void release() {
        try {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            if (connectivityManager != null && networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            connectivityManager = null;

            networkCallback = null;

            network = null;
            callbacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void acquire(Context context, ResultCallback2 callback) {
        requestNetwork(context, callback);
    }

    public interface ResultCallback2 {
        void onNetworkResult(boolean success, Object obj);
    }
}
