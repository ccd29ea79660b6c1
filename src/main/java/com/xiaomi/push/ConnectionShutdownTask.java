/*
 * A service job that asks the connection's service to disconnect with the stored reason and error;
 * disconnectWithError queues it with job type 2.
 */
package com.xiaomi.push;

import com.xiaomi.push.service.XMPushService;

class ConnectionShutdownTask extends XMPushService.Job {
   final Exception error;
   final BaseConnection connection;
   final int reason;

   ConnectionShutdownTask(BaseConnection connection, int type, int reason, Exception error) {
      super(type);
      this.connection = connection;
      this.reason = reason;
      this.error = error;
   }

   @Override
   public String getDescription() {
      return "shutdown the connection. " + this.reason + ", " + this.error;
   }

   @Override
   public void run() {
      this.connection.service.disconnect(this.reason, this.error);
   }
}
