package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

//公会数据
data class OrgMineBean(
    var applyEvt: Int = 0,
    var applyState: Int = 0,
    var applyTotal: Int = 0,
    var isOrgLeader: Int = 0,
    var leaderUid: Int = 0,
    var orgCover: String = "",
    var orgId: String = "",
    var orgIntro: String = "",
    var orgName: String = "",
    var orgNotice: String = "",
    var orgStats: OrgStats = OrgStats(),
    var roomCnt: Int = 0,
    var roomStats: RoomStats = RoomStats(),
    var settleRoomCreatorUid: Int = 0,
    var settleRoomId: String = "",
    var settleRoomName: String = "",
    var uid: Int = 0,
    var userCnt: Int = 0,
    var userStats: UserStats = UserStats()
) : BaseBean()
