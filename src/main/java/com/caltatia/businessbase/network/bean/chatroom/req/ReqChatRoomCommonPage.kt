/*
 * Paged request defaulting to page 1 of 20, with an initially empty ignoreRooms list of ids.
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqChatRoomCommonPage(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var ignoreRooms: ArrayList<Long> = arrayListOf()
)
