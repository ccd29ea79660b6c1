/*
 * Network bean for room statistics: year and month numbers, a list of stat entries, and weekly and
 * overall totals held as strings.
 */
package com.caltatia.meeyachat.base.net.data.chatroom

import com.caltatia.businessbase.network.bean.base.BaseBean

data class StatRoomHourResponse(
    var monthNum: Int = 0,
    var statList: List<StatRoomHourResponseStat> = listOf(),
    var thisWeekTotalTrade: String = "",
    var thisWeekTotalUpdate: String = "",
    var totalTrade: String = "",
    var totalUpdate: String = "",
    var yearNum: Int = 0
): BaseBean()
