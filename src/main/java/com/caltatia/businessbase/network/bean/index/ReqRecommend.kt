package com.caltatia.businessbase.network.bean.index

/**
 * 推荐列表请求
 */
data class ReqRecommend(

    var categoryId: Int = 0,

    var pageNo: Int = 0,

    var pageSize: Int = 0

)
