/*
 * Request pairing a room id string with an operation code that defaults to zero.
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqCollectChatRoom(
    var roomId: String = "0",
    var operation: Int = 0, // 操作。0：取消收藏 1：收藏
)
