/*
 * Data bean carrying one avatar source string, empty until set, and extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegSecondRequest(
    var avatarSrc: String = ""
) : BaseBean()
