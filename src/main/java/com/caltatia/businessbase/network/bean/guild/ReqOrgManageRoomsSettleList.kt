package com.caltatia.businessbase.network.bean.guild

/**
 * [submitType] 申请类型 1 申请解约 2 申请退出
 */
data class ReqOrgManageRoomsSettleList(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var roomId: String = "",
    var submitType: Int = 0)
