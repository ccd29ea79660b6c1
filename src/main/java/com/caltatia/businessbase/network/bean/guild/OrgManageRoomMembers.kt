/*
 * Holds one member's profile, stats and Int status flags as mutable properties; every property has
 * a default, so a no-argument instance exists.
 */
package com.caltatia.businessbase.network.bean.guild

data class OrgManageRoomMembers(
    var avatarSrc: String = "",
    var gender: Int = 0,
    var isOrgLeader: Int = 0,
    var orgId: String = "",
    var settleRoomId: Int = 0,
    var uid: String = "",
    var honourCode: String = "",
    var userStats: UserStats = UserStats(),
    var username: String = "",
    var isFreeze: Int = 0,
    var isRoomCreator: Int = 0
)
