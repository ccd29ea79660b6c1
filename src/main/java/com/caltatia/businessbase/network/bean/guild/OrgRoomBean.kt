/*
 * Holds one organisation room record with its apply fields and room details; every var has a
 * default, so no arguments are needed to build one.
 */
package com.caltatia.businessbase.network.bean.guild

data class OrgRoomBean(
    var recId: String = "",
    var applyEvt: Int = 0,
    var applyStatus: Int = 0,
    var applyTime: Long = 0,
    var creatorUid: String = "",
    var optSource: Int = 0,
    var orgId: String = "",
    var roomCover: String = "",
    var roomId: String = "",
    var roomName: String = ""
)
