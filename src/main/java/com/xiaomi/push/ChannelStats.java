/*
 * Listens to connection events and keeps two running timers on the elapsed-realtime clock: one for
 * time with the network up and one for time with the push channel connected. A start time of zero
 * means that timer is stopped; updateTraffic folds any running interval into the accumulated
 * duration and restarts timing only on Wi-Fi. Once enough network time has built up, uploadStats
 * records a CHANNEL_ONLINE_RATE event and starts again from zero. Connection attempts, failures
 * and errors are forwarded to StatsReporter, and per-uid byte counts are logged on each
 * disconnect.
 */
package com.xiaomi.push;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.text.TextUtils;

import app.log.Logger;
import com.xiaomi.push.service.XMPushService;

public class ChannelStats implements ConnectionListener {
    private int errorCode;
    private Exception exception;
    private String connPoint;
    /**
     * Start times are elapsedRealtime values with 0 meaning stopped; the durations are accumulated
     * milliseconds.
     */
    private long netConnectedTime = 0;
    private long netDuration = 0;
    private long channelConnectedTime = 0;
    private long channelDuration = 0;
    /**
     * Baseline byte counters for this uid, or -1 when TrafficStats could not be read.
     */
    private long txBytes = 0;
    private long rxBytes = 0;
    Connection connection;
    XMPushService service;

    ChannelStats(XMPushService service) {
        this.service = service;
        this.connPoint = "";
        resetTimers();
        try {
            int uid = android.os.Process.myUid();
            this.rxBytes = TrafficStats.getUidRxBytes(uid);
            this.txBytes = TrafficStats.getUidTxBytes(uid);
        } catch (Exception e) {
            Logger.info("Failed to obtain traffic data during initialization: " + e);
            this.rxBytes = -1;
            this.txBytes = -1;
        }
    }

    /**
     * Each timer restarts only if its link is currently up, so time spent before a connection is
     * not counted.
     */
    private void resetTimers() {
        this.netDuration = 0;
        this.channelDuration = 0;
        this.netConnectedTime = 0;
        this.channelConnectedTime = 0;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (NetworkUtils2.isNetworkConnected(this.service)) {
            this.netConnectedTime = elapsedRealtime;
        }
        if (this.service.isConnected()) {
            this.channelConnectedTime = elapsedRealtime;
        }
    }

    private synchronized void uploadStats() {
        Logger.debug("stat connpt = " + this.connPoint + " netDuration = " + this.netDuration + " ChannelDuration = " + this.channelDuration + " channelConnectedTime = " + this.channelConnectedTime);
        StatsEvent event = new StatsEvent();
        event.type = (byte) 0;
        event.setType(StatsType.CHANNEL_ONLINE_RATE.getValue());
        event.setConnPoint(this.connPoint);
        event.setTimestamp((int) (System.currentTimeMillis() / 1000));
        // Durations are sent in seconds, network time as the value and channel time as the code,
        // e.g. 45,300 ms becomes 45.
        event.setValue((int) (this.netDuration / 1000));
        event.setCode((int) (this.channelDuration / 1000));
        StatsManager.getInstance().record(event);
        resetTimers();
    }

    Exception getException() {
        return this.exception;
    }

    public synchronized void updateTraffic() {
        if (this.service == null) {
            return;
        }
        String connectionPoint = NetworkUtils2.getConnectionPoint(this.service);
        boolean isWifi = NetworkUtils2.isWifi(this.service);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Running intervals are closed first so the checks below see the full accumulated time.
        if (this.netConnectedTime > 0) {
            this.netDuration += elapsedRealtime - this.netConnectedTime;
            this.netConnectedTime = 0;
        }
        if (this.channelConnectedTime != 0) {
            this.channelDuration += elapsedRealtime - this.channelConnectedTime;
            this.channelConnectedTime = 0;
        }
        // Off Wi-Fi the timers stay stopped, so only Wi-Fi time accumulates.
        if (isWifi) {
            // Uploads when the connection point changed after more than 30 s of network time, or
            // after more than 90 minutes regardless; e.g. 40 s followed by a switch to a new
            // access point triggers an upload.
            if ((!TextUtils.equals(this.connPoint, connectionPoint) && this.netDuration > 30000) || this.netDuration > 5400000) {
                uploadStats();
            }
            this.connPoint = connectionPoint;
            // uploadStats may already have restarted this timer through resetTimers, so it is only
            // set while still stopped.
            if (this.netConnectedTime == 0) {
                this.netConnectedTime = elapsedRealtime;
            }
            if (this.service.isConnected()) {
                this.channelConnectedTime = elapsedRealtime;
            }
        }
    }

    @Override
    public void onConnecting(Connection connection) {
        this.errorCode = 0;
        this.exception = null;
        this.connection = connection;
        // Clearing the error state means onDisconnected keeps only the first error of each
        // attempt; the recordStart here pairs with the reportEnd in onConnected.
        this.connPoint = NetworkUtils2.getConnectionPoint(this.service);
        StatsReporter.recordStart(0, StatsType.CONN_SUCCESS.getValue());
    }

    @Override
    public void onConnected(Connection connection) {
        // Intervals are closed before the channel timer is restarted, and the restart happens even
        // off Wi-Fi.
        updateTraffic();
        this.channelConnectedTime = SystemClock.elapsedRealtime();
        StatsReporter.reportEnd(0, StatsType.CONN_SUCCESS.getValue(), connection.getConnPoint(), connection.getErrorCode());
    }

    @Override
    public void onDisconnected(Connection connection, int reason, Exception exception) {
        if (this.errorCode == 0 && this.exception == null) {
            this.errorCode = reason;
            this.exception = exception;
            StatsReporter.reportConnError(connection.getConnPoint(), exception);
        }
        // Adds the time since connect by the connection's clock, clamped at zero, plus half the
        // default timeout, then stops the timer so the updateTraffic below does not add it again.
        if (reason == 22 && this.channelConnectedTime != 0) {
            long currentTime = connection.getCurrentTime() - this.channelConnectedTime;
            if (currentTime < 0) {
                currentTime = 0;
            }
            this.channelDuration += currentTime + (SmackConfig.getDefaultTimeout() / 2);
            this.channelConnectedTime = 0;
        }
        updateTraffic();
        int uid = android.os.Process.myUid();
        long uidRxBytes;
        long uidTxBytes;
        try {
            uidRxBytes = TrafficStats.getUidRxBytes(uid);
            uidTxBytes = TrafficStats.getUidTxBytes(uid);
        } catch (Exception e) {
            Logger.info("Failed to obtain traffic data: " + e);
            uidRxBytes = -1;
            uidTxBytes = -1;
        }
        // Logs traffic since the previous snapshot, then stores the new counters as the next
        // baseline.
        Logger.debug("Stats rx=" + (uidRxBytes - this.rxBytes) + ", tx=" + (uidTxBytes - this.txBytes));
        this.rxBytes = uidRxBytes;
        this.txBytes = uidTxBytes;
    }

    @Override
    public void onConnectionFailed(Connection connection, Exception exception) {
        boolean isWifi = NetworkUtils2.isWifi(this.service);
        StatsReporter.reportEvent(0, StatsType.CHANNEL_CON_FAIL.getValue(), 1, connection.getConnPoint(), isWifi ? 1 : 0);
        updateTraffic();
    }
}
