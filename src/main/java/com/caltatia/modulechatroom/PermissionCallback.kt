/*
 * Handles an audio permission result for a chat-room activity. A denial with deny set shows a
 * toast and opens the permission screen. A grant switches audio off, then back on 100 ms later.
 */
package com.caltatia.modulechatroom

import com.blankj.utilcode.util.ThreadUtils
import com.caltatia.businessbase.utils.ToastUtils
import permission.PermissionResultListener
import permission.PermissionUtils
import rtc.agora.AgoraManager

/** Callback for audio permission actions in chat room. */
class PermissionCallback(private val activity: ChatRoomDetailActivity) : PermissionResultListener {

    /**
     * Runs from the delayed UI-thread call in onGranted. It re-enables audio before the activity
     * restarts it.
     */
    private fun enableAudioAndRestart(activity: ChatRoomDetailActivity) {
        AgoraManager.enableAudio()
        activity.restartAudio()
    }

    override fun onDenied(permissions: MutableList<String>, deny: Boolean) {
        super.onDenied(permissions, deny)

        // With deny false, nothing runs beyond the super call.
        if (deny) {
            ToastUtils.showText(activity.getString(R.string.miss_permissions))
            PermissionUtils.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, granted: Boolean) {

        if (granted) {
            AgoraManager.disableAudio()

            // Turn audio back on after a short delay.
            ThreadUtils.runOnUiThreadDelayed({ enableAudioAndRestart(activity) }, 100L)
        }
    }
}
