package com.caltatia.businessbase.network.bean.base

/**
 * 接口返回的统一外壳 {code, msg, data}；dataState 与 error 只在客户端填写
 */
open class BaseResp<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
    @Transient
    var dataState: DataState? = null

    @Transient
    var error: Throwable? = null
}
