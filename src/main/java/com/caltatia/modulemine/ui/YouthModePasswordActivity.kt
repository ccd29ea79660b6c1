/*
 * Password screen for youth mode, reused for three steps chosen by the routed type: set (0),
 * confirm (1) and input (2). The set step routes to a new instance in confirm mode that carries
 * the first entry as password, then closes itself. The confirm step stores the password only when
 * both entries match. The input step turns youth mode off when the entry matches the stored
 * password. All of this happens in onPasswordChanged, which is driven by the password widget's
 * text-change listener set up in initData.
 */
package com.caltatia.modulemine.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.caltatia.basewidgets.MNPasswordEditText
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import mine.databinding.YouthModeInputPasswordBinding
import app.router.MineRouter

/**
 * 青少年模式设置密码/输入密码/验证密码
 */
@Route(path = "/mine/YouthModePasswordActivity")
class YouthModePasswordActivity : BaseVmActivity<YouthModeInputPasswordBinding>() {
    private var passwordEditText: MNPasswordEditText? = null//输入密码控件

    @Autowired
    @JvmField
    var type = 0 //设置类型
    private val modeSet = 0
    private val modeConfirm = 1
    private val modeInput = 2

    @Autowired
    @JvmField
    var password: String? = null

    override fun initData() {
        val titleBarLayout = titleBarLayout
        if (titleBarLayout != null) {
            titleBarLayout.setTitle(getString(R.string.youth_mode))
        }
        titleBarLayout!!.setLeftBtnListener { v: View -> hideKeyboardAndFinish(v) }
        //输入密码
        val binding = binding
        if (binding != null) {
            if (type == modeSet) {
                binding.tvMessage.text = getString(R.string.set_guardian_password)
                binding.tvHint.text = getString(R.string.youth_mode_password_tips_1)
            } else if (type == modeConfirm) {
                binding.tvMessage.text = getString(R.string.confirm_guardian_password)
                binding.tvHint.text = getString(R.string.youth_mode_password_tips_2)
            } else if (type == modeInput) {
                binding.tvMessage.text = getString(R.string.input_guardian_password)
                binding.tvHint.text = getString(R.string.youth_mode_password_tips_3)
            }
            passwordEditText = binding.passwordInput
            passwordEditText!!.setOnTextChangeListener { textContent: String?, startEdit: Boolean ->
                onPasswordChanged(
                    textContent,
                    startEdit
                )
            }
        }
    }

    private fun hideKeyboardAndFinish(view: View) {
        KeyboardUtils.hideSoftInput(passwordEditText!!)
        finish()
    }

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
    }

    private fun onPasswordChanged(content: String?, complete: Boolean) {
        // Nothing happens until the widget reports completion through the listener's second
        // argument.
        if (complete) {
            if (type == modeSet) {
                //进入确认密码页面
                MineRouter.toYouthModePasswordActivity(modeConfirm, content)
                finish()
            } else if (type == modeConfirm) {
                // On a mismatch nothing is stored; the screen stays open and shows a toast.
                if (content == password) {
                    AppPrefs.setYouthModePassword(content)
                    AppPrefs.setShowYouthMode(false)
                    // Finishing is delayed 100 ms by posting on the widget. If passwordEditText is
                    // null, nothing is posted and the screen stays open.
                    passwordEditText?.postDelayed({ finishEnablingYouthMode() }, 100)
                } else {
                    ToastUtils.showText(getString(R.string.youth_mode_password_error_1))
                }
            } else if (type == modeInput) {
                if (AppPrefs.getYouthModePassword() == content) {
                    AppPrefs.setShowYouthMode(false)
                    // Storing an empty string is what SettingActivity reads as youth mode being
                    // off.
                    AppPrefs.setYouthModePassword("")
                    BusUtils.getDefault().eventBusPost(
                        MineEvent.CloseYouthModeEvent()
                    )
                    passwordEditText?.postDelayed({ finishAfterYouthModeClosed() }, 100)
                } else {
                    ToastUtils.showText(getString(R.string.password_error_tips))
                }
            }
        }
    }

    private fun finishEnablingYouthMode() {
        KeyboardUtils.hideSoftInput(passwordEditText!!)
        // Opens the youth mode status screen with (1, true), the same arguments SettingActivity
        // uses when a password is stored.
        MineRouter.toOpenOrCloseYouthModeActivity(1, true)
        finish()
    }

    private fun finishAfterYouthModeClosed() {
        KeyboardUtils.hideSoftInput(passwordEditText!!)
        finish()
    }
}
