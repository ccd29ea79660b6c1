/*
 * Holds birthday, gender and username; strings default empty, gender 0, extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegFirstRequest(
    var birthday: String = "",
    var gender: Int = 0,
    var username: String = ""
) : BaseBean()
