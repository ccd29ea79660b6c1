/*
 * Turns media picker results for EditUserInfoActivity into local file paths, one per selected
 * LocalMedia. When skipCompress is false, each path goes to uploadPath with uploadType on the UI
 * thread. When it is true, each path goes to parseVideoInfo directly on the thread that delivered
 * the result. A null result list does nothing.
 */
package com.caltatia.modulemine.ui

import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltatia.businessbase.utils.FileUtils

public class MediaResultCallback(
    private val skipCompress: Boolean,
    private val activity: EditUserInfoActivity,
    private val uploadType: Int,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach { picture: LocalMedia ->
            var path = ""
            // The compressed path is preferred, with the original path as fallback. If neither is
            // set, the empty string is passed on.
            if (!skipCompress) {
                when {
                    picture.isCompressed -> {
                        path = picture.compressPath
                    }
                    !TextUtils.isEmpty(picture.path) -> {
                        path = picture.path
                    }
                }
                if (path.contains("content://")) {
                    val uri = Uri.parse(path)
                    path = FileUtils.getFilePathFromUri(uri, activity)
                }
                // GIF: use the original path instead of the compressed one
                if (path.endsWith(".gif")) {
                    path = picture.path
                    // The original path may also be a content URI, so it is resolved again.
                    if (path.contains("content://")) {
                        val uri = Uri.parse(path)
                        path = FileUtils.getFilePathFromUri(uri, activity)
                    }
                }
                // Each selected item posts its own upload to the UI thread.
                activity.runOnUiThread {
                    activity.uploadPath(path, uploadType)
                }
            } else {
                // Compression is ignored here; only the original path is used.
                if (!TextUtils.isEmpty(picture.path)) {
                    path = picture.path
                }
                if (path.contains("content://")) {
                    val uri = Uri.parse(path)
                    path = FileUtils.getFilePathFromUri(uri, activity)
                }
                activity.parseVideoInfo(path)
            }
        }
    }

    /**
     * Cancelling the picker leaves the activity unchanged.
     */
    override fun onCancel() {}


}
