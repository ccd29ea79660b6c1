/*
 * Takes the media chosen in the picker or camera, works out a local file path for each item and
 * hands every path to the activity's uploadPath with type 0 on the UI thread.
 */
package com.caltatia.modulemine.ui

import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltatia.businessbase.utils.FileUtils
import java.util.ArrayList

class MediaPickResultCallback(private val activity: EditUserInfoActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // If the item is not compressed and has an empty path, the empty string is what goes
            // on to the upload.
            var path = ""
            // A compressed item always uses compressPath, and the original path is ignored.
            if (media.isCompressed) {
                path = media.compressPath!!
            } else {
                if (!TextUtils.isEmpty(media.path)) {
                    path = media.path!!
                }
            }
            // Resolve content:// URIs to a file path
            if (path.contains("content://")) {
                val uri = Uri.parse(path)
                path = FileUtils.getFilePathFromUri(uri, activity)!!
            }

            // Each item posts its own UI-thread task, so a result with several items starts
            // several uploads, one per item.
            activity.runOnUiThread {
                applyPickedPath(activity, path)
            }
        }
    }

    companion object {
        private fun applyPickedPath(
            activity: EditUserInfoActivity,
            path: String
        ) {
            activity.uploadPath(path, 0)
        }
    }
}
