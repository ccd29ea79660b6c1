package com.caltatia.businessbase.network.bean.index

/**
 * 新闻置顶请求
 */
data class ReqNewTop(

    var newsId: String = "",

    var toTop: Int = 0

)
