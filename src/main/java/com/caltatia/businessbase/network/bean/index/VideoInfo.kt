/*
 * Mutable video description: cover and source strings plus width and height, defaulting to empty
 * strings and zero.
 */
package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

data class VideoInfo(
    var cover: String = "",
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
) : BaseBean()
