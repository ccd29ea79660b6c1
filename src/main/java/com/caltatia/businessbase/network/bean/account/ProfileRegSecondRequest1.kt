/*
 * Data bean with avatar source, birthday and username strings, each empty by default, extending
 * BaseBean; as a data class it compares and copies by these three values.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegSecondRequest1(
    var avatarSrc: String = "",
    var birthday: String = "",
    var username: String = ""
) : BaseBean()
