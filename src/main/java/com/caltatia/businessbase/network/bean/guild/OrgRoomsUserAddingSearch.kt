/*
 * Holds one user's search-result fields, each defaulting to zero or an empty string, with no
 * BaseBean parent.
 */
package com.caltatia.businessbase.network.bean.guild

data class OrgRoomsUserAddingSearch(
    var avatarSrc: String="",
    var gender: Int =0,
    var isOrgLeader: Int = 0,
    var isRoomCreator: Int = 0,
    var orgId: String = "",
    var settleRoomId: String = "",
    var uid: String = "",
    var honourCode: String = "",
    var username: String = "",
)
