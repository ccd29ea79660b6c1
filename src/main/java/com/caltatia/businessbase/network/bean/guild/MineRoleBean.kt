package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * Default -1 lies outside the role codes 0–5, marking an unset role.
 */
data class MineRoleBean(
    var userRole: Int = -1 //角色 (0普通用户 1-接待大会长 2-大会长 3团长 4-公会 5-平台)
) : BaseBean()
