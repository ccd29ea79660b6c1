/*
 * Wraps a mutable list of picture IDs, empty by default, as a BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class PictureSortBean(var picIdList: MutableList<Long> = mutableListOf()) : BaseBean()
