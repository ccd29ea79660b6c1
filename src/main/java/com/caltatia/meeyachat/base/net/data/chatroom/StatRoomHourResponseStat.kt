/*
 * Holds one day's room statistics, dated by year, month and day, with that day's hourly entries
 * nested in hourList.
 */
package com.caltatia.meeyachat.base.net.data.chatroom

import com.caltatia.businessbase.network.bean.base.BaseBean

data class StatRoomHourResponseStat(
    var day: Int = 0,
    var fullDate: String = "",
    var hourList: List<StatRoomHourResponseHour> = emptyList(),
    var month: Int = 0,
    var total: Int = 0,
    var totalTrade: String = "",
    var totalUpdate: String = "",
    var year: Int = 0
) : BaseBean()
