/*
 * Wraps a total count and a mutable list of OrgRoomsUserAddingSearch records, both empty by
 * default.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgRoomsUserAddingSearchList(
    var total: Int = 0,
    var list: ArrayList<OrgRoomsUserAddingSearch> = arrayListOf()
) : BaseBean()
