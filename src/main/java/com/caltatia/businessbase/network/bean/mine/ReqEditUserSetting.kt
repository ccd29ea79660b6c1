/*
 * Holds a setting code paired with an integer state, defaulting to empty and zero.
 */
package com.caltatia.businessbase.network.bean.mine

data class ReqEditUserSetting(
    // 设置key
    var code: String = "",
    // 设置value
    var state: Int = 0,
)
