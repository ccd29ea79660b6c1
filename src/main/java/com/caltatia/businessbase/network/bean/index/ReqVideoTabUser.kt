/*
 * Holds paging parameters, defaulting to page 1 with 20 entries per page.
 */
package com.caltatia.businessbase.network.bean.index

data class ReqVideoTabUser(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
)
