package com.caltatia.modulemine.ui

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.caltatia.businessbase.utils.ToastUtils2
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.modulemine.R
import permissions.PermissionResultListener
import permissions.PermissionUtils

class CameraPermissionCallback(private val activity: EditUserInfoActivity) :
    PermissionResultListener {
    override fun onPermissionGranted(permission: MutableList<String>, isAll: Boolean) {
        // The camera opens only on a full grant. Photos are compressed and go through
        // MediaPickResultCallback, so they upload as type 0.
        if (isAll) {
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageCompressEngine())
                .forResult(MediaPickResultCallback(activity))
        }
    }

    override fun onPermissionDenied(permission: MutableList<String>, isNever: Boolean) {
        super.onPermissionDenied(permission, isNever)
        // A permanent denial shows a toast and opens the permission page. A normal denial gets
        // only the default handling.
        if (isNever) {
            ToastUtils2.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permission)
        }
    }

}
