/*
 * Holds one room together with its organization's name, cover, id and leader as a mutable data
 * class extending BaseBean; every field defaults to zero or an empty string.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RoomsForJoinListBean(
    var creatorId: Int = 0,
    var orgCover: String = "",
    var orgId: Int = 0,
    var orgLeaderUid: Int = 0,
    var orgName: String = "",
    var roomCover: String = "",
    var roomId: String = "",
    var roomName: String = "",
    var roomUserCnt: Int = 0,
    var state: Int = 0,
) : BaseBean()
