/*
 * Request body pairing a record id with an integer agree value.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqManageRoomsSettleInviteReply(
    var recId: String = "",
    var agree: Int = 0
)
