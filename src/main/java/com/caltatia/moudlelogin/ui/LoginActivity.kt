/*
 * Runs the login screen, which first tries one-key login through OneLoginHelper.
 * requestOneKeyToken opens the SDK's auth page with the theme from buildThemeConfig. A status 200
 * result sends process id, token and authcode to AccountViewModel.loginByOneKey, and
 * handleLoginData then routes to the main or register screen. Any other outcome shows the phone
 * input on this screen, except for three listed error codes, while the switch button and
 * tvLoginOrRegister lead to account login only once the matching privacy box is ticked. Agreement
 * URLs come from SystemData cached in AppPrefs, falling back to AgreementUrls, and a
 * RequestTokenEvent dismisses the auth page and requests a new token.
 */
package com.caltatia.moudlelogin.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.main.PlayApplication
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.view.GTContainerWithLifecycle
import com.geetest.onelogin.view.GTGifView
import com.geetest.onelogin.view.GTVideoView
import com.geetest.onelogin.view.LoadingImageView
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.account.OneKeyLoginRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AgreementUrls
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.moudlelogin.R
import app.databinding.login.ActivityLoginBinding
import view.debounce.setDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.AccountRouter
import app.router.MainRoutes
import app.router.WebNavigator
import app.viewmodel.AccountViewModel
import kotlin.system.exitProcess

@Route(path = "/account/LoginActivity")
class LoginActivity : BaseVmActivity<ActivityLoginBinding>(), TextWatcher {

    /**
     * Text handed to BannedAccountActivity as its "content" extra when isBannedAccount is true;
     * the injector fills it from the launch intent.
     */
    @JvmField
    @Autowired
    var content: String = ""
    /**
     * When true, initData opens BannedAccountActivity once its 800 ms delay has passed.
     */
    @JvmField
    @Autowired
    var isBannedAccount: Boolean = false
    /**
     * LoginMobileNumberObserver clears this when a phone login call finishes; it is internal so
     * that observer can reach it.
     */
    internal var loading = false

    /**
     * Supplied by Koin; the results of loginByOneKey and getSystemData are observed with this
     * activity as lifecycle owner.
     */
    private val loginViewModel: AccountViewModel by viewModel()
    /**
     * onViewClick picks one of these three agreement pages by the operator text shown in
     * textViewFourth.
     */
    private val mobileAgreementUrl: String
        get() = "https://wap.cmpassport.com/resources/html/contract.html"

    private val telecomAgreementUrl: String
        get() = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"

    private val unicomAgreementUrl: String
        get() = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"

    private val countryCode: String
        get() = "86"

    /**
     * Exposes getHostActivity to LoginMobileNumberObserver, which needs a host to show its dialog
     * on.
     */
    internal fun hostActivity(): FragmentActivity? = getHostActivity()

    internal fun handleLoginData(userLoginData: UserLoginData?) {
        // A null userLoginData does nothing: no flag is set and no screen opens.
        userLoginData?.let {
            val regStep = it.regStep
            // A regStep of exactly 0 marks a complete profile: the registering flag is cleared, the
            // main screen opens, RESULT_OK is returned and the host closes. A null or any other
            // regStep sets the flag and opens the register screen to fill in the profile.
            if (regStep != null && regStep == 0) {
                AppPrefs.setRegistered(false)
                // Every open activity is finished before MainRoutes.openMain runs, so the login
                // screens are not left on the back stack behind the main screen.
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

    /**
     * Builds the auth page's look for each token request. It takes the agreement URLs from the
     * SystemData cached in AppPrefs and falls back to AgreementUrls when nothing is cached.
     */
    private fun buildThemeConfig(): OneLoginThemeConfig {
        val config = AppPrefs.getSystemData()
        // The cache is read on each build, so SystemData saved by getInitConfigData after a first
        // request is used by the next request.
        val privacyUrl: String = if (config == null) AgreementUrls.privacyUrl else config.privacyAgreementPageUrl
        val userAgreementUrl: String = if (config == null) AgreementUrls.userAgreementUrl else config.userAgreementPageUrl
        // In the clause strings, the empty triples are unused slots. The user agreement is shown
        // with userAgreementUrl and the privacy policy with privacyUrl. The checkbox starts unchecked, so the
        // auth page shows agree_protocol_tips until it is ticked.
        val builder = OneLoginThemeConfig.Builder()
            .setStatusBar(Color.TRANSPARENT, UserInterfaceStyle.UNSPECIFIED, true)
            .setAuthNavLayout(0, 0x00, true, true)
            .setPrivacyUnCheckedToastText(getString(R.string.agree_protocol_tips))
            .setAuthBGImgPath("shape_login_bg")
            .setLogoImgView("icon_login_logo", 311, 351, false, 104, 0, 0)
            .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, true, 8)
            .setLogBtnLayout(
                "default_btn_normal_bg",
                "default_btn_unclick_bg",
                305,
                50,
                455,
                0,
                0
            )
            .setLogBtnTextView("一键登录", Color.WHITE, 16)
            .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
            .setNumberView(ContextCompat.getColor(this, R.color.White), 22, 382, 0, 0)
            .setNumberViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            .setSwitchView("其它手机号码", ContextCompat.getColor(this, R.color.White), 16, false, 525, 0, 0)
            .setSwitchViewLayout("shape_common_unselected_bg", 305, 50)
            .setSloganView(ContextCompat.getColor(this, R.color.color_63FFFF), 12, 413, 0, 0)
            .setPrivacyLayout(280, 0, 18, 0, true)
            //determine whether the protocol is selected by default and the CheckBox size
            .setPrivacyCheckBox("icon_red_unselected", "icon_red_selected", false, 16, 16, 2)
            .setPrivacyClauseView(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), 10)
            .setPrivacyClauseViewTypeface(
                Typeface.defaultFromStyle(Typeface.BOLD),
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
            .setPrivacyClauseTextStrings(
                "我已阅读并同意",
                "", "", "",
                "和", "用户协议", userAgreementUrl,
                "",
                "和", "隐私协议", privacyUrl,
                ""
            )
            .setPrivacyAddFrenchQuotes(true)
            .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
            .setBlockReturnEvent(false, true)
            .build()

        return builder
    }

    /**
     * Sends the three values from a successful token result to the server and observes the reply.
     */
    private fun submitOneKeyLogin(processId: String, sdkToken: String, authcode: String) {
        val request = OneKeyLoginRequest().apply {
            this.sdkToken = sdkToken
            this.authcode = authcode
            this.processId = processId
        }
        loginViewModel.loginByOneKey(request).observe(
            this,
            object : IStateObserver<UserLoginData>() {
                override fun onErrorToast(): Boolean {
                    //错误，自己处理
                    return false
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // A NetException with code 102 opens BannedAccountActivity with the
                    // exception's data as "content". Any other NetException shows its info text,
                    // and any other error shows its message, which may be null.
                    if (e is NetException) {
                        if (e.code == 102) {
                            val intent = Intent(
                                getHostActivity(),
                                BannedAccountActivity::class.java
                            )
                            intent.putExtra("content", e.data)
                            overridePendingTransition(0, 0)
                            startActivity(intent)
                        } else {
                            ToastUtils.showText(e.info)
                        }
                    } else {
                        ToastUtils.showText(e?.message)
                    }
                }

                override fun onDataChange(data: UserLoginData?) {
                    super.onDataChange(data)
                    // The reply is saved even when it is null; only non-null data is passed on to
                    // handleLoginData for routing.
                    AppPrefs.saveLoginData(data)
                    data?.let { it ->
                        handleLoginData(it)
                    }
                }
            }
        )
    }

    /**
     * Called from initData and again for each RequestTokenEvent. Each call builds a fresh theme,
     * so it picks up newly cached agreement URLs.
     */
    private fun requestOneKeyToken() {
        OneLoginHelper.with().requestToken(buildThemeConfig(), object : AbstractOneLoginListener() {
            override fun actionAfterStartActivityCalled() {
                super.actionAfterStartActivityCalled()
                // Runs after the SDK starts its auth activity; zero enter and exit animations turn
                // off the transition to it.
                overridePendingTransition(0, 0)
            }

            override fun onBackButtonClick() {
                super.onBackButtonClick()
                // Leaving the auth page by its back button also closes this login screen.
                finish()
            }

            override fun onSwitchButtonClick() {
                super.onSwitchButtonClick()
                // Using another number needs the auth page's own privacy box ticked, the same rule
                // tvLoginOrRegister applies to this screen's checkBox.
                if (!OneLoginHelper.with().isPrivacyChecked) {
                    ToastUtils.showText(getString(R.string.agree_protocol_tips))
                    return
                }
                PlayApplication.getInstance().initDeferredAsync()
                AccountRouter.toLoginOrRegisterActivity()
            }


            override fun onResult(jsonObject: JSONObject) {
                LogUtils.d(
                    className,
                    "取号结果为：$jsonObject"
                )
                jsonObject.let {
                    try {
                        // getString throws JSONException when status, process_id, token, operator
                        // or errorCode is missing. That sends control to the catch block, which
                        // shows the phone input. authcode is read with optString and becomes an
                        // empty string when absent.
                        if (it.getInt("status") == 200) {
                            // initDeferredAsync is called on the success path, the failure path
                            // and in the catch block, so deferred setup starts whatever the token
                            // outcome.
                            PlayApplication.getInstance().initDeferredAsync()
                            // statusCode holds the process_id value and is passed on as processId.
                            val statusCode = it.getString("process_id")
                            val token = it.getString("token")
                            val operator = it.getString("operator")
                            applyOperatorAgreement(operator)
                            val authcode = it.optString("authcode")

                            // The login call is posted to the host activity's UI thread; if
                            // getHostActivity returns null, nothing is submitted.
                            getHostActivity()?.runOnUiThread {
                                submitOneKeyLogin(statusCode, token, authcode)
                            }
                        } else {
                            PlayApplication.getInstance().initDeferredAsync()
                            val errorCode = it.getString("errorCode")
                            // For the three listed codes the phone input is left as it is; for any
                            // other code, llInputPhone is made visible.
                            if (arrayOf("-20301", "-20302", "-20303").indexOf(errorCode) >= 0) {
                            } else {
                                getBinding()?.llInputPhone?.visible()
                            }
                            LogUtils.d(
                                className,
                                "取号失败:$errorCode\t\t$it"
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        PlayApplication.getInstance().initDeferredAsync()
                        getBinding()?.llInputPhone?.visible()
                    }
                }
            }

            override fun onPrivacyCheckBoxClick(isChecked: Boolean) {
                super.onPrivacyCheckBoxClick(isChecked)
                // Ticking the box on the auth page refreshes the cached SystemData; unticking does
                // nothing.
                if (isChecked) {
                    getInitConfigData()
                }
            }

            override fun onAuthActivityViewInit(
                tvTitle: TextView?, tvNumber: TextView?, tvSwitchAccount: TextView?,
                tvLogin: TextView?, tvSlogan: TextView?, tvPrivacy: TextView?,
                checkBox: CheckBox?, rvCheckBox: RelativeLayout?, rvTitle: RelativeLayout?,
                rvSecondRoot: RelativeLayout?, rvMainLayout: RelativeLayout?, lvPrivacy: LinearLayout?,
                rvLogin: RelativeLayout?, rvSwitchAccount: RelativeLayout?, ivBack: ImageView?,
                ivLogo: ImageView?, ivLoading: LoadingImageView?,
                gifLoading: GTGifView?, bgContainer: GTContainerWithLifecycle?, vdoViBackground: GTVideoView?,
                imageBackground: ImageView?, flRoot: FrameLayout?
            ) {
                super.onAuthActivityViewInit(
                    tvTitle, tvNumber, tvSwitchAccount, tvLogin, tvSlogan,
                    tvPrivacy, checkBox, rvCheckBox, rvTitle, rvSecondRoot,
                    rvMainLayout, lvPrivacy, rvLogin, rvSwitchAccount, ivBack, ivLogo,
                    ivLoading, gifLoading, bgContainer, vdoViBackground,
                    imageBackground, flRoot
                )
            }
        })
    }

    /**
     * 更换运营商协议
     */
    private fun applyOperatorAgreement(operator: String) {
        // Both strings stay empty for any operator other than CM, CT or CU, which hides the
        // operator views below.
        var operatorType = ""
        var oauthAppName = ""
        when (operator) {
            "CM" -> {
                oauthAppName = getString(R.string.yidong_title)
                operatorType = getString(R.string.yidong_agreement)
            }

            "CT" -> {
                oauthAppName = getString(R.string.tianyi_title)
                operatorType = getString(R.string.tianyi_agreement)
            }

            "CU" -> {
                oauthAppName = getString(R.string.liantong_title)
                operatorType = getString(R.string.liantong_agreement)
            }
        }

        getBinding()?.apply {
            textViewTenth.text = oauthAppName
            // An empty title makes textViewTenth INVISIBLE, so it keeps its space. An empty
            // agreement makes textViewFifth GONE and textViewFourth INVISIBLE.
            textViewTenth.visibility = if (oauthAppName.isEmpty()) View.INVISIBLE else View.VISIBLE
            textViewFifth.visibility =
                if (operatorType.isEmpty()) View.GONE else View.VISIBLE
            textViewFourth.visibility =
                if (operatorType.isEmpty()) View.INVISIBLE else View.VISIBLE
            textViewFourth.text = operatorType
        }
    }

    /**
     * Fetches SystemData and caches it in AppPrefs, where buildThemeConfig and later launches read
     * the agreement URLs. An error gets only the base observer's handling, and the cache stays
     * unchanged.
     */
    private fun getInitConfigData() {
        loginViewModel.getSystemData().observe(
            this,
            object : IStateObserver<SystemData>(null) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onDataChange(data: SystemData?) {
                    super.onDataChange(data)
                    AppPrefs.setSystemData(data)
                }
            }
        )
    }

    /**
     * Only tv_operator_agreement is handled. The URL comes from the first substring test that
     * matches textViewFourth's text, so text with neither keyword, including empty text, opens
     * telecomAgreementUrl.
     */
    override fun onViewClick(viewType: Int) {
        super.onViewClick(viewType)
        getBinding()?.let { binding ->
            when (viewType) {
                R.id.tv_operator_agreement -> {
                    val boolean = binding.textViewFourth.text.toString()
                    WebNavigator.openWebViewWithOptions(
                        when {
                            boolean.contains("移动") -> mobileAgreementUrl
                            boolean.contains("联通") -> unicomAgreementUrl
                            else -> telecomAgreementUrl
                        }, true, true, true
                    )
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            getBinding()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Wires the fallback screen's listeners, then starts one-key login. The banned check is posted
     * on checkBox 800 ms later, so it is skipped entirely if the binding or checkBox is null.
     */
    override fun initData() {
        setImmersive(true)
        ImmersionBar.with(this).keyboardMode(16).init()
        // Read once here, so the two agreement link clicks use the SystemData cached when initData
        // ran, not any later refresh by getInitConfigData.
        val config = AppPrefs.getSystemData()
        getBinding()?.let { binding ->
            binding.frameLayout.setOnClickListener {
                // Tapping the surrounding frameLayout flips the checkbox as well, giving it a
                // larger tap area.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
            binding.textViewFirst.setOnClickListener(this)
            binding.textViewEighth.setOnClickListener {
                // 用户协议
                val text: String = if (config == null) AgreementUrls.userAgreementUrl else config.userAgreementPageUrl
                WebNavigator.openWebView(
                    text
                )
            }
            binding.textViewNinth.setOnClickListener {
                // 隐私
                val text: String = if (config == null) AgreementUrls.privacyUrl else config.privacyAgreementPageUrl
                WebNavigator.openWebView(
                    text
                )
            }
            binding.textViewThird.setOnClickListener(this)
            binding.textViewSixth.setOnClickListener(this)
            binding.textViewFourth.setOnClickListener(this)
            // Starts unchecked, so tvLoginOrRegister refuses with agree_protocol_tips until the
            // user ticks it.
            binding.checkBox.isChecked = false
            binding.tvLoginOrRegister.setDebouncedClickListener {
                // 账号登录
                if (!binding.checkBox.isChecked) {
                    ToastUtils.showText(getString(R.string.agree_protocol_tips))
                    return@setDebouncedClickListener
                }
                // The system data fetch is fired without waiting, and the account login screen
                // opens at once.
                getInitConfigData()
                PlayApplication.getInstance().initDeferredAsync()
                AccountRouter.toLoginOrRegisterActivity()
            }
            binding.linearLayoutFirst.visibility = View.GONE
        }
        requestOneKeyToken()
        getBinding()?.checkBox?.postDelayed({
            // 账号封禁处理
            if (isBannedAccount) {
                val intent = Intent(
                    getHostActivity(),
                    BannedAccountActivity::class.java
                )
                intent.putExtra("content", content)
                overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }, 800)
    }

    /**
     * 开发环境
     */
    fun onDebug(view: View) {
        // Stores the value 2 and shows a toast asking for a restart. After 500 ms it finishes
        // every activity and ends the process with exit code 0.
        AppPrefs.setChangeUrl(2)
        ToastUtils.showText("切换开发环境成功，重启试试")
        view.postDelayed({
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }, 500)
    }

    /**
     * 正式环境
     */
    fun onRelease(view: View) {
        // Same flow as onDebug, but stores 0.
        AppPrefs.setChangeUrl(0)
        ToastUtils.showText("切换正式环境成功，重启试试")
        view.postDelayed({
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestTokenEvent(event: SystemEvent.RequestTokenEvent) {
        // The current auth page is dismissed before the new request, so only one auth page is open
        // at a time.
        OneLoginHelper.with().dismissAuthActivity()
        requestOneKeyToken()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * 测试环境
     */
    fun onTest(view: View) {
        // Same flow as onDebug, but stores 1.
        AppPrefs.setChangeUrl(1)
        ToastUtils.showText("切换测试环境成功，重启试试")
        view.postDelayed({
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }, 500)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            getBinding()
        }
        updateInputState()
    }

    /**
     * 更新输入状态
     */
    private fun updateInputState() {
        getBinding()
    }


}
