/*
 * Asks the user to take a mic seat, or to request one, in a chat room. initViews reads the room
 * id, content type and seat index from the arguments, then labels the confirm button by content
 * type. It also keeps the blur background the same size as the content. Tapping confirm shows an
 * explanation dialog first, then requests RECORD_AUDIO. Only when the permission is granted does
 * it send a seat application (type 0) or a direct seat change through ChatRoomHttpMsgManager and
 * close.
 */
package com.caltatia.modulechatroom.dialog

import android.Manifest
import android.view.View
import android.widget.TextView
import chatroom.databinding.UpMicDialogBinding
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager
import permission.PermissionResultListener
import permission.PermissionUtils

class UpMicRequestDialogFragment : BaseDialog<UpMicDialogBinding>() {

    /**
     * 0 means "request": the button shows the request text and a grant calls
     * postChatRoomSeatApply. Any other value takes the seat through postUpdateAndDownSeat.
     */
    var contentType: Int = 0
        private set
    var roomId: String? = null
        private set
    /**
     * Seat index, passed unchanged to both seat calls.
     */
    var index: Int = 0
        private set

    override fun getLayoutId(): Int {
        return R.layout.dialog_up_or_request_up_mic
    }

    override fun initViews() {
        val bundle = arguments
        // Read with get and a cast, so it is null when the key is absent.
        roomId = requireArguments().get("intent_room_id") as String?
        contentType = requireArguments().getInt("intent_content")
        index = requireArguments().getInt("intent_index")
        val ok = findView(R.id.tv_request) as TextView
        val cancel = findView(R.id.tv_cancel) as TextView

        cancel.setOnClickListener(::onCancelClick)
        ok.text = if (contentType == 0) getText(R.string.request_update_mic) else getText(R.string.update_mic)
        ok.setOnClickListener(::onRequestClick)
        binding?.apply {
            // Global layout listeners fire after every layout pass, so the blur view follows the
            // content size whenever it changes (setting the same size again would ask for another
            // pass, endlessly).
            contentLayout.viewTreeObserver.addOnGlobalLayoutListener { syncBlurSize(this) }
            contentLayout.viewTreeObserver.addOnGlobalLayoutListener { syncBlurSizeOnLayout(this) }
        }
    }

    // 让模糊背景与内容区域保持同样的尺寸
    private fun syncBlurSize(dialogBinding: UpMicDialogBinding) {
        val blurParams = dialogBinding.blurView.layoutParams
        // Returns when both dimensions already match. For example, blur 0x0 against content
        // 600x300 goes on and copies 600x300, and the next layout pass returns here.
        if (blurParams.height == dialogBinding.contentLayout.height && blurParams.width == dialogBinding.contentLayout.width) return
        blurParams.height = dialogBinding.contentLayout.height
        blurParams.width = dialogBinding.contentLayout.width
        dialogBinding.blurView.layoutParams = blurParams
    }

    /**
     * Same check as syncBlurSize, but written against blurView's own layoutParams. Assigning the
     * params object back is what makes the view lay out again.
     */
    private fun syncBlurSizeOnLayout(dialogBinding: UpMicDialogBinding) = with(dialogBinding.blurView) {
        if (layoutParams.height == dialogBinding.contentLayout.height && layoutParams.width == dialogBinding.contentLayout.width) return
        this.layoutParams = this.layoutParams.apply {
            height = dialogBinding.contentLayout.height
            width = dialogBinding.contentLayout.width
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRequestClick(v: View) {
        requestRecordAudioPermission()
    }

    private fun requestRecordAudioPermission() {
        val permission = Manifest.permission.RECORD_AUDIO
        val permissions = arrayOf(permission)
        val activity = activity
        // Explanation text shown in the pre-permission dialog before the system prompt.
        val activityString = activity.getString(R.string.wanyu_tip_string_request_send_voice)

        PermissionDialogHelper.showPermissionDialog(
            activity,
            permissions,
            activityString,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    // The system permission request runs only after the user confirms the
                    // explanation dialog.
                    PermissionUtils.with(activity)
                        .permission(*permissions)
                        .request(object : PermissionResultListener {
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                // When never is true, shows a toast and calls
                                // startPermissionActivity. Otherwise the denial is silent and this
                                // dialog stays open.
                                if (never) {
                                    ToastUtils.showText(activity.getString(R.string.miss_permissions));
                                    PermissionUtils.startPermissionActivity(activity, permissions);
                                }
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // Acts only when all requested permissions were granted.
                                if (all) {
                                    if (contentType == 0) {
                                        ChatRoomHttpMsgManager.getInstance()!!
                                            .postChatRoomSeatApply(activity, index, 1, roomId)
                                    } else {
                                        // Sends the seat index, the current user id, 1, 0 and the
                                        // room id, in that order.
                                        ChatRoomHttpMsgManager.getInstance()!!
                                            .postUpdateAndDownSeat(
                                                index,
                                                AppPrefs.getUserId(),
                                                1,
                                                0,
                                                roomId
                                            )
                                    }
                                    // Closes the dialog only after a grant; a denial leaves it
                                    // open for another try.
                                    dismissAllowingStateLoss()
                                }
                            }

                        })
                }

                // Cancelling the explanation dialog does nothing, so this dialog stays open.
                override fun onCancel() {}
            }
        )
    }
}
