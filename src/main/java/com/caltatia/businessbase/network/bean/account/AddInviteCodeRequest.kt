/*
 * Data holder with one mutable invite code, empty by default, extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class AddInviteCodeRequest(
    var inviteCode: String = ""
) : BaseBean()
