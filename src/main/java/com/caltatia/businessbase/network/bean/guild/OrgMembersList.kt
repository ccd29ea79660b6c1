/*
 * Pairs a list of OrgMembers with a separate total count, on top of BaseBean.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgMembersList(
    var total: Int = 0,
    var list: ArrayList<OrgMembers> = arrayListOf()
): BaseBean()
