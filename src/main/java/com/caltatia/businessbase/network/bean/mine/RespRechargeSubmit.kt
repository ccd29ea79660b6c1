package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * @desc 提交
 */
data class RespRechargeSubmit(
    var addCoin: String = "",
    var addDiamond: String = "",
    var diamond: String = "",
    var firstAddCoin: String = "",
    var firstAddDiamond: String = "",
    var money: String = "",
    var prepayParam: String = "",
    var rechargeType: Int = 0,
    var tradeOrderNo: String = ""
) : BaseBean()
