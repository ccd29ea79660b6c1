/*
 * Static helpers that turn measurements into StatsEvent records for StatsManager. Timed
 * measurements use a start/end pair: recordStart stores a start time under a combined key in a
 * shared table, and reportEnd records the elapsed milliseconds and removes the entry. Ping timing
 * is sampled at most once every two hours. The error reports classify exceptions through
 * ErrorMapper and may attach a Wi-Fi flag taken from the current ChannelStats.
 */
package com.xiaomi.push;

import android.os.SystemClock;

import app.log.Logger;
import com.xiaomi.push.service.ChannelManager;
import com.xiaomi.push.service.XMPushService;

import java.util.Hashtable;

public class StatsReporter {
    private static final int pingKey = StatsType.PING_RTT.getValue();
    /**
     * Zero means no ping has been timed yet in this process.
     */
    private static long lastPingTime = 0;

    /**
     * Returns null when StatsManager has no data.
     */
    public static byte[] getStatsBytes() {
        StatsData statsData = StatsManager.getInstance().getStatsData();
        if (statsData != null) {
            return Serializer.serialize(statsData);
        }
        return null;
    }

    public static void recordPingStart() {
        // 7,200,000 ms is two hours; a start inside that window is skipped, so the following
        // reportPingEnd finds no entry and only logs.
        if (lastPingTime == 0 || SystemClock.elapsedRealtime() - lastPingTime > 7200000) {
            lastPingTime = SystemClock.elapsedRealtime();
            recordStart(0, pingKey);
        }
    }

    public static void reportCounter(int code) {
        StatsEvent createEvent = StatsManager.getInstance().createEvent();
        createEvent.setType(StatsType.CHANNEL_STATS_COUNTER.getValue());
        createEvent.setCode(code);
        StatsManager.getInstance().record(createEvent);
    }

    /**
     * Keys must fit in the low 24 bits, with the channel id above them; e.g. chid 1 and key 5 are
     * stored under 0x01000005. A second start for the same pair overwrites the first.
     */
    public static synchronized void recordStart(int chid, int key) {
        if (key < 16777215) {
            // the channel id goes into the top byte of the stored key
            TimestampHolder.timestamps.put(key | (chid << 24), System.currentTimeMillis());
        } else {
            Logger.errorMessage("stats key should less than 16777215");
        }
    }

    public static void reportEvent(int chid, int type, int value, String host, int code) {
        StatsEvent createEvent = StatsManager.getInstance().createEvent();
        createEvent.setChid((byte) chid);
        createEvent.setType(type);
        createEvent.setValue(value);
        createEvent.setHost(host);
        createEvent.setCode(code);
        StatsManager.getInstance().record(createEvent);
    }

    public static void runUploadTask(XMPushService service, ChannelManager.ChannelCallback channelCallback) {
        new StatsUploadTask(service, channelCallback).execute();
    }

    /**
     * The event value is the wall-clock milliseconds since the matching recordStart, cast to int;
     * a code of -1 or below leaves the code unset. Removing the entry means a repeated end only
     * logs key not found.
     */
    public static synchronized void reportEnd(int chid, int key, String host, int code) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TimestampHolder.timestamps.containsKey(key | (chid << 24))) {
            StatsEvent createEvent = StatsManager.getInstance().createEvent();
            createEvent.setType(key);
            createEvent.setValue((int) (currentTimeMillis - TimestampHolder.timestamps.get(key | (chid << 24)).longValue()));
            createEvent.setHost(host);
            if (code > -1) {
                createEvent.setCode(code);
            }
            StatsManager.getInstance().record(createEvent);
            TimestampHolder.timestamps.remove(key | (chid << 24));
        } else {
            Logger.errorMessage("stats key not found");
        }
    }

    public static void reportGslb(String host, int value, Exception exception) {
        StatsEvent createEvent = StatsManager.getInstance().createEvent();
        // The Wi-Fi flag goes into the code first; a success keeps it, while on failure the mapped
        // code replaces it.
        if (!(StatsManager.getChannelStats() == null || StatsManager.getChannelStats().service == null)) {
            createEvent.setCode(NetworkUtils2.isWifi(StatsManager.getChannelStats().service) ? 1 : 0);
        }
        // A positive value marks success and becomes the event value; otherwise the exception
        // decides the event type.
        if (value > 0) {
            createEvent.setType(StatsType.GSLB_REQUEST_SUCCESS.getValue());
            createEvent.setHost(host);
            createEvent.setValue(value);
            StatsManager.getInstance().record(createEvent);
            return;
        }
        try {
            ErrorMapper.ErrorResult map = ErrorMapper.map(exception);
            createEvent.setType(map.type.getValue());
            createEvent.setCode(map.code);
            createEvent.setHost(host);
            StatsManager.getInstance().record(createEvent);
        } catch (NullPointerException e) {
        }
    }

    public static void reportError(String host, Exception exception) {
        try {
            ErrorMapper.ErrorResult mapError = ErrorMapper.mapError(exception);
            StatsEvent createEvent = StatsManager.getInstance().createEvent();
            createEvent.setType(mapError.type.getValue());
            createEvent.setCode(mapError.code);
            createEvent.setHost(host);
            // Unlike reportGslb, here the Wi-Fi flag overwrites the mapped error code whenever a
            // service is available.
            if (!(StatsManager.getChannelStats() == null || StatsManager.getChannelStats().service == null)) {
                createEvent.setCode(NetworkUtils2.isWifi(StatsManager.getChannelStats().service) ? 1 : 0);
            }
            StatsManager.getInstance().record(createEvent);
        } catch (NullPointerException e) {
        }
    }

    public static void reportPingEnd() {
        // Passing -1 leaves the event code unset.
        reportEnd(0, pingKey, null, -1);
    }

    public static void reportConnError(String host, Exception exception) {
        try {
            ErrorMapper.ErrorResult mapConnError = ErrorMapper.mapConnError(exception);
            StatsEvent createEvent = StatsManager.getInstance().createEvent();
            createEvent.setType(mapConnError.type.getValue());
            createEvent.setCode(mapConnError.code);
            createEvent.setHost(host);
            if (!(StatsManager.getChannelStats() == null || StatsManager.getChannelStats().service == null)) {
                createEvent.setCode(NetworkUtils2.isWifi(StatsManager.getChannelStats().service) ? 1 : 0);
            }
            StatsManager.getInstance().record(createEvent);
        } catch (NullPointerException e) {
        }
    }

    static class TimestampHolder {
        /**
         * Read and written only from recordStart and reportEnd, which are synchronized on the
         * StatsReporter class.
         */
        static Hashtable<Integer, Long> timestamps = new Hashtable<>();
    }
}
