/*
 * Holds a trade number and recharge type, defaulting to empty and zero.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqRechargeCheckStatus(
    var tradeNo: String = "",
    var rechargeType: Int = 0,
) : BaseBean()
