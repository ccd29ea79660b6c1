/*
 * BaseBean data holder whose rechargeMethod defaults to 1, not 0 as in ResRechargeList, beside a
 * mutable RechargeVipBean ArrayList.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ResRechargeVipList(
    var rechargeMethod:Int = 1,
    var moneyList: java.util.ArrayList<RechargeVipBean> = arrayListOf(),
):BaseBean()
