/*
 * Holds one recharge VIP rights entry as a BaseBean; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RespRechargeVipRightsList(
    var desc: String = "",
    var iconSrc: String = "",
    var introDetail: String = "",
    var picSrc: String = "",
    var rightsId: String = "",
    var sort: Int = 0,
    var title: String = "",
    var codeKey: String = ""
) : BaseBean()
