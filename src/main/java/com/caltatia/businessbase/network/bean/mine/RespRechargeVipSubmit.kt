/*
 * Result of a VIP recharge submit: money fields are strings defaulting to "0", and the other
 * fields default to empty or zero.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RespRechargeVipSubmit(
    var disMoney: String = "0",
    var effectMonth: Int = 0,
    var oriMoney: String = "0",
    var prepayParam: String = "",
    var rechargeType: Int = 0,
    var tradeOrderNo: String = ""
) : BaseBean()
