/*
 * Carries one integer reply state for a room invite, and it defaults to zero.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RoomInviteReplyState(
    var state: Int = 0,
) : BaseBean()
