/*
 * Paged request with a room id and three integer codes, all zero or empty by default.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqMineRoomsAppliesList(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var roomId: String = "",
    var applyEvt: Int = 0,
    var optSource: Int = 0,
    var applyStatus: Int = 0
)
