/*
 * Relays DownLoadService transfer events to an UpgradeDialog's views. Every event first checks
 * that the dialog has an activity, then posts its view changes with runOnUiThread. Start and
 * progress swap the normal button row for the progress row, while completion and error swap them
 * back. Completion also installs the APK, and an error restores the "立即升级" label so that the next
 * tap downloads again.
 */
package com.caltatia.businessbase.widget.dialog

import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import app.transfer.TransferListener

internal class UpgradeDownloadCallback(private val dialog: UpgradeDialog) : TransferListener {

    override fun onProgress(progress: Int, networkSpeed: Long) {
        // A detached dialog has no views to update, so progress is dropped.
        val activity = dialog.activity ?: return
        activity.runOnUiThread {
            if (dialog.updateNowButton != null) {
                // For example, progress 42 shows "下载中 42%".
                dialog.updateNowButton?.text = "下载中 $progress%"
            }
            val binding = dialog.binding
            if (binding != null) {
                binding.llDownBtn.invisible()
                binding.llDownProgressBtn.visible()
                // The value is assigned to the progress bar as received.
                binding.progressBar.progress = progress
            }
        }
    }

    override fun onStart() {
        if (dialog.activity == null) {
            return
        }
        dialog.requireActivity().runOnUiThread {
            if (dialog.updateNowButton != null) dialog.updateNowButton?.text = "开始下载"
            val binding = dialog.binding
            if (binding != null) {
                binding.llDownBtn.invisible()
                binding.llDownProgressBtn.visible()
            }
        }
    }

    override fun onComplete() {
        // Without an activity the views are skipped, but installApk still runs because it uses the
        // application context.
        if (dialog.activity == null) {
            dialog.installApk()
            return
        }
        dialog.requireActivity().runOnUiThread {
            if (dialog.updateNowButton != null) dialog.updateNowButton?.text = "立即安装"
            val binding = dialog.binding
            if (binding != null) {
                binding.llDownBtn.visible()
                binding.llDownProgressBtn.invisible()
            }
            // The install starts only after the button row has been restored.
            dialog.installApk()
        }
    }

    override fun onError(errorInfo: String) {
        if (dialog.activity == null) {
            return
        }
        dialog.requireActivity().runOnUiThread {
            // This label makes the click handler call startDownload again.
            if (dialog.updateNowButton != null) dialog.updateNowButton?.text = "立即升级"
            val binding = dialog.binding
            if (binding != null) {
                binding.llDownBtn.visible()
                binding.llDownProgressBtn.invisible()
            }
        }
    }
}
