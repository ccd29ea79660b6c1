/*
 * BaseBean data holder with a single string field, useageDiamond, which is empty by default.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RespCheckStatus(
    var useageDiamond: String = ""
):BaseBean()
