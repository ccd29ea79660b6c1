/*
 * Ping blob with command PING, id "0" and channel 0. With an empty encoded payload it writes
 * nothing and reports size 0; otherwise it acts as a normal blob.
 */
package com.xiaomi.push;

import java.nio.ByteBuffer;

public final class PingPacket extends Blob {
    public PingPacket() {
        setCommand("PING", null);
        setId("0");
        setChid(0);
    }

    @Override
    ByteBuffer writeTo(ByteBuffer byteBuffer) {
        if (getEncodedPayload().length == 0) {
            return byteBuffer;
        }
        return super.writeTo(byteBuffer);
    }

    @Override
    public int getSize() {
        if (getEncodedPayload().length == 0) {
            return 0;
        }
        return super.getSize();
    }
}
