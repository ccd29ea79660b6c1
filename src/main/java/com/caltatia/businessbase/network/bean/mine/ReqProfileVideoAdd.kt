/*
 * Carries a video source plus integer height, width and duration, defaulting to empty and zero, as
 * a BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqProfileVideoAdd(
    var src: String = "",
    var height: Int = 0,
    var width: Int = 0,
    var duration: Int = 0
) : BaseBean()
