/*
 * Request body carrying a single target user id, held as a string.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqManageRoomsSettleInvite(
    var targetUid: String = ""
)
