/*
 * Data class of recharge fields, built on BaseBean, whose constructor defaults allow creation with
 * no arguments.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * Every amount and ID is a String defaulting to empty, so arithmetic needs parsing first; isChoose
 * is the only Boolean, false by default.
 */
data class RechargeMoneyBean(
    var addCoin: String = "",
    var addDiamond: String = "",
    var confId: String = "",
    var deviceType: String = "",
    var diamond: String = "",
    var firstAddCoin: String = "",
    var firstAddDiamond: String = "",
    var money: String = "",
    var producesId: String = "",
    var isChoose: Boolean = false,
) : BaseBean()
