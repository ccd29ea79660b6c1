/*
 * Handles the result of the record-permission request. The activity takes the chosen seat only
 * when every permission is granted, and a permanent denial sends the user to the permission
 * settings screen.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.utils.ToastUtils
import permission.PermissionResultListener
import permission.PermissionUtils

/**
 * @Description 相应权限结果
 */
class RecordPermissionResultListener(
    private val activity: ChatRoomDetailActivity,
    private val seatIndex: Int
) : PermissionResultListener {

    override fun onDenied(permissionsDenied: List<String>, always: Boolean) {
        super.onDenied(permissionsDenied, always)

        // Only a permanent denial (always == true) shows the toast and opens settings; an ordinary
        // denial does nothing beyond the super call.
        if (always) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permissionsDenied)
        }
    }

    override fun onGranted(permissionsGranted: List<String>, all: Boolean) {
        // A partial grant returns early, so onSeatSelected never runs with any permission missing.
        if (!all) return
         activity.onSeatSelected(seatIndex)
    }

}
