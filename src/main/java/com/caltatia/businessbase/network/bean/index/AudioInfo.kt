package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * 音频参数
 */
data class AudioInfo(

    var duration: Int = 0,

    var src: String = ""

) : BaseBean()
