/*
 * Screen where the user types the SMS code sent to a phone number and logs in with it, with the
 * phone, country code and mode taken from routing extras. The code field's change callback enables
 * submit once the code is complete. Submitting calls the view model's mobile login only when type
 * is 0. A 60-second resend lock starts when the screen opens and again after each successful
 * resend. A successful login saves the login data, then opens either the main screen or the
 * registration screen depending on regStep.
 */
package com.caltatia.moudlelogin.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest
import com.caltatia.businessbase.network.bean.account.MobileNumberLoginRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.moudlelogin.R
import view.debounce.setDebouncedClickListener
import app.viewmodel.AccountViewModel
import app.router.AccountRouter
import app.router.MainRoutes
import app.databinding.login.ActivityEnterVerificationCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy
import kotlin.jvm.JvmField

/**
 * 输入验证码
 *
 */
@Route(path = "/account/CaptchaActivity")
class EnterVerificationCodeActivity : BaseVmActivity<ActivityEnterVerificationCodeBinding>() {

    /**
     * Resolved through Koin the first time getLoginViewModel is called.
     */
    private val viewModelLazy: Lazy<AccountViewModel> = viewModel()

    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    /**
     * Only 0 sends a request on submit. Any other value just resets the submit guard and the
     * button.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "thirdId")
    @JvmField
    var thirdId : String? = null

    @Autowired(name = "thirdType")
    @JvmField
    var thirdType : Int = 0

    /**
     * Parsed with toInt as the region in both requests, so it must contain digits only. A value
     * such as "+86" would make toInt throw.
     */
    @Autowired(name = "mCountryCode")
    @JvmField
    var countryCode: String = "86"

    /**
     * Holds the latest resend countdown so that a failed resend and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var isSubmitting = false
    /**
     * This field and isCodeValid are written only by the code field's change callback, and the
     * submit click reads them.
     */
    private var verificationCode: String? = null
    private var isCodeValid = false

    override fun initData() {
        setHideBottom(true)

        getBinding()?.apply {
            tvPhoneTip.text = "已发送验证码至 +$countryCode $phone"

            // 提交按钮
            tvLoginOrRegister.isEnabled = false
            tvLoginOrRegister.setOnClickListener{
                if (!isCodeValid) {
                    ToastUtils.showText("请输入验证码")
                    return@setOnClickListener
                }
                // This flag and the disabled button block double submits. They are reset by the
                // success or error callbacks of the login request, or at once when no request is sent.
                if (isSubmitting) return@setOnClickListener
                isSubmitting = true
                tvLoginOrRegister.isEnabled = false
                when (type) {

                    //手机号登录
                    0 -> {
                        loginWithCode(phone,verificationCode.orEmpty())
                    }

                    else -> {
                        isSubmitting = false
                        tvLoginOrRegister.isEnabled = true
                    }

                }
            }

            ivBack.setOnClickListener {
                finish()
            }

            //重新获取
            tvGetCode.setDebouncedClickListener {
                requestVerificationCode()
            }

            // 密码输入框回调
            passwordEditText.setOnTextChangeListener { code, isFull ->
                verificationCode = code
                isCodeValid = isFull
                // A partial code, for example 3 digits, sets isFull to false and turns submit off
                // again, so editing a full code locks the button again.
                tvLoginOrRegister.isEnabled = isFull
            }

            // 输入验证码
            passwordEditText.postDelayed({
                KeyboardUtils.showSoftInput(passwordEditText);
            }, 300)
        }

        // The tip already says a code was sent, so the resend link is locked for 60 s from the
        // moment the screen opens.
        startCountDown()
    }


    /**
     * 请求验证码
     */
    fun requestVerificationCode() {
        getBinding()?.apply {
            val request = GetVerificationCodeRequest().apply {
                smsType = 1
                smsLength = 4
                // For example, "86" becomes the integer 86.
                region = countryCode.toInt()
                // The name is qualified with the activity because inside apply a bare phone would
                // refer to the request's own property.
                phone = this@EnterVerificationCodeActivity.phone
            }

            getLoginViewModel().requestVerificationCode(request).observe(this@EnterVerificationCodeActivity, object : IStateObserver<Any>(null) {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    ToastUtils.showText(getString(R.string.verification_code_send_success))
                    // A successful resend restarts the 60 s lock.
                    startCountDown()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    countDownTimer?.cancel()
                    // Puts the link back in its enabled state with normal text and color so the
                    // user can try again at once.
                    getBinding()?.tvGetCode?.let {
                        it.isEnabled = true
                        it.text = "重新获取"
                        it.setTextColor(ContextCompat.getColor(this@EnterVerificationCodeActivity,R.color.font_color_1))
                    }
                }
            })
        }
    }


    /**
     * 登录或注册
     */
    private fun loginWithCode(phone: String, verificationCode: String) {
        // Both the success and error paths clear isSubmitting, but only the error path turns the
        // submit button back on.
        getLoginViewModel().loginByMobileNumber(
            MobileNumberLoginRequest(
                region = countryCode.toInt(),
                phone = phone,
                smsCode = verificationCode,
            )
        ).observe(this@EnterVerificationCodeActivity, object : IStateObserver<UserLoginData>(null) {
            override fun onDataChange(data: UserLoginData?) {
                super.onDataChange(data)
                KeyboardUtils.hideSoftInput(this@EnterVerificationCodeActivity);

                // The login data is saved and routed only while the view binding is still
                // available.
                getBinding()?.let {
                    AppPrefs.saveLoginData(data)
                    handleLoginResult(data)
                    isSubmitting = false
                }
            }

            override fun onErrorToastMsg(code: Int, msg: String?) {
                super.onErrorToastMsg(code, msg)
                isSubmitting = false
                getBinding()?.tvLoginOrRegister?.isEnabled = true
            }
        })
    }


    /**
     * A null result does nothing. When regStep is 0, it stores registered=false, finishes every
     * activity and opens the main screen. Any other value stores registered=true and opens the
     * registration screen, leaving this one open.
     */
    private fun handleLoginResult(userLoginData: UserLoginData?) {
        userLoginData ?: return

        if (userLoginData.regStep == 0) {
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



    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        getBinding()?.apply {
            // The label shows the full 60 s right away, before the timer writes its own values.
            tvGetCode.text = "重新获取 ${60}s"
            tvGetCode.setTextColor(ContextCompat.getColor(this@EnterVerificationCodeActivity,R.color.font_color_level_3))
            tvGetCode.isEnabled = false
            // The timer holds the binding and the activity directly, so onDestroy cancels it to
            // keep ticks from writing to views that no longer exist.
            countDownTimer = ResendCountDownTimer(this, this@EnterVerificationCodeActivity, 60 * 1000L).also { it.start() }
        }
    }


    private fun getLoginViewModel(): AccountViewModel {
        return viewModelLazy.value
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so no further tick or finish callback runs
        // on this screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Ticks once per second. onFinish turns the link back on in its highlight color.
     */
    class ResendCountDownTimer(
        private val binding: ActivityEnterVerificationCodeBinding,
        private val activity: EnterVerificationCodeActivity,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // Adding 500 ms rounds to the nearest second. For example, 59,480 ms gives 59 and
            // 59,600 ms gives 60. A result of 0 is skipped and left for onFinish, which sets the
            // final text.
            val second = (millisUntilFinished+500) / 1000
            if (second == 0L) {
                return
            }
            binding.tvGetCode.text = "重新获取 ${second}s"
        }

        override fun onFinish() {
            binding.apply {
                tvGetCode.isEnabled = true
                tvGetCode.text = "重新获取"
                tvGetCode.setTextColor(ContextCompat.getColor(activity,R.color.wanyu_color_F054C7))
            }
        }
    }
}
