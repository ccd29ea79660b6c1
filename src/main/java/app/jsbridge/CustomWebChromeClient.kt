/*
 * Adapts X5 WebView browser events for a host Activity: it passes load progress to an optional
 * listener, asks the user in a dialog before a page may use location, and guards file selection
 * behind a rationale dialog and a storage permission request. The file chooser runs in a fixed
 * order. onShowFileChooser shows the dialog, and onConfirm requests the permissions with a
 * FileChooserPermissionCallback. On a full grant, that callback hands the pending ValueCallback to
 * the listener and then starts a system content picker with request code 1. Cancelling or a
 * refused permission answers the WebView with null instead.
 */
package app.jsbridge

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import permission.PermissionResultListener
import permission.PermissionUtils

/**
 * <b>Description</b>:<br>
 * WebChromeClient定制
 */
class CustomWebChromeClient(
    private val mContext: Activity,
    private val mListener: WebChromeListener?
) : WebChromeClient() {
    /**
     * WebView回调接口
     */
    interface WebChromeListener {
        /**
         * 进度收集
         *
         * @param newProgress
         */
        fun onProgress(view: WebView?, newProgress: Int)

        /**
         * 文件选择回调
         *
         * @param filePathCallback
         */
        fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>)
    }

    /**
     * The listener hears each progress step before the default handling runs; with a null listener
     * only the default handling runs.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        mListener?.onProgress(view, newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        if (TextUtils.isEmpty(title)) return
    }

    /**
     * Each dialog outcome (OK, the cancel button, or dismissing with back or an outside tap)
     * invokes the callback; the third argument false means the decision is not retained, so the
     * page is asked again next time.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissionsCallback
    ) {
        //腾讯X5兼容回调：由用户确认是否允许该页面获取位置
        if (mContext.isFinishing) {
            // A finishing Activity cannot host the dialog, so the request is refused at once.
            callback.invoke(origin, false, false)
        } else {
            AlertDialog.Builder(mContext)
                .setMessage("是否允许 $origin 获取您的位置信息？")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback.invoke(origin, true, false)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    callback.invoke(origin, false, false)
                }
                .setOnCancelListener {
                    callback.invoke(origin, false, false)
                }
                .show()
        }
        //腾讯X5原有回调保持
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    /**
     * Returning true tells the WebView that this client now owns filePathCallback; it is answered
     * later by the dialog or the permission path, not here.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        //读写权限
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        PermissionDialogHelper.showPermissionDialog(
            mContext as FragmentActivity,
            permissions,
            mContext.getString(R.string.wanyu_tip_string_request_choose_file),
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    // The permission result goes to FileChooserPermissionCallback, which receives
                    // this client and the pending WebView callback.
                    PermissionUtils.with(mContext)
                        .permission(permissions)
                        .request(FileChooserPermissionCallback(this@CustomWebChromeClient, filePathCallback))
                }

                override fun onCancel() {
                    // A null value tells the WebView that nothing was chosen.
                    filePathCallback.onReceiveValue(null)
                }
            })
        return true
    }


    companion object {
        /**
         * Nested in the companion, it has no implicit outer reference, so the client is passed in
         * to reach mListener and mContext.
         */
        class FileChooserPermissionCallback(
            private val webChromeClient: CustomWebChromeClient,
            private val filePathCallback: ValueCallback<Array<Uri>>
        ) :
            PermissionResultListener {
            /**
             * Set by the first empty answer. For example, a partial grant can reach onGranted with
             * all=false and also reach onDenied, yet the WebView still receives null only once.
             */
            private var answered = false

            private fun answerEmpty() {
                if (answered) return
                answered = true
                filePathCallback.onReceiveValue(null)
            }

            override fun onGranted(permissions: List<String>, all: Boolean) {
                // all is false when only part of the request was granted, for example read granted
                // but write refused, and that leads to an empty answer.
                if (!all) {
                    //未获得存储权限
                    answerEmpty()
                    return
                }
                //回调WebView数据选择动作
                if (this.webChromeClient.mListener != null) {
                    // The listener receives the callback before the picker opens.
                    webChromeClient.mListener.onFileChooserRequested(this.filePathCallback)
                }
                //开启文件选择
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                // The picker's result comes back to the host Activity's activity-result handling
                // with request code 1.
                webChromeClient.mContext.startActivityForResult(
                    Intent.createChooser(intent, "选择文件"),
                    1
                )
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                answerEmpty()
                //提示用户授予存储权限
                if (never) {
                    // The toast appears only when never is true; any other denial just sends the
                    // empty answer.
                    ToastUtils.showText("未获得存储权限，请给予权限后再继续")
                }
            }


        }
    }
}
