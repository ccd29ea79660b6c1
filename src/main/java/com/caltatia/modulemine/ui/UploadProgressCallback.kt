/*
 * Receives OSS upload callbacks for the profile editor, keyed by a type code. Progress is shown
 * only for type 14. On success the activity's loading state is dismissed and the uploaded file
 * path is applied on the UI thread, chosen by type. On failure the loading state is dismissed and
 * the message is shown as a toast.
 */
package com.caltatia.modulemine.ui

import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.ToastUtils
import java.math.BigDecimal

class UploadProgressCallback(
    private val type: Int,
    private val activity: EditUserInfoActivity
) : OssUploader.UploadCallback {
    override fun onProgress(currentSize: Long, totalSize: Long) {
        // For example, 5 of 100 bytes gives 0.05 and then "5", padded to " 5"; 50 of 100 gives 0.5
        // and then "50".
        if (type == 14) {
            // Rounding to two decimals HALF_UP keeps the percentage at whole numbers.
            val fraction = BigDecimal(
                currentSize * 1.0 / (totalSize * 1.0f)
            ).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            val progressText = (fraction * 100).toInt().run {
                // A single digit gets a leading space so that the text keeps two characters.
                if (this < 10) " $this" else this.toString()
            }
            activity.runOnUiThread {
                showUploadProgress(activity, progressText)
            }
        }
    }

    override fun onSuccess(filePath: String) {
        activity.dismissLoading()
        activity.runOnUiThread {
            applyUploadedFile(type, filePath, activity)
        }
    }

    override fun onFailure(message: String) {
        activity.dismissLoading()
        activity.runOnUiThread { ToastUtils.showText(message) }
    }

    companion object {
        private fun showUploadProgress(activity: EditUserInfoActivity, progressStr: String) {
            // The !! requires loadingDialog to exist for as long as type 14 progress is arriving.
            activity.loadingDialog!!.setProgressText("$progressStr%")
        }

        private fun applyUploadedFile(
            type: Int,
            filePath: String,
            activity: EditUserInfoActivity
        ) {
            // Type 0 sets the avatar, 8 sets the voice with the activity's voiceDuration, 1 adds a
            // picture, and 14 stores the src on the existing profileVideo before uploading it; any
            // other type does nothing.
            when (type) {
                0 -> {
                    val request = EditProfileRequest()
                    request.avatarSrc = filePath
                    activity.submitProfileRequest(request)
                }

                8 -> {
                    val voiceRequest = EditProfileRequest()
                    voiceRequest.voiceSrc = filePath
                    voiceRequest.voiceDuration = activity.voiceDuration
                    activity.submitProfileRequest(voiceRequest)
                }

                1 -> {
                    activity.addPictureOf(filePath)
                }

                14 -> {
                    val profileVideo = activity.profileVideo
                    // profileVideo must already be set before a type 14 upload finishes, or the !!
                    // throws.
                    profileVideo!!.src = filePath
                    activity.uploadProfileVideoOf()
                }
            }
        }
    }
}
