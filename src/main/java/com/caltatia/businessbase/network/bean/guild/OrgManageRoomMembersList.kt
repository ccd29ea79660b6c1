/*
 * Pairs a total count with a list of OrgManageRoomMembers; both default to zero and empty.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

import java.util.ArrayList

data class OrgManageRoomMembersList(
    var total: Int = 0,
    var list: ArrayList<OrgManageRoomMembers> = arrayListOf()
): BaseBean()
