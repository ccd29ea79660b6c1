/*
 * The stages of a request, recorded in BaseResp's dataState.
 */
package com.caltatia.businessbase.network.bean.base

/**
 * 请求状态
 */
enum class DataState {
    STATE_CREATE,
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_EMPTY,
    STATE_FAILED,
    STATE_ERROR
}
