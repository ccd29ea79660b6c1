/*
 * Holds a price id, recharge type and method; the price id defaults to the string "0" and the
 * method to 1.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqRechargeSubmit(
    var priceId: String = "0",
    var rechargeType: Int = 0,
    var rechargeMethod: Int = 1,
) : BaseBean()
