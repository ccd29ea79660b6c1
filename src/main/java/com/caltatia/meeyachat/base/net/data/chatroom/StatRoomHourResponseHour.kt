/*
 * One hourly room-statistics entry; each field defaults to zero or an empty string when no value
 * is supplied.
 */
package com.caltatia.meeyachat.base.net.data.chatroom

import com.caltatia.businessbase.network.bean.base.BaseBean

data class StatRoomHourResponseHour(
    var hourTime: Long = 0,
    var hourTimeStr: String = "",
    var hourTrade: String = "",
    var hourUpdate: String = ""
) : BaseBean()
