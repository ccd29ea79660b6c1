/*
 * Mutable data holder pairing roomId with orgId; both default to empty strings when omitted.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqOrgManageRoomsKickOut(
    var roomId: String = "",
    var orgId: String = "",
)
