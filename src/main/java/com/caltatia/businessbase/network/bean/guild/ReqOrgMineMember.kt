package com.caltatia.businessbase.network.bean.guild

/**
 * 成员列表
 */
data class ReqOrgMineMember(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var roomId: String = "0",
    var uid: String = "",
)
