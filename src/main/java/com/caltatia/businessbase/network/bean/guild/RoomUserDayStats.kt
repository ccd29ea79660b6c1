/*
 * Holds daily income, mic duration in seconds and mic user totals, each a string that defaults to
 * empty.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RoomUserDayStats(
    var totalIncome: String = "", //    总贡献值(元)
    var totalMicDuration: String = "", //    总上麦时长(s)
    var totalMicUser: String = ""  //    总上麦人数
) : BaseBean()
