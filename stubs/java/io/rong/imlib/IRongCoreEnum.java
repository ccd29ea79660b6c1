// Stand-in for RongCloud IMLib io.rong.imlib.IRongCoreEnum (the IM SDK is not served): core error codes.
package io.rong.imlib;

public class IRongCoreEnum {
    public enum CoreErrorCode {
        UNKNOWN(-1), NOT_IN_CHATROOM(23406), KICKED_FROM_CHATROOM(23409), RC_CHATROOM_NOT_EXIST(23410),
        RC_NET_UNAVAILABLE(30002), RC_CONNECTION_NOT_READY(30001), PARAMETER_ERROR(33003);

        private final int value;

        CoreErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
