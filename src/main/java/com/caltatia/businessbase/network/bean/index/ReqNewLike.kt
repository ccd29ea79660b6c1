package com.caltatia.businessbase.network.bean.index

/**
 * 点赞请求
 */
data class ReqNewLike(

    var newsId: Long = 0,

    var hits: Int = 0,

)
