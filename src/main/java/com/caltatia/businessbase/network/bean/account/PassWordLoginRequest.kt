/*
 * Holds region, phone and pwd, defaulting to 0 and null, without extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

data class PassWordLoginRequest(
    var region: Int = 0,
    var phone: String? = null,
    var pwd: String? = null
)
