/*
 * Holds a content string and an effectTime that defaults to -1.
 */
package com.caltatia.businessbase.network.bean.account

data class BannedAccountBean(
    var content: String = "",
    var effectTime: Long = -1
)
