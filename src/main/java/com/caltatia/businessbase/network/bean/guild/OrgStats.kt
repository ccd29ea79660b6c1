/*
 * Carries statistics bounded by start and end day times, with every figure, income and mic totals
 * alike, stored as a String defaulting to empty.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgStats(
    var endDayTime: String = "",
    var startDayTime: String = "",
    var totalIncome: String = "",
    var totalMicDuration: String = "",
    var totalMicUser: String = "",
    var normalTotalIncome: String = ""
) : BaseBean()
