/*
 * Holds one type string; unlike the other beans in this package, it has no BaseBean parent.
 */
package com.caltatia.businessbase.network.bean.mine

data class ReqUserSetting(
    var type:String="",
)
