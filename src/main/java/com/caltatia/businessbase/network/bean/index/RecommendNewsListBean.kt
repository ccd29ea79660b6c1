package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * 推荐新闻列表
 */
data class RecommendNewsListBean(

    var newsList: List<RecommendNewsBean> = mutableListOf()

) : BaseBean()
