/*
 * Carries one user entry and extends BaseBean; every field has a default, so it can be built with
 * no arguments.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgUserList(
    var recId: String = "",
    var avatarSrc: String = "",
    var state: Int = 0,
    var submitType: Int = 0,
    var uid: Int = 0,
    var username: String = ""
) : BaseBean()
