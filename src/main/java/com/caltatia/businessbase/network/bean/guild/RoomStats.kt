/*
 * Holds room totals between startDayTime and endDayTime: income, mic duration in seconds, mic user
 * count and normal income, all as strings.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RoomStats(
    var endDayTime: String = "",
    var startDayTime: String = "",
    var totalIncome: String = "", //        总流水(元)
    var totalMicDuration: String = "", //        总上麦时长(s)
    var totalMicUser: String = "",//        总上麦人数
    var normalTotalIncome: String =""   //       正常流水
) : BaseBean()
