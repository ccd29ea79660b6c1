/*
 * Carries one newsId string, empty by default, without extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.index

data class NewCreateResp(

    var newsId: String = "",

)
