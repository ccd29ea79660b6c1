/*
 * Collects a mobile number, requests an SMS verification code for it and, on success, opens the
 * captcha screen with that number, the route-supplied login and third-party values and region
 * "86". Typing enables the send button once 11 characters are present and shows a clear icon. A
 * throttled click listener validates the number before sending. The keyboard height is tracked
 * from the first resume to size a bottom spacer. An inner observer handles a login result by
 * saving it and routing to main or registration, and three handlers store an environment mode and
 * then end the process.
 */
package com.caltatia.moudlelogin.ui

import account.ban.BannedAccountDialog
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.moudlelogin.R
import app.config2.AppConfig
import app.databinding.login.ActivityLoginOrRegisterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.AccountRouter
import app.router.MainRoutes
import app.viewmodel.AccountViewModel

@Route(path = "/account/LoginOrRegisterActivity")
class LoginOrRegisterActivity : BaseVmActivity<ActivityLoginOrRegisterBinding>(), TextWatcher {
    /**
     * Forwarded unchanged to both the password-login screen and the captcha screen.
     */
    @Autowired(name = "type")
    @JvmField
    var loginType: Int = 0

    /**
     * Together with thirdType, this is only passed through to the captcha screen.
     */
    @Autowired(name = "thirdId")
    @JvmField
    var thirdId: String? = null

    @Autowired(name = "thirdType")
    @JvmField
    var thirdType: Int = 0
    private var isLoading: Boolean = false
    /**
     * Guards onResume so the soft-input listener is registered once for this activity instance.
     */
    private var isKeyboardListenerRegistered: Boolean = false
    /**
     * The verification request separately sends region as the integer 86, so both values must be
     * changed together.
     */
    private val regionCode = "86"
    private val viewModel: AccountViewModel by viewModel()

    override fun initData() {

        setImmersionBarEnabled(true)

        // Pads the top bar for the status bar so it is not drawn underneath it in immersive mode.
        ImmersionBar.setTitleBar(
            this,
            mBinding?.linearLayoutThird
        )

        mBinding?.run {
            imageView.setOnClickListener { finish() }
            // Validation and sending run only when the throttle allows the click.
            textViewSecond.setOnClickListener(ThrottleClickListener(mBinding?.textViewSecond) {
                if (validatePhoneNumber()) {
                    sendVerificationCode()
                }
            })

            imageViewSecond.setOnClickListener(this@LoginOrRegisterActivity)

            // 延迟弹出软键盘
            editText.postDelayed({
                KeyboardUtils.showSoftInput(editText)
            }, 300)

            //登录输入框
            editText.addTextChangedListener(this@LoginOrRegisterActivity)
            // The selected state is set on focus gain, but nothing here clears it when focus is
            // lost.
            editText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    frameLayout.isSelected = true
                }
            }
        }
        mBinding?.run {
            linearLayoutFirst.visibility = View.GONE
        }
        // 密码登录: the password screen takes the same login type as this one
        findViewById<View>(R.id.tv_password_login).setOnClickListener {
            ARouter.getInstance().build("/account/LoginPasswordActivity").withInt("type", loginType).navigation(this)
        }
    }

    /**
     * The toast text names the environment that each stored value selects: 0 for release, 1 for
     * test and 2 for development. The 500 ms delay lets the toast appear before the process exits.
     */
    fun onRelease(view: View) {
        AppPrefs.setChangeUrl(0)
        ToastUtils.showText("切换正式环境成功，重启试试")
        view.postDelayed({
            restartForRelease()
        }, 500)
    }

    fun onTest(view: View) {
        AppPrefs.setChangeUrl(1)
        ToastUtils.showText("切换测试环境成功，重启试试")
        view.postDelayed({
            restartForTest()
        }, 500)
    }

    fun onDebug(view: View) {
        AppPrefs.setChangeUrl(2)
        ToastUtils.showText("切换开发环境成功，重启试试")
        view.postDelayed({
            restartForDebug()
        }, 500)
    }


    /**
     * This checks length only, not digits. For example, 10 characters disable the button and 11
     * enable it.
     */
    private fun updateLoginButtonState() {
        mBinding?.run {
            if (editText.length() >= 11) {
                textViewSecond.isEnabled = true
            } else {
                textViewSecond.isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard-height callback is registered once, on the first resume, and resizes the bottom space.
        if (!isKeyboardListenerRegistered) {
            isKeyboardListenerRegistered = true
            KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    setKeyboardHeight(height)
                }
            })
        }
    }

    /**
     * The keyboard is hidden before finishing so it does not stay up over the previous screen.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.iv_back -> {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }

            R.id.iv_clear_phone -> {
                mBinding?.run {
                    editText.setText("")
                }
            }
        }
    }

    /**
     * A null result does nothing. When regStep is 0, all activities are finished before main is
     * opened, so main starts on a cleared stack. Any other value marks the account as registering
     * and opens registration without finishing this screen.
     */
    private fun handleLoginData(data: UserLoginData?) {
        if (data != null) {
            if (data.regStep == 0) {//0已完善信息
                AppPrefs.setRegistered(false)
                ActivityUtils.finishAllActivities()
                MainRoutes.openMain()
                getHostActivity()?.setResult(Activity.RESULT_OK)
                getHostActivity()?.finish()
            } else {
                AppPrefs.setRegistered(true)
                AccountRouter.toRegisterActivity()

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The button state is recomputed on every edit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run { mBinding }
        updateLoginButtonState()
    }

    /**
     * The clear icon uses INVISIBLE rather than GONE, so it keeps its layout space when the field
     * is empty.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.run {
            mBinding?.run {
                imageViewSecond.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun setKeyboardHeight(height: Int) {
        mBinding?.run {
            space.layoutParams = space.layoutParams.apply {
                this.height = height
            }

        }
    }

    inner class MobileNumberLoginObserver : IStateObserver<UserLoginData>(null) {

        /**
         * The login data is saved before routing so that the next screens can read it. isLoading
         * is reset only when the binding still exists.
         */
        override fun onDataChange(data: UserLoginData?) {
            super.onDataChange(data)
            KeyboardUtils.hideSoftInput(this@LoginOrRegisterActivity)
            mBinding?.run {
                AppPrefs.saveLoginData(data)
                handleLoginData(data)
                isLoading = false
            }
        }

        /**
         * Code 102 opens the banned-account dialog and passes the server's data string as
         * "intent_type". Other NetException codes toast their info, and any other error toasts its
         * message. Afterwards the send button is re-enabled.
         */
        override fun onError(throwable: Throwable?) {
            super.onError(throwable)
            if (throwable is NetException) {
                when (throwable.code) {
                    102 -> {
                        val bundle = Bundle()
                        bundle.putString("intent_type", throwable.data)
                        BaseDialogFragment.createAndShow(
                            getHostActivity(),
                            BannedAccountDialog::class.java,
                            bundle
                        )
                    }

                    else -> {
                        ToastUtils.showText(throwable.info)
                    }
                }
            } else {
                ToastUtils.showText(throwable?.message)
            }
            KeyboardUtils.hideSoftInput(this@LoginOrRegisterActivity)

            isLoading = false
            mBinding?.textViewSecond?.isEnabled = true
        }


        /**
         * Returns false, and the message for this observer is shown by onError instead.
         */
        override fun onErrorToast(): Boolean {
            return false
        }


    }

    /**
     * An empty field gets the input prompt and anything shorter than 11 characters gets the error
     * tip. For example, "1380013800" (10 characters) is rejected.
     */
    fun validatePhoneNumber(): Boolean {
        val phoneNumber = mBinding?.editText?.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.input_phone_number))
            return false
        } else if (phoneNumber.length < 11) {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.phone_number_error_tips))
            return false
        }
        return true
    }

    /**
     *
     * 发送验证码
     */
    fun sendVerificationCode() {
        // The request asks for an SMS of type 1 with a 4-character code for region 86.
        mBinding?.let {
            val requestedPhone = it.editText.text.toString()
            val getVerificationCodeRequest = GetVerificationCodeRequest().apply {
                smsType = 1
                smsLength = 4
                region = 86
                phone = requestedPhone

            }
            // The observer is bound to this activity's lifecycle. On success it toasts and then
            // routes to the captcha screen.
            viewModel.requestVerificationCode(getVerificationCodeRequest).observe(this,
                object : IStateObserver<Any>(null) {
                    override fun onDataChange(data: Any?) {
                        super.onDataChange(data)
                        ToastUtils.showText(getString(R.string.verification_code_send_success))
                        // The number forwarded is the one captured when the request was sent.
                        val phoneNumber = requestedPhone

                        AccountRouter.toCaptchaActivity(
                            this@LoginOrRegisterActivity, phoneNumber, loginType, thirdId, thirdType,
                            regionCode
                        )
                    }

                    // Code 15002 closes this screen after its message is shown.
                    override fun onErrorToastMsg(code: Int, msg: String?) {
                        super.onErrorToastMsg(code, msg)
                        ToastUtils.showText(msg)
                        if (code == 15002) {
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * 主用于防抖
     * 是一个点击监听器的静态内部类，它用于限制在一定时间内只能触发一次点击事件，以确保用户的操作不会过于频繁。
     */
    private class ThrottleClickListener(
        private val view: View?,
        private val function: ((view: View?) -> Unit),
    ) : View.OnClickListener {
        /**
         * lastClickTime lives in ClickTimeTracker, so every listener using it shares one throttle.
         * It is updated even for rejected clicks, so rapid tapping keeps extending the lockout.
         * For example, taps at 0, 300 and 700 ms: 300 is rejected (300 < 500), and 700 is also
         * rejected (400 since 300).
         */
        override fun onClick(clickedView: View) {
            val currentTime = System.currentTimeMillis()
            val intervalTime = currentTime - ClickTimeTracker.lastClickTime
            val isEnableClick = intervalTime >= 500L
            ClickTimeTracker.lastClickTime = currentTime
            if (isEnableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    clickedView.windowToken,
                    0
                )
                function.invoke(clickedView)
            }
        }
    }

    /**
     * 退出进程
     */
    private fun restartForDebug() {
        // All activities are closed first and the process then exits with status 0. Nothing here
        // relaunches the app, so the user must start it again.
        ActivityUtils.finishAllActivities()
        System.exit(0)
    }

    /**
     * 退出进程
     */
    private fun restartForRelease() {
        ActivityUtils.finishAllActivities()
        System.exit(0)
    }

    /**
     * 退出进程
     */
    private fun restartForTest() {
        ActivityUtils.finishAllActivities()
        System.exit(0)
    }

}
