/*
 * Request for one page of results, defaulting to the first page of twenty.
 */
package com.caltatia.businessbase.network.bean.chat

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqListPage(
    val pageNo: Int = 1,
    val pageSize: Int = 20
) : BaseBean()
