/*
 * Wraps one integer typeId, which stays zero unless it is set.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqTagConf(
    var typeId: Int = 0
) : BaseBean()
