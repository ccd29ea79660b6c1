package com.caltatia.businessbase.network.bean.guild

/**
 * 冻结用户
 */
data class ReqOrgManageRoomsUserFreeze(
    var targetUid: String = "",//用户uid
    var isFreeze: Int = 0, //0-解冻，1-冻结（1h）,2-冻结（1天）,3-冻结（1年）
)
