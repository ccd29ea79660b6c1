/*
 * Holds region, phone and smsCode; region defaults to 0, both strings to null, and it extends
 * BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class MobileNumberLoginRequest(
    var region: Int = 0,
    var phone: String? = null,
    var smsCode: String? = null
) : BaseBean()
