/*
 * VIP status times, as Long values plus formatted strings; expireTimeFormat defaults to "0" and
 * startTimeFormat to empty.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RespVipCheckStatus(
    var expireTimeFormat: String = "0",
    var startTime: Long = 0L,
    var expireTime: Long = 0L,
    var startTimeFormat: String = ""
) : BaseBean()
