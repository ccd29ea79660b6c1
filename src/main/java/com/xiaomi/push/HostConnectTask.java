/*
 * Runnable that reloads one host's fallback, passing true, when getBucketForHost finds the cached
 * one invalid.
 */
package com.xiaomi.push;

class HostConnectTask implements Runnable {
   final BaseConnection connection;
   final String host;

   HostConnectTask(BaseConnection connection, String host) {
      this.connection = connection;
      this.host = host;
   }

   @Override
   public void run() {
      HostManager.getInstance().getFallback(this.host, true);
   }
}
