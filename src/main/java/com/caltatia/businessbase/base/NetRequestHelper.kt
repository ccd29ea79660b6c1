/*
 * Builds JSON request bodies from JSONObjects and runs suspend calls that return a BaseResp,
 * posting the response's loading, success and error states to a StateLiveData. The two runners
 * keep the same state order: one runs the call inside a flow, and the other uses
 * try/catch/finally. In both, a code other than 200 marks the response STATE_FAILED and throws
 * NetException. The catch block then changes that same response to STATE_ERROR.
 */
package com.caltatia.businessbase.base

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.base.DataState
import com.caltatia.businessbase.network.net.NetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import app.livedata.StateLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Handles network requests, populating the StateLiveData with the response.
 */
open class NetRequestHelper {
    companion object {

    }

    /**
     * Builds a JSON request body from the given object.
     */
    open fun toRequestBody(json: JSONObject): RequestBody {
        // Logs the whole parameter object before it is sent.
        LogUtils.i("upload parameter: " + JSON.toJSONString(json))
        val mediaType = "application/json;charset=utf-8".toMediaType()
        val jsonString = json.toJSONString()
        return jsonString.toRequestBody(mediaType)
    }

    /**
     * The extension and the member both take a JSONObject, so without this name they would share
     * one JVM signature.
     */
    @JvmName("jsonToRequestBody")
    fun JSONObject.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * Runs the request as a flow; every state change and the final response are posted to [stateLiveData].
     */
    suspend fun <T> executeWithFlow(network: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) {
        // Every stage below shares resp: onStart posts this empty placeholder, and network() later
        // replaces it with the server response.
        var resp = BaseResp<T>()
        flow {
            // flowOn moves this block, including network(), to Dispatchers.IO. onStart, catch and
            // collect stay in the caller's context.
            resp = network()
            if (resp.code != 200) {
                resp.dataState = DataState.STATE_FAILED
                throw NetException(resp)
            }
            resp.dataState = DataState.STATE_SUCCESS
            emit(resp)
        }
            .flowOn(Dispatchers.IO)
            .onStart {
                resp.dataState = DataState.STATE_LOADING
                stateLiveData.postValue(resp)
            }
            .onEmpty {
                resp.dataState = DataState.STATE_EMPTY
                stateLiveData.postValue(resp)
            }
            .catch {
                // This also receives the NetException from a non-200 code. The posted object is
                // then the server response, since resp was reassigned, now set to STATE_ERROR.
                it.printStackTrace()
                resp.dataState = DataState.STATE_ERROR
                resp.error = it
                stateLiveData.postValue(resp)
            }
            .collect {
                stateLiveData.postValue(resp)
            }
    }

    suspend fun <T> executeRequest(block: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) {
        var resp = BaseResp<T>()
        try {
            resp.dataState = DataState.STATE_LOADING
            stateLiveData.postValue(resp)
            var realResponse = block()
            resp = realResponse
            if (realResponse.code != 200){
                realResponse.dataState = DataState.STATE_FAILED
                throw NetException(realResponse)
            }
            realResponse.dataState = DataState.STATE_SUCCESS
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working, and finally still posts resp.
            if (e is CancellationException) throw e
            resp.dataState = DataState.STATE_ERROR
            resp.error = e
            stateLiveData.postValue(resp)
        } finally {
            // This runs on every path, so success is posted only here, and an error is posted
            // twice with the same state.
            stateLiveData.postValue(resp)
        }
    }
}
