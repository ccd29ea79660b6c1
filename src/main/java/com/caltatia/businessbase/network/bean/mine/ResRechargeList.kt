/*
 * BaseBean data holder pairing a balance string with a RechargeMoneyBean list and three integer
 * fields, all with defaults.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ResRechargeList(
    var balance: String = "",
    var isFirst: Int = 0,
    var moneyList: List<RechargeMoneyBean> = listOf(),
    var rechargeMethod: Int = 0,
    var userVerify: Int = 0
) : BaseBean()
