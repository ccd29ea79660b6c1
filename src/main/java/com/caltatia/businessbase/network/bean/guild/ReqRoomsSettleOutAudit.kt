/*
 * Same two fields and defaults as ReqRoomsSettleInAudit: record id string plus integer auditPass.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqRoomsSettleOutAudit(
    var applyRecId: String = "",
    var auditPass: Int = 0
)
