package com.caltatia.businessbase.network.bean.guild

/**
 * 解约申请审核（我的解约审核）
 */
data class ReqOrgManageRoomsSettleOutAudit(
    var recId: String = "",// 审核申请记录ID
    var auditPass: Int = 0, // 审核状态2不通过1通过
)
