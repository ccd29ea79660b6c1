/*
 * Handles the result of a permission request made for EditUserInfoActivity. It opens the picture
 * selector only when every requested permission is granted. After a permanent denial it shows a
 * toast and opens the permission screen.
 */
package com.caltatia.modulemine.ui

import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import permission.PermissionResultListener
import permission.PermissionUtils

class PermissionCallback(
    private val activity: EditUserInfoActivity,
) : PermissionResultListener {

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
        // A temporary denial only runs the default handling from super.
        if (never) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Partial grants are ignored.
        if (all) {
            activity.openPictureSelector(false, 0)
        }
    }

}
