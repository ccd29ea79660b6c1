package com.caltatia.businessbase.network.bean.index

/**
 *    desc   :订阅、关注
 */

data class ReqVideoShowLike(
    var targetUid: String = "0",
    var operation: Int = 1
)
