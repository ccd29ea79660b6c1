/*
 * Pairs a total count with a mutable OrgRooms list, both empty by default.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgRoomsList(
    var total: Int = 0,
    var list: ArrayList<OrgRooms> = arrayListOf()
) : BaseBean()
