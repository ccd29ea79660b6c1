/*
 * Handles the reply to a phone-number login for LoginActivity. On success it hides the keyboard,
 * saves the login data and lets handleLoginData route onward. On error it shows
 * BannedAccountDialog for code 102 or a toast otherwise, then clears the activity's loading flag
 * and re-enables tvLoginOrRegister.
 */
package com.caltatia.moudlelogin.ui

import android.os.Bundle
import account.ban.BannedAccountDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment

internal class LoginMobileNumberObserver(private val activity: LoginActivity) :
    IStateObserver<UserLoginData>(null) {

    override fun onError(e: Throwable?) {
        super.onError(e)
        
        // 检查是否是账号封禁错误
        if (e is NetException) {
            val code = e.code
            if (code == 102) {
                // 账号冻结/封禁 - 弹出账号冻结Dialog
                val bundle = Bundle()
                // The exception's data is passed to the dialog under the "intent_type" key.
                bundle.putString("intent_type", e.data)
                BaseDialogFragment.createAndShow(
                    activity.hostActivity(),
                    BannedAccountDialog::class.java,
                    bundle
                )
            } else {
                ToastUtils.showText(e.info)
            }
        } else {
            ToastUtils.showText(e?.message)
        }

        KeyboardUtils.hideSoftInput(activity)
        activity.loading = false
        activity.getBinding()?.tvLoginOrRegister?.isEnabled = true
    }

    override fun onErrorToast(): Boolean {
        return false
    }

    override fun onDataChange(data: UserLoginData?) {
        super.onDataChange(data)
        KeyboardUtils.hideSoftInput(activity)
        // Saving, routing and clearing loading all happen only when the activity's binding is
        // non-null; otherwise loading stays set.
        activity.getBinding()?.let {
            AppPrefs.saveLoginData(data)
            activity.handleLoginData(data)
            activity.loading = false
        }
    }
}
