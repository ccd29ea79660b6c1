/*
 * Room request whose fields other than roomId default to an empty string or zero.
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqJoinChatRoom(
    var roomId: String = "0",
    var pwd: String = "", // 需要密码的房间，请传入这个内容
    var attractUid: String = "", // 用来统计有多少引流过来的用户
    var joinType: Int = 0, // 用来是否显示进房动画
)
