package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * 公会列表
 */
data class OrgList(
    var total: Int = 0,
    var list: ArrayList<OrgBean> = ArrayList()
) : BaseBean()
