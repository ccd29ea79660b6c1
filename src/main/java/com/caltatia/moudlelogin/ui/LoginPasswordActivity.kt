/*
 * Runs a password login screen: it checks the phone and password fields, sends a password login
 * request through AccountViewModel, and routes to the main screen or to registration based on the
 * returned data. initData wires all listeners and starts a system-config fetch alongside deferred
 * app init. The login button is enabled only once both fields reach minimum lengths, and each
 * click re-checks the trimmed password against passwordPattern before requestLogin runs. A
 * successful response is saved to AppPrefs before handleLoginData picks the next screen. Errors
 * either open a dialog or show a toast, and then re-enable the button.
 */
package com.caltatia.moudlelogin.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding.login.ActivityLoginPasswordBinding
import app.main.PlayApplication
import app.router.AccountRouter
import app.router.MainRoutes
import app.viewmodel.AccountViewModel
import account.ban.BannedAccountDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.PassWordLoginRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.moudlelogin.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.debounce.setDebouncedClickListener
import java.util.regex.Pattern

/**
 * 登录页面
 */
@Route(path = "/account/LoginPasswordActivity")
class LoginPasswordActivity : BaseVmActivity<ActivityLoginPasswordBinding>(), TextWatcher{

    @JvmField
    @Autowired(name = "type")
    var loginType: Int = 0
    /**
     * Parsed with toInt() into 86 for every PassWordLoginRequest, so it must stay numeric or
     * requestLogin throws NumberFormatException.
     */
    private val countryCode = "86"

    private val viewModel: AccountViewModel by viewModel()
    private fun getLoginViewModel(): AccountViewModel {
        return viewModel
    }

    /**
     * Only 0 and 1 are used, and the eye icon's image level mirrors this value.
     */
    private var passwordVisibilityState = 0 //0:不可见，1:可见密码

    /**
     * 8-12位2种组合密码(数字+字母组合方式实现正则)
     */
    private val passwordPattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,12}\$")

    override fun initData() {
        setTitleBarVisible(true)
        getTitleBar()?.run {
            setTitle("密码登录")
            setTitleColor(R.color.app_color_white)
            setBackground(R.color.color_a87bff)
            setStatusBarStyle(true,R.color.color_a87bff)
            setLeftBack(R.mipmap.icon_white_title_back)
        }

        // View绑定
        getViewBinding()?.run {
            // OK按钮点击
            tvLoginOrRegister.setDebouncedClickListener {
                // The text is trimmed, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(etEnterPassWord.text.toString().trim())) {
                    ToastUtils.showText("密码不能为空")
                    return@setDebouncedClickListener
                }

                // Example: "abc12345" passes, while "12345678" fails the all-digits lookahead and
                // "abcdefgh" fails the all-letters one. "abc_1234" fails the character class, and
                // a 13-character mix fails the {8,12} bound. find() acts like a full match because
                // the pattern is anchored at both ends.
                if (!passwordPattern.matcher(etEnterPassWord.text.toString().trim())
                        .find()
                ) {
                    ToastUtils.showText("密码必须包含8位以上的字母和数字")
                    return@setDebouncedClickListener
                }

                // 密码登录
                requestLogin(
                    etPhone.text.toString().trim(),
                    etEnterPassWord.text.toString().trim()
                )
            }

            // 密文切换
            ivPassWord.setOnClickListener {
                // Toggles between masked (0) and plain (1) display by swapping the transformation
                // method.
                when (passwordVisibilityState) {
                    0 -> { //0:不可见，1:可见密码
                        passwordVisibilityState = 1
                        etEnterPassWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    1 -> { //1:可见密码变不可见
                        passwordVisibilityState = 0
                        etEnterPassWord.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
                // Passes the state to the icon so its drawable level switches together with the
                // display mode.
                ivPassWord.setImageLevel(passwordVisibilityState)
                // Puts the cursor back at the end after the transformation changes; the trimmed
                // length equals the full length unless the text has trailing whitespace.
                etEnterPassWord.setSelection(etEnterPassWord.text.toString().trim().length)
            }

            // Clicks go to this activity, where the iv_clear_phone branch of onViewClick empties
            // both fields.
            ivClearPhone.setOnClickListener(this@LoginPasswordActivity)

            // Opens the keyboard on the phone field 300 ms after setup rather than immediately.
            etPhone.postDelayed({
                KeyboardUtils.showSoftInput(etPhone)
            }, 300)

            // The activity's own TextWatcher callbacks below serve only the phone field; the
            // password field gets a separate watcher further down.
            etPhone.addTextChangedListener(this@LoginPasswordActivity)

            // At most one of frPhone and frEnterPassWord is selected, following whichever field
            // last gained focus; losing focus changes nothing.
            etPhone.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus -> // 获取焦点
                    if (hasFocus) {
                        // 此处为得到焦点时的处理内容
                        frEnterPassWord.isSelected = false
                        frPhone.isSelected = true
                    }
                }

            etEnterPassWord.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus -> // 获取焦点
                    if (hasFocus) {
                        // 此处为得到焦点时的处理内容
                        frEnterPassWord.isSelected = true
                        frPhone.isSelected =  false
                    }
                }

            // Re-checks the button whenever the password changes, matching what onTextChanged does
            // for the phone.
            etEnterPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                }
            })
        }


        // The config request runs independently of login, and its result only goes into AppPrefs.
        loadSystemConfig()
        PlayApplication.getInstance().initDeferredAsync()
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            getViewBinding()?.run {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout.
                ivClearPhone.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            getViewBinding()?.run {
                ivPassWord.visibility = if (s.length >= 0) View.VISIBLE else View.INVISIBLE
            }
        }
        updateButtonState()
    }

    override fun onViewClick(viewId: Int){
        super.onViewClick(viewId)
        when (viewId) {
            R.id.iv_back -> {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }
            R.id.iv_clear_phone -> {
                getViewBinding()?.run {
                    etPhone.setText("")
                    etEnterPassWord.setText("")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Enables the button only when the phone has at least 11 characters and the password at least
     * 8, counting untrimmed text. For example, 11 digits with a 7-character password leaves it
     * disabled. Password format is checked only on click.
     */
    private fun updateButtonState() {
        getViewBinding()?.run {
            if (etPhone.length() >= 11 && etEnterPassWord.length() >= 8) {
                tvLoginOrRegister.isEnabled = true
            } else {
                tvLoginOrRegister.isEnabled = false
            }
        }
    }

    private var loading = false

    /**
     * 请求登录数据
     */
    private fun requestLogin(mobile: String, code: String) {
        // Each call creates a new request and a new observer bound to this activity's lifecycle;
        // the password travels as the third argument of PassWordLoginRequest.
        getLoginViewModel()
            .loginByPassword(PassWordLoginRequest(countryCode.toInt(), mobile, code))
            .observe(this@LoginPasswordActivity, object : IStateObserver<UserLoginData>(
                null
            ) {
                override fun onDataChange(data: UserLoginData?) {
                    super.onDataChange(data)
                    KeyboardUtils.hideSoftInput(this@LoginPasswordActivity)
                    // If the binding is gone, the response is neither saved nor acted on.
                    if (getViewBinding() == null) {
                        return
                    }
                    // Stored before handleLoginData runs; null data still reaches this call, and
                    // handleLoginData then does nothing.
                    AppPrefs.saveLoginData(data)
                    handleLoginData(data)
                    loading = false
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (e is NetException) {
                        when(e.code) {
                            // Code 102 opens BannedAccountDialog with e.data passed under
                            // "intent_type" in its arguments; no toast is shown for this case.
                            102 -> {
                                val bundle = Bundle()
                                bundle.putString("intent_type", e.data)
                                BaseDialogFragment.createAndShow(getHostActivity(),BannedAccountDialog::class.java,bundle)
                            }
                            else -> {
                                ToastUtils.showText(e.info)
                            }
                        }
                    } else {
                        // Errors that are not NetException show their message, which may be null.
                        ToastUtils.showText(e?.message)
                    }
                    KeyboardUtils.hideSoftInput(this@LoginPasswordActivity)
                    loading = false
                    // Re-enables the button so the user can retry after any failure.
                    getViewBinding()?.tvLoginOrRegister?.isEnabled = true
                }

                // Returns false, while onError above shows its own toast or dialog.
                override fun onErrorToast(): Boolean {
                    return false
                }
            })
    }

    /**
     * 加载系统配置信息
     */
    private fun loadSystemConfig() {
        // The result is written to AppPrefs; a failure is only passed to the base observer and
        // shows nothing here.
        getLoginViewModel()
            .getSystemData()
            .observe(this, object : IStateObserver<SystemData>(null) {
                override fun onDataChange(data: SystemData?) {
                    super.onDataChange(data)
                    AppPrefs.setSystemData(data)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }

    /**
     * 登录或注册结果数据处理
     */
    private fun handleLoginData(userLoginData: UserLoginData?) {
        if (userLoginData == null) {
            return
        }
        // regStep 0 means the profile is complete: the main screen opens and this screen finishes
        // with RESULT_OK. Otherwise registration opens and this activity is not finished here.
        if (userLoginData.regStep == 0) {
            // 已完善信息，设置注册状态为false，进入首页
            AppPrefs.setRegistered(false)

            // All existing activities are finished before the main route opens, so the newly
            // started main screen is not closed along with them.
            ActivityUtils.finishAllActivities()
            MainRoutes.openMain()
            // The result is set before finish so a caller waiting for a result receives RESULT_OK.
            getHostActivity()?.setResult(Activity.RESULT_OK)
            getHostActivity()?.finish()
        } else {
            // 未完善信息，设置注册状态为true，走注册流程
            AppPrefs.setRegistered(true)
            // Registration opens on top without clearing other activities.
            AccountRouter.toRegisterActivity()
        }
    }
}
