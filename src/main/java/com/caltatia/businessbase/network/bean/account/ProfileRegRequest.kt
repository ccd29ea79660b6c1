/*
 * Holds birthday, gender, avatarSrc, username and inviteCode; every string defaults empty, gender
 * to 0, extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegRequest(
    var birthday: String = "",
    var gender: Int = 0,
    var avatarSrc: String = "",
    var username: String = "",
    var inviteCode: String = ""
) : BaseBean()
