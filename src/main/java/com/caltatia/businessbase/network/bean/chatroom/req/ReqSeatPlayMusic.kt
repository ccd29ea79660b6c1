package com.caltatia.businessbase.network.bean.chatroom.req

/**
 * With no arguments this asks room "0" to pause.
 */
data class ReqSeatPlayMusic(
    var roomId: String = "0",//房间ID
    var isPlay: Int = 0//是否操作播放状态 1:播放 0:暂停
)
