/*
 * Handles the gallery permission request for the profile editor. When all permissions are granted
 * it opens the activity's picture selector; on a permanent denial it shows a toast and opens the
 * permission screen.
 */
package com.caltatia.modulemine.ui

import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import permission.PermissionResultListener
import permission.PermissionUtils

class PermissionResultCallback(private val activity: EditUserInfoActivity) : PermissionResultListener {

    override fun onGranted(permission: MutableList<String>, isAll: Boolean) {
        // The arguments false and 1 are passed straight to
        // EditUserInfoActivity.openPictureSelector.
        if (isAll) {
            activity.openPictureSelector(false, 1)
        }
    }

    override fun onDenied(permission: MutableList<String>, isNever: Boolean) {
        super.onDenied(permission, isNever)
        if (isNever) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permission)
        }
    }

}
