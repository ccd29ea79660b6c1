/*
 * Holds one guild member's profile, freeze and room fields, with empty-string or zero defaults so
 * an instance can be built with no arguments.
 */
package com.caltatia.businessbase.network.bean.guild

data class OrgMembers(
    var avatarSrc: String = "",
    var freezeFrom: Int = 0,
    var freezeOptUid: Int = 0,
    var freezeTime: Long = 0,
    var gender: Int = 0,
    var isFreeze: Int = 0,
    var isOrgLeader: Int = 0,       // 是否公会长
    var isRoomCreator: Int = 0,
    var roomId: String = "",
    var uid: String = "",
    var honourCode: String = "",
    var username: String = "",
    var userStats: UserStats = UserStats(),
)
