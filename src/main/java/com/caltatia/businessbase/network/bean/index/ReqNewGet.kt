package com.caltatia.businessbase.network.bean.index

/**
 * 新闻获取请求
 */
data class ReqNewGet(

    var id: String = ""

)
