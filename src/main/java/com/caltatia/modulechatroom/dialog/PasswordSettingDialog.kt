/*
 * Lets the user enter a password for the room whose id arrives as "intent_room_id". The input's
 * text-change callback stores the text and enables the sure button only while the input reports
 * completion; initViews starts the button disabled and raises the soft keyboard. On sure, the
 * password is parsed to an Int and sent through ChatRoomHttpMsgManager, then the keyboard is
 * hidden, a toast shown and the dialog dismissed. Close only hides the keyboard and dismisses.
 */
package com.caltatia.modulechatroom.dialog

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.caltatia.businessbase.network.bean.chatroom.ModifyMyRoomSetting
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager
import chatroom.databinding.SettingPasswordDialogBinding

/**
 * 密码房 弹窗
 */
class PasswordSettingDialog : CenterDialogFragment<SettingPasswordDialogBinding?>() {
    private var roomId: String? = null
    /**
     * Holds the latest input text and stays null until the first change callback.
     */
    private var password: String? = null

    /**
     * 设置确认按钮enabled
     */
    private fun setSureEnabled(isComplete: Boolean) {
        binding?.apply {
            if (isComplete) {
                sureText.setEnabled(true)
            } else {
                sureText.setEnabled(false)
            }
        }
    }

    override fun initViews() {
        setCountdownSeconds(40)
        roomId = requireArguments().getString("intent_room_id")

        binding?.apply {
            closeIcon.setOnClickListener(this@PasswordSettingDialog)
            sureText.setOnClickListener(this@PasswordSettingDialog)

            // Starting disabled means sure cannot be tapped until a callback has reported
            // complete, which is also the point where password has been set.
            setSureEnabled(false)
            passwordInput.setOnTextChangeListener { s, complete ->
                password = s
                setSureEnabled(complete)
            }
            KeyboardUtils.showSoftInput(passwordInput)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_room_setting_password

    override fun onClick(v: View) {
        super.onClick(v)
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        when (v.id) {
            R.id.tv_sure -> {
                val settingBean =  ModifyMyRoomSetting()
                settingBean.roomId = roomId
                settingBean.pwd = password
               ChatRoomHttpMsgManager.getInstance()?.setRoomPwd(roomId, password!!.toInt())
                binding?.apply {
                    KeyboardUtils.hideSoftInput(passwordInput)
                }
                ToastUtils.showText("操作成功")
                dismissAllowingStateLoss()
            }
            R.id.iv_close -> {
                binding?.apply {
                    KeyboardUtils.hideSoftInput(passwordInput)
                }
                dismissAllowingStateLoss()
            }
        }
    }
}
