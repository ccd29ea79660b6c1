/*
 * Same fields and defaults as ReqSettleInApply: string room id and org id, each "0".
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqSettleOutApply(
    var roomId: String = "0",
    var orgId: String = "0"
)
