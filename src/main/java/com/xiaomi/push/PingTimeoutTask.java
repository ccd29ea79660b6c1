/*
 * Job that ping() schedules 10000 ms after sending a ping. If the connection is still up but has
 * read nothing since the ping started, it reports the timeout to HeartbeatManager and disconnects
 * the service with reason 22.
 */
package com.xiaomi.push;

import com.xiaomi.push.service.XMPushService;

class PingTimeoutTask extends XMPushService.Job {
    final BaseConnection connection;
    final long startElapsed;
    final long startWallTime;

    PingTimeoutTask(BaseConnection connection, int type, long startElapsed, long startWallTime) {
        super(type);
        this.connection = connection;
        this.startElapsed = startElapsed;
        this.startWallTime = startWallTime;
    }

    @Override
    public String getDescription() {
        return "check the ping-pong." + this.startWallTime;
    }

    @Override
    public void run() {
        // Yields first so other runnable threads can run before the read-alive check.
        Thread.yield();
        // no data has arrived since the ping was sent: treat the connection as dead
        if (this.connection.isConnected() && !this.connection.isReadAliveSince(this.startElapsed)) {
            com.xiaomi.push.service.HeartbeatManager.getInstance(this.connection.service).onPingTimeout();
            this.connection.service.disconnect(22, null);
        }
    }
}
