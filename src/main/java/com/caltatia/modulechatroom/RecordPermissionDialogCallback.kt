/*
 * On confirm, requests the activity's record permissions and hands the outcome, along with the
 * chosen seat index, to RecordPermissionResultListener. Cancelling does nothing.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.utils.PermissionDialogHelper
import permission.PermissionUtils

/**
 * @Description 跳转权限回调
 */
class RecordPermissionDialogCallback
    (private val activity: ChatRoomDetailActivity,
     private val seatIndex: Int) : PermissionDialogHelper.PermissionDialogCallback {
    override fun onConfirm() {
        PermissionUtils.with(activity).permission(activity.recordPermissions)
            .request(RecordPermissionResultListener(activity, seatIndex))
    }
    override fun onCancel() {
    }
}
