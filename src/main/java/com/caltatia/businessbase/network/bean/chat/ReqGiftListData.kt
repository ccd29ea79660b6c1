package com.caltatia.businessbase.network.bean.chat

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * Sending this unchanged asks for scene 2; exclusive gifts need scene set to 1.
 */
data class ReqGiftListData(
    var scene: Int = 2, // scene=2 普通礼物 ， scene=1 专属礼物
) : BaseBean()
