package com.caltatia.businessbase.network.bean.chatroom;

/**
 * Payload of a room message; the code reads none of its fields.
 */
public class ChatRoomWarningData {
}
