/*
 * Holds a room id and an org id, both strings defaulting to "0".
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqSettleInApply(
    var roomId: String = "0",
    var orgId: String = "0"
)
