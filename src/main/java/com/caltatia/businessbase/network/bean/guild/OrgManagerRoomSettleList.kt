/*
 * Holds OrgUserList entries with total and applyingTotal counts, which are stored as their own
 * fields rather than computed from the list.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

import java.util.ArrayList

data class OrgManagerRoomSettleList(
    var total: Int = 0,
    var applyingTotal: Int = 0,
    var list: ArrayList<OrgUserList> = arrayListOf()
): BaseBean()
