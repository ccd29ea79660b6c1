package com.caltatia.businessbase.network.bean.guild

/**
 * 组织管理后台的房间成员
 */
data class ReqOrgManageRoomMember(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var eqUid: String = "0",
)
