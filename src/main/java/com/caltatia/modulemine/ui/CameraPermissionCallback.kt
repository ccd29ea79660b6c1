/*
 * Handles the camera permission request for the profile editor. Once every permission is granted
 * it opens the camera for images, compresses the capture with ImageCompressEngine and passes it to
 * MediaPickResultCallback. On a permanent denial it shows a toast and opens the permission screen.
 */
package com.caltatia.modulemine.ui

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.modulemine.R
import permission.PermissionResultListener
import permission.PermissionUtils

class CameraPermissionCallback(private val activity: EditUserInfoActivity) :
    PermissionResultListener {
    override fun onGranted(permission: MutableList<String>, isAll: Boolean) {
        // A partial grant does nothing, so the camera opens only when isAll is true.
        if (isAll) {
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageCompressEngine())
                .forResult(MediaPickResultCallback(activity))
        }
    }

    override fun onDenied(permission: MutableList<String>, isNever: Boolean) {
        super.onDenied(permission, isNever)
        // An ordinary denial only reaches the superclass handler, and the user can be asked again.
        if (isNever) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permission)
        }
    }

}
