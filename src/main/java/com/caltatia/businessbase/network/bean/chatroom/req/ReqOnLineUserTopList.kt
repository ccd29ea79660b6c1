/*
 * Request holding only a room id string, which defaults to "0".
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqOnLineUserTopList(
    var roomId: String = "0",
)
