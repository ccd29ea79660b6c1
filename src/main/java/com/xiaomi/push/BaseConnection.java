/*
 * Opens a TCP socket for a push connection by trying an ordered list of candidate hosts, then
 * handles teardown, ping timing and host scoring. connect() runs connectToHost, which builds the
 * host list from the host manager's fallback data, tries each host in turn and records every
 * success or failure on the fallback. Subclasses supply onSocketConnected for the handshake and
 * sendPing for the ping itself. ping() schedules a PingTimeoutTask, and onShutdown feeds
 * checkShortConn, which demotes a host whose connections keep dropping soon after connecting.
 */
package com.xiaomi.push;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.log.Logger;

import com.xiaomi.push.service.XMPushService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public abstract class BaseConnection extends Connection {
   protected Socket socket;
   protected Exception lastError = null;
   String hostInfo = null;
   private String connectedHost;
   private long lastReportTime = 0L;
   /**
    * Elapsed-realtime timestamps, volatile so writes are visible across threads; 0 means not set,
    * and disconnect resets the first two to 0.
    */
   protected volatile long lastActiveTime = 0L;
   protected volatile long lastPingTime = 0L;
   protected volatile long lastConnectTime = 0L;
   protected XMPushService service;
   /**
    * Counts consecutive short-lived connections; reset to 0 after a host is demoted or after a
    * connection outlives the short window.
    */
   private int shortConnCount;

   public BaseConnection(XMPushService service, ConnectionConfiguration config) {
      super(service, config);
      this.service = service;
   }

   private void connectToHost(ConnectionConfiguration config) throws XMPPException {
      this.connectToHosts(config.getHost(), config.getPort());
   }

   private void connectToHosts(String host, int port) throws XMPPException {
      this.lastError = null;
      // Candidate order is bucket hosts first, then any local fallback hosts not already listed:
      // bucket [a,b] plus local [b,c] gives [a,b,c]. If both yield nothing, the configured host is
      // tried on its own.
      ArrayList<String> hosts = new ArrayList<>();
      int traceId = Logger.beginTrace("get bucket for host : " + host);
      Fallback fallback = this.getBucketForHost(host);
      Logger.endTrace(traceId);
      if (fallback != null) {
         hosts = fallback.getHosts(true);
      }

      Fallback localFallback = HostManager.getInstance().getLocalFallback(host);
      if (localFallback != null) {
         for (String candidate : localFallback.getHosts(true)) {
            if (hosts.indexOf(candidate) == -1) {
               hosts.add(candidate);
            }
         }
      }

      if (hosts.isEmpty()) {
         hosts.add(host);
      }

      // Cleared so that a run where every host fails leaves it at 0, which stops onShutdown from
      // calling checkShortConn for a connection that never came up.
      this.lastConnectTime = 0L;
      long startElapsed = SystemClock.elapsedRealtime();
      // Captured once before the loop and stored as connectedNetwork on success.
      String networkName = NetworkUtils2.getActiveNetworkName(this.service);
      StringBuilder errors = new StringBuilder();
      boolean connected = false;
      String failedHosts = "";
      int attempts = 0;

      // Each host gets a new socket from createSocket and an 8000 ms connect timeout; the first
      // success breaks out, so later hosts are not tried.
      for (String candidate : hosts) {
         long startTime = System.currentTimeMillis();
         ++connectCount;
         ++attempts;
         try {
            Logger.info("begin to connect to " + candidate);
            this.socket = this.createSocket();
            InetSocketAddress address = AddressUtils.createSocketAddress(candidate, port);
            this.socket.connect(address, 8000);
            Logger.info("tcp connected");
            this.socket.setTcpNoDelay(true);
            this.connectedHost = candidate;
            // If the subclass handshake throws, the host counts as failed just like a TCP error,
            // and the finally block closes the socket.
            this.onSocketConnected();
            // Cost is wall-clock ms from this host's own start, kept in connectTime and passed to
            // recordSuccess.
            long cost = connectTime = System.currentTimeMillis() - startTime;
            connectedNetwork = networkName;
            if (fallback != null) {
               fallback.recordSuccess(candidate, cost, 0L);
            }

            this.lastConnectTime = SystemClock.elapsedRealtime();
            Logger.info("connected to " + candidate + " in " + connectTime);
            connected = true;
            break;
         } catch (Exception e) {
            this.lastError = e;
         } catch (Throwable t) {
            this.lastError = new Exception("abnormal exception", t);
            Logger.error(t);
         } finally {
            // On failure the socket is closed, a line is added to errors, and the host is appended
            // to failedHosts joined by "|" ("a", then "a|b"). The error is then reported and the
            // failure recorded on the bucket fallback with this host's elapsed ms.
            if (!connected) {
               try {
                  this.socket.close();
               } catch (Throwable ignored) {
               }

               Logger.warn("SMACK: Could not connect to:" + candidate);
               errors.append("SMACK: Could not connect to ");
               errors.append(candidate);
               errors.append(" port:");
               errors.append(port);
               errors.append(" err:");
               errors.append(this.lastError.getClass().getSimpleName());
               errors.append("\n");
               failedHosts = TextUtils.isEmpty(failedHosts) ? candidate : failedHosts + "|" + candidate;
               StatsReporter.reportConnectError(candidate, this.lastError);
               if (fallback != null) {
                  fallback.recordFailure(candidate, System.currentTimeMillis() - startTime, 0L, this.lastError);
               }

               // stop trying further hosts once the active network has changed
               if (!TextUtils.equals(networkName, NetworkUtils2.getActiveNetworkName(this.service))) {
                  break;
               }
            }
         }
      }

      // Fallback statistics are saved whether or not any host connected.
      HostManager.getInstance().saveFallbacks();
      // Covers the whole loop across all attempts, in ms.
      int elapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
      if (!connected) {
         // Failure stats are sent at most once per 480000 ms (8 minutes), with 1 or 0 for whether
         // the active network is connected. The thrown XMPPException carries one line per failed
         // host.
         if (this.lastReportTime == 0L || SystemClock.elapsedRealtime() - this.lastReportTime > 480000L) {
            this.lastReportTime = SystemClock.elapsedRealtime();
            int networkState = NetworkUtils2.isActiveNetworkConnected(this.service.getApplicationContext()) ? 1 : 0;
            StatsReporter.reportEvent(0, StatsType.BATCH_TCP_CONN_FAIL.getValue(), elapsed, failedHosts, networkState);
         }

         throw new XMPPException(errors.toString());
      }

      // On success the last value is the attempt count: if two hosts fail and the third connects,
      // it is 3, and failedHosts names the first two.
      StatsReporter.reportEvent(0, StatsType.BATCH_TCP_CONN_SUCCESS.getValue(), elapsed, failedHosts, attempts);
   }

   @Override
   public String getHost() {
      // Set right after the TCP connect and before onSocketConnected, so it can name a host whose
      // handshake then failed; null until the first TCP connect.
      return this.connectedHost;
   }

   @Override
   public void onShutdown(int reason, Exception error) {
      // Disconnects first. The short-connection check runs only for an error or reason 18, and
      // only if a connect had succeeded and set lastConnectTime.
      this.disconnect(reason, error);
      if ((error != null || reason == 18) && this.lastConnectTime != 0L) {
         this.checkShortConn(error);
      }

   }

   @Override
   public void ping(boolean skipTimeoutCheck) throws XMPPException {
      // Start times are taken before sending so PingTimeoutTask can test whether data arrived
      // since then; with skipTimeoutCheck true, no 10000 ms check is scheduled.
      long startElapsed = SystemClock.elapsedRealtime();
      long startTime = System.currentTimeMillis();
      this.sendPing(skipTimeoutCheck);
      com.xiaomi.push.service.HeartbeatManager.getInstance(this.service).onPingSent();
      if (!skipTimeoutCheck) {
         this.service.executeJobDelayed(new PingTimeoutTask(this, 13, startElapsed, startTime), 10000L);
      }

   }

   public String getConnectionId() {
      return this.connectionId;
   }

   public Context getContext() {
      return this.service;
   }

   /**
    * Returns the cached fallback at once. If it is not valid, HostConnectTask refreshes it in the
    * background, so this attempt still uses the current one.
    */
   Fallback getBucketForHost(String host) {
      Fallback fallback = HostManager.getInstance().getFallback(host, false);
      if (!fallback.isValid()) {
         TaskExecutor.execute(new HostConnectTask(this, host));
      }

      return fallback;
   }

   /**
    * Overridable hook called once per connect attempt for a new socket.
    */
   public Socket createSocket() {
      return new Socket();
   }

   protected synchronized void disconnect(int reason, Exception error) {
      // Synchronized and guarded by state 2, so repeated calls clear connectionId, close the
      // socket and zero the timestamps only once until the state changes.
      if (this.getState() != 2) {
         this.setState(2, reason, error);
         this.connectionId = "";

         try {
            this.socket.close();
         } catch (Throwable ignored) {
         }

         this.lastActiveTime = 0L;
         this.lastPingTime = 0L;
      }
   }

   protected void checkShortConn(Exception error) {
      // connections that die within five minutes count as short; two in a row demote the host
      if (SystemClock.elapsedRealtime() - this.lastConnectTime < 300000L) {
         // Short connections count only while the network is available. Two drops in a row, each
         // under 300000 ms after connecting, mark the current host failed and reset the counter.
         if (NetworkUtils2.isNetworkAvailable(this.service) && ++this.shortConnCount >= 2) {
            String currentHost = this.getHost();
            Logger.info("max short conn time reached, sink down current host:" + currentHost);
            this.markHostFailed(currentHost, 0L, error);
            this.shortConnCount = 0;
         }
      } else {
         this.shortConnCount = 0;
      }

   }

   protected void markHostFailed(String host, long cost, Exception error) {
      // The failure is filed under the configured server host's fallback, with the given host as
      // the entry, and saved at once.
      String serverHost = ConnectionConfiguration.getServerHost();
      Fallback fallback = HostManager.getInstance().getFallback(serverHost, false);
      if (fallback != null) {
         fallback.recordFailure(host, cost, 0L, error);
         HostManager.getInstance().saveFallbacks();
      }

   }

   protected abstract void onSocketConnected() throws XMPPException, IOException;

   public void markPingSent() {
      this.lastPingTime = SystemClock.elapsedRealtime();
   }

   public synchronized void connect() throws XMPPException {
      // Does nothing if already connected or connecting. Otherwise it sets state 0 and runs the
      // blocking host loop while holding this object's lock.
      if (this.isConnected() || this.isConnecting()) {
         Logger.info("WARNING: current xmpp has connected");
         return;
      }

      this.setState(0, 0, (Exception)null);
      this.connectToHost(this.config);
   }

   public void disconnectWithError(int reason, Exception error) {
      // The shutdown is queued as a service job instead of running here; the disconnect happens
      // when the service runs ConnectionShutdownTask.
      NetworkUtils2.resetNetworkState();
      this.service.executeJob(new ConnectionShutdownTask(this, 2, reason, error));
   }

   public void markDataReceived() {
      this.lastActiveTime = SystemClock.elapsedRealtime();
   }

   protected abstract void sendPing(boolean skipTimeoutCheck) throws XMPPException;
}
