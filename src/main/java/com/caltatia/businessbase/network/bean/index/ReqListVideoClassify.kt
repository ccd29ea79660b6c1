/*
 * Paged request keyed by functionCode; defaults ask for page 1 with 20 items.
 */
package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqListVideoClassify(
    val functionCode: String = "",
    val pageNo: Int = 1,
    val pageSize: Int = 20
) : BaseBean()
