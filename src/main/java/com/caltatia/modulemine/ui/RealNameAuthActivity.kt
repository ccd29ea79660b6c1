/*
 * Collects a real name and ID number, obtains storage and camera permissions, runs a liveness
 * capture and submits the returned face image path to a user view model. The two text watchers
 * enable the submit button only while the name is non-empty and the ID is exactly 18 characters. A
 * start tap passes the agreement checkbox and a click throttle, shows a permission dialog and then
 * requests permissions. If the face SDK is ready when permissions are granted, capture begins;
 * otherwise only SDK init runs. The capture result comes back through onActivityResult, which
 * picks one of two submit calls by requestType.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.bean.mine.CertifyRealNameRequest
import com.caltatia.businessbase.network.bean.mine.OCRBean
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.realname.LivenessActions
import app.config2.EnvKeys
import mine.databinding.ActivityRealNameAuthBinding
import liveness.MotionSequenceUtils
import facesdk.FaceSdkManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionResultListener
import permission.PermissionUtils
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel

@Route(path = "/mine/RealNameAuthActivity")
class RealNameAuthActivity : BaseVmActivity<ActivityRealNameAuthBinding>() {

    /**
     * Read from the launching intent's "type" extra, default 0. Only the value 2 sends the capture
     * result to submitOcrVerify; any other value goes to submitCertification.
     */
    private var requestType: Int = 0

    // 身份证号格式正则（15位或18位）
    private var laterRegex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)"
    // 姓名格式正则（2-30个中英文字符）
    private var formerRegex = "^(([a-zA-Z+\\.?\\·?a-zA-Z+]{2,30}$)|([\\u4e00-\\u9fa5+\\·?\\u4e00-\\u9fa5+]{2,30}$))"

    /**
     * Both submit calls return observables that are watched with this activity as lifecycle owner.
     */
    private val viewModel by viewModel<UserViewModel>()

    /**
     * Reads both fields at call time and checks them against the two patterns. A failing field
     * gets its own toast. Valid input is packed into an OCRBean and the liveness screen is
     * launched for a result. It is reached only from the permission grant path, and only after
     * sdkInited is true.
     */
    private fun startOcrCapture() {
        binding?.let { binding ->
            val certifyName = binding.editText2.text.toString()
            val idNumber = binding.editText.text.toString()

            // The name is checked first, so if both fields are invalid only the name toast
            // appears.
            if (certifyName.matches(Regex(formerRegex))) {
                if (idNumber.matches(Regex(laterRegex))) {
                    //身份证号格式正确

                    // 创建OCR选项对象
                    val ocrOptions = OCRBean()

                    ocrOptions.apply {
                        // 设置持证用户的姓名（必填）
                        name = certifyName
                        // 设置证件号码（必填）
                        cardNo = idNumber
                        // 设置图像输出类型（必填）
                        outType = "singleImg"

                        // 上下左右或张嘴（默认全选）
                        var sequence = LivenessActions.getDefaultSequenceList()

                        // Shuffling reorders the default motions in place, so each capture asks
                        // for them in a random order. Encoding runs after the shuffle, so the
                        // encoded value follows the shuffled order.
                        sequence.shuffle()

                        motionSequence = MotionSequenceUtils.encode(sequence)
                        // 是否语音提示（默认语音提示）
                        isSoundNotice = true
                        // 难度选择（默认普通normal）
                        complexity = "normal"
                        // 是否开启Hack检测（默认false）
                        isHack = false
                    }


                    // The request code must match the one checked in onActivityResult, or the
                    // captured image is ignored.
                    MineRouter.toLivenessActivity(this@RealNameAuthActivity, ocrOptions, 0, ocrRequestCode)


                }else{
                    Toast.makeText(applicationContext, "身份证号码格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(applicationContext, "身份证姓名不正确", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shared by the launch in startOcrCapture and the result check in onActivityResult.
     */
    private val ocrRequestCode = 17


    /**
     * Sets up the title bar, reads requestType, attaches the watchers and click listeners, and
     * starts with the submit button disabled.
     */
    override fun initData() {
        this.setImmersionBarEnabled(true)
        titleBar?.let {
            it.setTitle("大神认证")
            it.setDarkStyle()
        }
        requestType = intent.getIntExtra("type", 0)


        // 当输入框有内容时，显示“清除”按钮;当输入框没内容时，隐藏“清除”按钮
        binding?.let { binding ->
            binding.editText.addTextChangedListener(IdNumberTextWatcher(binding, this))
            binding.editText2.addTextChangedListener(NameTextWatcher(binding, this))
            // Each view registered here sends its clicks to this activity, which dispatches them
            // by view id in onViewClick.
            binding.textView2.setOnClickListener(this)
            binding.imageView2.setOnClickListener(this)
            binding.imageView.setOnClickListener(this)

            binding.textView.setOnClickListener(this)
            binding.frameLayout.setOnClickListener(this)
        }

        // The watchers run only after an edit, so the button must start disabled while both fields
        // are empty.
        disableSubmitButton()

    }


    /**
     * Shows or hides the ID clear icon and recomputes the submit state. For example, an
     * 18-character ID plus the name "张三" enables the button, and deleting one character (17)
     * disables it. Only length is checked here; format is checked later in startOcrCapture, so a
     * 15-digit ID matches the pattern but never enables the button.
     */
    class IdNumberTextWatcher(val binding: ActivityRealNameAuthBinding, val activity: RealNameAuthActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            binding?.let { binding ->

                binding.imageView.visibility = if (s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                //当身份证号为18位且姓名有内容时，将提交按钮设置为可用，否则禁用
                if (s.length == 18 && binding.editText2.text.toString().isNotEmpty()) {
                    activity.enableSubmitButton()
                } else {
                    activity.disableSubmitButton()
                }
            }
        }
    }

    /**
     * Applies the same condition as the ID watcher from the name side, so the field edited last
     * decides the button state.
     */
    class NameTextWatcher(val binding: ActivityRealNameAuthBinding, val activity: RealNameAuthActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            binding?.let { binding ->
                binding.imageView2.visibility = if (s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                //当姓名有内容且身份证号为18位时，将提交按钮设置为可用
                if (s.isNotEmpty() && binding.editText.text.toString().length == 18) {
                    activity.enableSubmitButton()
                } else {
                    activity.disableSubmitButton()
                }
            }
        }
    }


    // 禁用提交按钮
    private fun disableSubmitButton() {
        binding?.let { binding ->
            binding.textView2.isEnabled = false
            binding.textView2.setTextColor(
                ContextCompat.getColor(
                    this, R.color.wanyu_white_opacity_50
                )
            )
            binding.textView2.isEnabled = false
        }
    }

    // 启用提交按钮
    private fun enableSubmitButton() {
        binding?.let { binding ->
            binding.textView2.isEnabled = true
            binding.textView2.setTextColor(
                ContextCompat.getColor(this, R.color.wanyu_white)
            )
        }
    }


    /**
     * Clicks are handled only while binding is non-null.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        AppPrefs.getSystemData()

        val binding = binding ?: return

        when (viewId) {
            R.id.tv_start_certification -> {


                // The agreement check runs before the throttle, so a tap with the box unchecked
                // always shows the toast.
                if (!binding.checkBox.isChecked) {
                    ToastUtils.showText("请先阅读并同意在线合作协议")
                    return
                }
                // Taps repeated within the 1500 ms window are dropped.
                if (ClickThrottle.isRapidClickWithInterval(1500)) {
                    return
                }
                val requestPermissionStr = getString(R.string.wanyu_tip_string_request_real_name)
                // Only confirming the dialog starts the system permission request; cancelling
                // leaves the page unchanged.
                PermissionDialogHelper.showPermissionDialog(this, permissions, requestPermissionStr, object : PermissionDialogHelper.PermissionDialogCallback {
                    override fun onConfirm() {
                        requestPermissions(permissions)
                    }

                    override fun onCancel() {

                    }
                })
            }

            R.id.iv_clear_name -> {
                binding.editText2.setText("")
            }

            R.id.iv_clear_id_number -> {
                binding.editText.setText("")
            }

            // Tapping the protocol row flips the checkbox, so the whole row acts as the toggle.
            R.id.fl_protocol -> {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }

            R.id.tv_register_service_agreement -> {

                if (ClickThrottle.isRapidClickWithInterval(1500)) {
                    return
                }

                // Opens the agreement page whose URL is stored in the cached system data.
                val data: SystemData = AppPrefs.getSystemData()
                WebNavigator.openWebView(data.greatGodPageUrl)
            }

            else -> {

            }
        }
    }


    /**
     * Both permissions are requested together, and capture proceeds only if all are granted.
     */
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    /**
     * A denial is acted on only when dontAsk is true: a toast appears and the app's permission
     * settings open. Other denials stay silent. On grant with the SDK not yet ready, only
     * initOcrSdk runs, so the user must tap start again to capture.
     */
    private fun requestPermissions(requested:Array<String>) {
        PermissionUtils.with(this)
            .permission(requested)
            .request(object : PermissionResultListener{
                override fun onDenied(deniedList: MutableList<String>, dontAsk: Boolean) {
                    super.onDenied(deniedList, dontAsk)
                    if (dontAsk) {
                        ToastUtils.showText(getString(R.string.miss_permissions))
                        PermissionUtils.startPermissionActivity(this@RealNameAuthActivity, deniedList)
                    }
                }

                override fun onGranted(grantedList: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        if (this@RealNameAuthActivity.sdkInited) {
                            startOcrCapture()
                        }else{
                            initOcrSdk()
                        }
                    }
                }
            })
    }

    /**
     * Used when requestType is 2. On success it shows a toast and finishes, without touching
     * cached login data.
     */
    private fun submitOcrVerify(certifyRealNameRequest: CertifyRealNameRequest) {
        viewModel.submitRealName(certifyRealNameRequest).observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText("验证成功")

                finish()
            }
        })
    }

    /**
     * On success it writes 3 into realVerify on the cached login info and saves it before
     * finishing. Later reads of the login info then see the updated value.
     */
    private fun submitCertification(certifyRealNameRequest: CertifyRealNameRequest) {
        viewModel.certifyRealName(certifyRealNameRequest).observe(this,
            object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    ToastUtils.showText("认证成功")
                    val data: UserLoginData = AppPrefs.getLoginInfo()
                    data.realVerify = 3
                    AppPrefs.save(data)
                    finish()
                }
            })
    }

    /**
     * Set to true only by a successful init callback; nothing here resets it to false.
     */
    private var sdkInited = false

    /**
     * Passes the two EnvKeys values as app ID and API key. Callback type 1000 is the only one that
     * marks the SDK ready; any other type shows a retry toast. Both onResume and the permission
     * path call it, so it can run many times.
     */
    private fun initOcrSdk() {
        val appID = EnvKeys.signKey
        val apiKey = EnvKeys.saltKey
        FaceSdkManager.getInstance().init(this, appID, apiKey) { type, msg ->
            if (type == 1000) {
                sdkInited = true
            } else {
                ToastUtils.showText("初始化失败,请稍后再试")
            }
        }
    }

    /**
     * Ignores the result unless it is RESULT_OK with the capture request code, non-null data and a
     * non-empty "intent_picture" path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ocrRequestCode) {
                if (data == null) {
                    return
                }

                // 获取活体检测返回的图片路径
                val faceImagePath = data.getStringExtra("intent_picture")

                if (TextUtils.isEmpty(faceImagePath)) {
                    return
                }

                binding?.let { binding ->

                    val certifyName = binding.editText2.text.toString()
                    val idNumber = binding.editText.text.toString()

                    // 创建认证请求对象
                    val request = CertifyRealNameRequest()
                    request.name = certifyName
                    request.idNumber = idNumber

                    // 添加照片URL（这里使用返回的图片路径）
                    val photoList: MutableList<String?> = ArrayList<String?>()
                    // The request carries a single-entry list holding the local image path.
                    photoList.add(faceImagePath)


                    request.selfieUrls = photoList
                    // requestType picks the endpoint; see its field.
                    if (this.requestType == 2) {
                        submitOcrVerify(request)
                    } else {
                        submitCertification(request)
                    }
                }


            }
        }
    }

    /**
     * Every resume schedules SDK init 500 ms later by posting to the ID field. Returning from the
     * liveness screen or the settings page therefore runs init again.
     */
    override fun onResume() {
        super.onResume()

        binding?.let { binding ->
            binding.editText?.let {
                it.postDelayed({initOcrSdk()}, 500)
            }
        }
    }
}
