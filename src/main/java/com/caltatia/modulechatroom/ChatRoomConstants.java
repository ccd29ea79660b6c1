/*
 * Holds one int constant, NONE, set to zero in a static initializer.
 */
package com.caltatia.modulechatroom;

public class ChatRoomConstants {

    public static final int NONE;

    static {
        NONE = 0x00000000;
    }

}
