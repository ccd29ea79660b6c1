/*
 * Paging fields like ReqOrgMineRoom's, but here roomId is an Int defaulting to 0, not a string.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqRoomsForJoin(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var roomId: Int = 0
)
