package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

import java.util.ArrayList

/**
 * 入会申请请求
 */
data class OrgRoomApplies(
    var total: Int = 0,
    var applyingTotal: Int = 0,
    var list: ArrayList<OrgRoomBean> = arrayListOf()
) : BaseBean()
