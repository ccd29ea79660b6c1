/*
 * Request carrying a single room id string, which defaults to "0".
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqChatRoomSeatList(
    var roomId: String = "0"
)
