/*
 * Holds only a room id, as a string that defaults to "0".
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqRoomSettleIn(
    var roomId: String = "0",
)
