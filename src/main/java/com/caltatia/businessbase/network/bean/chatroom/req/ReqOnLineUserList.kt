/*
 * Paged per-room request starting at page 1 of 20 with an empty code.
 */
package com.caltatia.businessbase.network.bean.chatroom.req

data class ReqOnLineUserList(
    var roomId: String = "0",
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var type: Int = 0, // 0：刷新，1：翻页
    var code: String = "",
)
