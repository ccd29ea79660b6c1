/*
 * Holds only a gender value, defaulting to 0, and extends BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegFirstRequest1(
    var gender: Int = 0
) : BaseBean()
