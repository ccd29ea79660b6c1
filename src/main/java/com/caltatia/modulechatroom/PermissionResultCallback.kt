/*
 * Reacts to permission results for a ChatRoomDetailActivity. A permanent denial shows a toast and
 * opens the permission page. A full grant either posts a seat request directly or shows the seat
 * options dialog. Which one depends on the request code and the user's role. The grant branches
 * read the activity's roomDetail through !!, so it must be set before permissions are granted.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager

import permission.PermissionResultListener
import permission.PermissionUtils

class PermissionResultCallback(
    private val requestCode: Int,
    private val activity: ChatRoomDetailActivity
) : PermissionResultListener {

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
        // Only a permanent denial shows the missing-permissions toast and opens the permission
        // page; an ordinary denial gets just the default handling.
        if (never) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: List<String>, all: Boolean) {
        // A partial grant (all false) leads to no action.
        if (all) {
            // Only request code 7 with userRole 1 skips the dialog and posts the seat update at
            // once; every other full grant shows the seat options.
            if (requestCode == 7) {
                activity.roomDetail!!.let { roomDetail ->
                    if (roomDetail.myInfo.userRole == 1) {
                        ChatRoomHttpMsgManager.getInstance()?.postUpdateAndDownSeat(
                            requestCode, AppPrefs.getUserId(), 1, 0,
                            ChatRoomDetailActivity.getCurrentUserId(activity)
                        )
                    } else {
                        val manager = ChatRoomDialogManager.getInstance()
                        val contextAct = ChatRoomDetailActivity.getActivityContext(activity)
                        val currUserId = ChatRoomDetailActivity.getCurrentUserId(activity)
                        val roomSetting = activity.roomDetail!!.roomSceneVo.setting
                        val isAutoSeat = roomSetting.isAutoSeat
                        // The auto-seat setting is converted with toInt() and passed to the dialog
                        // together with the original request code.
                        manager.showSeatOptions(contextAct, currUserId, isAutoSeat.toInt(), requestCode)
                    }
                }
            } else {
                // Same dialog path as the non-role-1 case above, used for every request code other
                // than 7.
                val manager = ChatRoomDialogManager.getInstance()
                val contextAct = ChatRoomDetailActivity.getActivityContext(activity)
                val currUserId = ChatRoomDetailActivity.getCurrentUserId(activity)
                val roomSetting = activity.roomDetail!!.roomSceneVo.setting
                val isAutoSeat = roomSetting.isAutoSeat
                manager.showSeatOptions(contextAct, currUserId, isAutoSeat.toInt(), requestCode)
            }
        }
    }
}
