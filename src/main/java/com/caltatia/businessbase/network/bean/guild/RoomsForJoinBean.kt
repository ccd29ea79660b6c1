/*
 * Pairs a mutable list of RoomsForJoinListBean entries with an integer total that defaults to
 * zero.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RoomsForJoinBean(
    var list: MutableList<RoomsForJoinListBean> = mutableListOf(),
    var total: Int = 0
) : BaseBean()
