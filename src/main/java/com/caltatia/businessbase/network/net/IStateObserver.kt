/*
 * Turns each BaseResp update from a LiveData into screen feedback: success data goes to
 * onDataChange, errors go to onError, a toast and onErrorToastMsg, and a loading state goes to
 * onLoad. When a view is passed in, the observer also registers it with LoadSir and picks a
 * loading, empty, error or success page from the same response. onChanged always runs the handlers
 * first and switches the page last. Subclasses override the open hooks. Exit-app events are posted
 * on the bus for NetException code 102 and for codes 100, 401 or 403.
 */
package com.caltatia.businessbase.network.net

import android.net.ParseException
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.livedata.ErrorMessages
import com.google.gson.JsonParseException
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.loadsir.EmptyCallback
import com.caltatia.businessbase.loadsir.ErrorCallback
import com.caltatia.businessbase.loadsir.LoadingCallback
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.base.DataState
import com.caltatia.businessbase.utils.NetworkUtils
import com.caltatia.businessbase.utils.ToastUtils
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 *  网络请求结果回调
 */
abstract class IStateObserver<T>(view: View? = null, mPage: Int = -1) :
    Observer<BaseResp<T>>,
    Callback.OnReloadListener {
    /**
     * Stays null when no view is given, so onChanged then skips the page switch.
     */
    private var mLoadService: LoadService<Any>? = null

    init {
        view?.run {
            // Registers the view as the LoadSir target with this observer as the reload listener.
            // The lambda is the converter that showWithConvertor uses to map a response to a
            // callback class.
            mLoadService =
                LoadSir.getDefault().register(this, this@IStateObserver) { it: BaseResp<T>? ->
                    var resultCode: Class<out Callback> = SuccessCallback::class.java
                    // A null response or an unlisted state falls to else and keeps
                    // SuccessCallback.
                    when (it?.dataState) {
                        DataState.STATE_LOADING,
                        DataState.STATE_CREATE -> {
                            resultCode = LoadingCallback::class.java
                        }
                        DataState.STATE_EMPTY -> {
                            // The empty page is shown only when mPage is 1. With the default of
                            // -1, an empty result keeps the success page.
                            if (mPage == 1) {
                                resultCode = EmptyCallback::class.java
                            }
                        }
                        DataState.STATE_ERROR,
                        DataState.STATE_FAILED -> {
                            // This runs when showWithConvertor is called at the end of onChanged,
                            // which has already run the error handlers, so it only picks the page.
                            val throwable = it!!.error
                            if (throwable is HttpException) {

                            } else if (throwable is ConnectException) {

                            } else if (throwable is ParseException) {

                            } else if (throwable is JsonParseException) {

                            } else if (throwable is JSONException) {

                            } else if (throwable is InterruptedIOException) {

                            }
                            // Every error or failed response ends on ErrorCallback, whatever the
                            // throwable type.
                            resultCode = ErrorCallback::class.java

                        }
                        else -> {}
                    }
                    // The class chosen here is the page LoadSir shows.
                    resultCode
                }
        }
    }

    /**
     * Only STATE_LOADING, STATE_SUCCESS, STATE_ERROR and STATE_FAILED call hooks; STATE_CREATE
     * only reaches the page switch at the end.
     */
    override fun onChanged(t: BaseResp<T>) {
        when (t.dataState) {
            DataState.STATE_LOADING -> {
                onLoad()
            }
            DataState.STATE_SUCCESS -> {
                onDataChange(t.data)
                // 请求的时候不弹服务器默认信息
                val msg = t.msg
                // The check is a case-sensitive substring test: a msg of "success" gives no toast,
                // but "Saved" is shown. onErrorToast also gates this success toast.
                if (msg != null && !msg.contains("success") && onErrorToast()) {
                    showToast(msg)
                }

            }
            DataState.STATE_ERROR,
            DataState.STATE_FAILED -> {
                // The NetException branch passes its own code to onErrorToastMsg, so a 401 there
                // posts the exit event. onError separately handles code 102.
                if (t.error is NetException) {
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast((t.error as NetException).info ?: "")
                    }

                    onErrorToastMsg((t.error as NetException).code, (t.error as NetException).info)

                } else if (t.error is HttpException) {
                    val code = (t.error as HttpException).code()
                    // For example, code 404 gives ErrorMessages' text for 404 followed by "
                    // [404]".
                    val msg = ErrorMessages.getDefaultErrorMessage(code, "")
                    val httpErrorMsg = "${msg} [${code}]"
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast(httpErrorMsg)
                    }
                    onErrorToastMsg(t.code, httpErrorMsg)
                } else if (t.error is ConnectException) {
                    // onError runs so the screen can end its loading state; onErrorToastMsg does
                    // not, so a connection failure never posts an exit event.
                    onError(t.error)
                    // The wording depends on whether NetworkUtils reports any network at all.
                    val netErrorMsg = if (!NetworkUtils.isNetworkAvailable()) {
                        "您的网络好像不太给力，\n请稍后再试"
                    } else {
                        "请检查你的网络"
                    }
                    if (onErrorToast()) {
                        showToast(netErrorMsg)
                    }


                } else if (t.error is InterruptedIOException) {
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast((t.error as InterruptedIOException).message ?: "")
                    }
                    onErrorToastMsg(t.code, (t.error as InterruptedIOException).message ?: "")

                } else if (t.error is JsonParseException || t.error is JSONException || t.error is ParseException) {
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast((t.error)?.message ?: "")
                    }
                    onErrorToastMsg(t.code, (t.error)?.message ?: "")

                } else if (t.error is UnknownHostException) {
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast("网络错误")
                    }
                    onErrorToastMsg(t.code, (t.error)?.message ?: "")

                } else {
                    // This branch also covers a null error; its empty message is dropped by
                    // showToast.
                    onError(t.error)
                    if (onErrorToast()) {
                        showToast((t.error?.message ?: ""))
                    }
                    onErrorToastMsg(t.code, t.error?.message ?: "")

                }
            }
            DataState.STATE_CREATE -> {
            }
            else -> {}
        }

        // Runs after the handlers above; the converter only picks the page to show.
        mLoadService?.showWithConvertor(t)
    }

    /**
     * Null or empty text never reaches ToastUtils, which is why callers can pass "" freely.
     */
    private fun showToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showText(msg)
        }
    }


    /**
     *  请求出错回调，错误码为 102 时发送退出应用事件
     */
    open fun onError(e: Throwable?) {
        // A subclass that overrides onError without calling super loses this code-102 exit event.
        if (e is NetException) {
            if (e.code == 102) {
                val msg = e.info ?: ""
                BusUtils.getDefault()
                    .eventBusPost(
                        SystemEvent.ExitAppEvent(
                            true,
                            msg,
                            e.data ?: null,
                        )
                    )
            }
        }
    }

    /**
     * No call to this hook appears in onChanged.
     */
    open fun onCompleted() {
    }

    /**
     *  数据返回成功
     */
    open fun onDataChange(data: T?) {

    }


    /**
     * 是否显示加载失败
     */
    open fun onErrorToast(): Boolean = true


    /**
     * 错误码为 100、401、403 时发送退出应用事件
     */
    open fun onErrorToastMsg(code: Int, msg: String?) {
        // Checked against whatever code the caller passes; any other value does nothing unless a
        // subclass overrides this method.
        if (code == 100 || code == 401 || code == 403) {
            BusUtils.getDefault().eventBusPost(SystemEvent.ExitAppEvent())
        }
    }

    /**
     * 显示加载中
     */
    open fun onLoad() {

    }

    /**
     * 遇到错误可以重新加载
     */
    override fun onReload(v: View?) {

    }

}
