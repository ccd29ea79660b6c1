/*
 * Carries statistics for a range bounded by start and end day times, with income totals and mic
 * figures, all kept as strings that default to empty.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class UserStats(
    var endDayTime: String = "",
    var startDayTime: String = "",
    var totalIncome: String = "",
    var totalMicDuration: String = "",
    var totalMicUser: String = "",
    var normalTotalIncome: String = "",
) : BaseBean()
