/*
 * Downloads a file from the URL in the "download" intent extra to the path returned by
 * ApkInstallUtils.getApkFile, and acts as the TransferListener that FileDownloader reports to.
 * Starting the service and binding to it both begin a download. Binding also returns a
 * DownloadBinder, through which a client reaches the service and registers its own listener with
 * setCallback. Progress, completion and errors are passed on to that listener, and both completion
 * and errors stop the service.
 */
package com.caltatia.businessbase.utils.downapp

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.transfer.FileDownloader
import app.transfer.TransferListener
import com.blankj.utilcode.util.LogUtils
import com.caltatia.businessbase.utils.ApkInstallUtils

class DownLoadService : Service(),TransferListener {

    private val titleText = "乐音"

    private val progressText = "正在下载"

    private val completeText = "下载完成，点击安装"

    private val packageName = "example.sampleapp.voiceroom"

    private val channelName = "下载通知"

    private val maxRetryCount = 3

    private val notificationId = 1201

    /**
     * The single client listener, which each setCallback call replaces; events that arrive while
     * it is still null are dropped.
     */
    private var callback: TransferListener? = null

    private fun finishService(path:String) {
        stopSelf()
    }

    /**
     * Returns the service instance itself, so a bound client in the same process calls setCallback
     * on it directly.
     */
    inner class DownloadBinder : Binder() {
        fun getService(): DownLoadService = this@DownLoadService
    }

    override fun onProgress(progress: Int, networkSpeed: Long) {
        callback?.onProgress(progress,networkSpeed)
    }

    override fun onStart() {
        LogUtils.i("开始下载")
    }

    /**
     * The service is stopped before the client listener is told of completion.
     */
    override fun onComplete() {
        LogUtils.d("下载完成")
        val apkFile = ApkInstallUtils.getApkDec(this)
        finishService(apkFile)
        callback?.onComplete()
    }

    override fun onError(errorInfo: String) {
        stopSelf()
        callback?.onError(errorInfo)
        LogUtils.e("下载失败：$errorInfo")
    }

    /**
     * Every bind begins a separate download; a missing extra becomes an empty URL.
     */
    override fun onBind(intent: Intent?): IBinder? {
        val url = intent!!.getStringExtra("download")
        FileDownloader(this).download(url ?: "",ApkInstallUtils.getApkFile(this))
        return DownloadBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent carries no URL, so this start is ended and the service is not recreated
        // for it.
        if (intent == null) {
            stopSelf(startId)
            return Service.START_NOT_STICKY
        }
        val url = intent.getStringExtra("download")
        FileDownloader(this).download(url ?: "",ApkInstallUtils.getApkFile(this))
        // Any other start falls back to the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    fun setCallback(callback: TransferListener) {
        this.callback = callback
    }

}
