/*
 * Holds three guild totals as strings, each empty unless the response supplies a value.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class OrgDayStatsBean(
    var totalIncome: String = "",
    var totalMicUser: String = "",
    var normalTotalIncome: String = ""
) : BaseBean()
