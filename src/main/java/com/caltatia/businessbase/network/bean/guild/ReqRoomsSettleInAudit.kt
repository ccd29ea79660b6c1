/*
 * Pairs an application record id string with an integer auditPass value.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqRoomsSettleInAudit(
    var applyRecId: String = "",
    var auditPass: Int = 0
)
