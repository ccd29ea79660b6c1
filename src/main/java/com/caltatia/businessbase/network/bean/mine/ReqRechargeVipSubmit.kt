/*
 * Holds the same three fields as ReqRechargeSubmit, with the same defaults, plus an isAutoRenew
 * integer that defaults to 0.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqRechargeVipSubmit(
    var priceId: String = "0",
    var rechargeType: Int = 0,
    var rechargeMethod: Int = 1,
    var isAutoRenew: Int = 0,
) : BaseBean()
