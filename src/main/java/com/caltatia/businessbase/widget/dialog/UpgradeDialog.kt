/*
 * Shows the pending update's version and description from AppPrefs system data, and offers to
 * install an APK or to download one. A download runs in DownLoadService, which is bound from the
 * host activity. Once it connects, the service receives an UpgradeDownloadCallback that rewrites
 * this dialog's button and progress views. The connection is kept in a field so that dismissing or
 * destroying the dialog unbinds it. A click on the update button acts on the button's current
 * label, so when the callback changes the label it also changes what the next click does.
 */
package com.caltatia.businessbase.widget.dialog

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ApkInstallUtils
import com.caltatia.businessbase.utils.downapp.DownLoadService
import app.databinding.UpgradeDialogBinding

class UpgradeDialog : CenterDialogFragment<UpgradeDialogBinding>() {
    /**
     * Internal so UpgradeDownloadCallback can change its label. It stays null until initViews
     * runs.
     */
    internal var updateNowButton: TextView? = null
    private var downLoadService: DownLoadService? = null
    private var serviceConnection: ServiceConnection? = null

    private val INSTALL_REQUEST_CODE = 1001

    /**
     * Drops the local reference and unbinds the service connection, if any.
     */
    private fun releaseDownLoadService() {
        if (downLoadService != null) {
            downLoadService = null
        }
        // Unbinding goes through activity?, so a detached dialog skips it, but the connection is
        // still cleared.
        serviceConnection?.let { activity?.unbindService(it) }
        serviceConnection = null
    }

    override fun onDestroy() {
        // After the first release, serviceConnection is null, so a dismiss followed by destroy
        // does not unbind twice.
        releaseDownLoadService()
        super.onDestroy()
    }

    override fun dismissAllowingStateLoss() {
        // The cancel button also goes through here, so cancelling stops listening to a running
        // download.
        releaseDownLoadService()
        super.dismissAllowingStateLoss()
    }

    internal fun installApk() {
        // Uses the application context, so the callback can install even when the dialog no longer
        // has an activity.
        ApkInstallUtils.install(Utils.getApp())
    }

    private fun startDownload() {
        val data = AppPrefs.getSystemData()
        // Without update info, no service is bound and the click does nothing.
        val updateInfo = data.updateInfo ?: return
        val downloadUrl = updateInfo.downloadUrl
        val intent = Intent(requireActivity(), DownLoadService::class.java)
        intent.putExtra("download", downloadUrl)
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast assumes DownLoadService returns its DownloadBinder.
                downLoadService = (service as DownLoadService.DownloadBinder).getService()
                downLoadService?.setCallback(UpgradeDownloadCallback(this@UpgradeDialog))
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
        // BIND_AUTO_CREATE starts the service if needed. The download URL travels in the bind
        // intent's "download" extra.
        requireActivity().bindService(
            intent,
            serviceConnection as ServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getCountdownSeconds(): Int {
        return 84
    }

    override fun initViews() {
        arguments
        val bundle = requireArguments()
        // A missing forceUpdate key reads as false, which leaves the cancel button visible.
        val hideCancel = bundle.getBoolean("forceUpdate")

        setCountdownSeconds(122)

        /**
         * 取消按钮
         */
        val tvUpdateCancel = findView<TextView>(R.id.tv_update_cancel)
        if (hideCancel) {
            tvUpdateCancel.visibility = View.GONE
        } else {
            tvUpdateCancel.visibility = View.VISIBLE
        }
        tvUpdateCancel.setOnClickListener { v: View? -> dismissAllowingStateLoss() }

        /**
         * 版本号和功能简介
         */
        val tvNewVersionTitle = findView<TextView>(R.id.tv_new_version_title)
        val tvNewVersionFeature = findView<TextView>(R.id.tv_new_version_feature)

        val data = AppPrefs.getSystemData()
        val updateInfo = data.updateInfo
        // Without update info, both text views keep their layout text.
        if (updateInfo != null) {
            tvNewVersionTitle.text = getString(R.string.version_info, updateInfo.updateVersion)
            tvNewVersionFeature.text = updateInfo.updateDesc
        }

        /**
         * 立即更新按钮
         */
        updateNowButton = findView(R.id.tv_update_now)

        // The starting label comes from canInstall: true shows "立即安装", false shows "立即升级".
        if (ApkInstallUtils.canInstall(context)) {
            updateNowButton?.text = "立即安装"
        } else {
            updateNowButton?.text = "立即升级"
        }

        // Only these two exact labels trigger an action. The texts the callback sets during a
        // download match neither, so taps made while downloading are ignored.
        updateNowButton?.setOnClickListener {
            val text = updateNowButton?.text
            if (text == "立即安装") {
                installApk()
            } else if (updateNowButton?.text == "立即升级") {
                startDownload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This only reacts to INSTALL_REQUEST_CODE with RESULT_OK. Below API 26 nothing happens,
        // and on newer versions the install runs only if package installs are allowed.
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canInstall: Boolean = requireActivity().packageManager.canRequestPackageInstalls()
                if (canInstall) {
                    ApkInstallUtils.install(requireActivity())
                }
            }
        }
    }

}
