/*
 * Holds a room's daily totals as strings, with mic duration counted in seconds.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * Extends BaseBean, and all four fields default to an empty string.
 */
data class RoomDayStats(
    var totalIncome: String = "", //    总贡献值(元)
    var totalMicDuration: String = "", //    总上麦时长(s)
    var totalMicUser: String = "",  //    总上麦人数
    var normalTotalIncome: String = ""  //正常主流水
) : BaseBean()
