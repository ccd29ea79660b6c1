/*
 * Holds one targetUid string, empty unless the caller sets it.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqUserDetailInfo(
    var targetUid: String = ""
) : BaseBean()
