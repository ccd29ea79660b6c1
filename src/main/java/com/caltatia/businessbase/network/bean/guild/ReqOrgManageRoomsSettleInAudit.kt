package com.caltatia.businessbase.network.bean.guild

/**
 * 审核入驻申请
 */
data class ReqOrgManageRoomsSettleInAudit(
    var recId: String = "",// 入驻申请记录ID
    var auditPass: Int = 0, // 2不通过1通过
)
