/*
 * Holds one group string, empty unless the caller sets it.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqRechargeVipRightsList(
    var group: String = ""
) : BaseBean()
