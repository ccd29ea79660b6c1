package com.caltatia.businessbase.network.bean.index

/**
 * 新闻删除请求
 */
data class ReqNewDelete(

    var newsId: String = ""

)
