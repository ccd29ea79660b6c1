/*
 * Mutable paging request holding page number, page size and a string room id; every field has a
 * default.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqOrgMineRoom(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var roomId: String = "0"
)
