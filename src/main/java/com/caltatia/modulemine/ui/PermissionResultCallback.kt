package com.caltatia.modulemine.ui

import com.caltatia.businessbase.utils.ToastUtils2
import com.caltatia.modulemine.R
import permissions.PermissionResultListener
import permissions.PermissionUtils

class PermissionResultCallback(private val activity: EditUserInfoActivity) : PermissionResultListener {

    override fun onPermissionGranted(permission: MutableList<String>, isAll: Boolean) {
        // Only a full grant opens the picker. A partial grant does nothing.
        if (isAll) {
            activity.openPictureSelectorOf(false, 1)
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
