/*
 * Paged request whose orgId defaults to the string "0" rather than empty.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqOrg(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var orgId: String = "0"
)
