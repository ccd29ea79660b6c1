/*
 * Runs the anchor certification screen. The user enters an ID name, ticks the agreement and taps
 * to verify. The name is validated, a permission dialog is shown, and storage and camera access
 * are requested. Once every permission is granted and the face SDK has reported success, startOcr
 * opens the liveness screen. The picture it returns is wrapped with the name into a
 * WithdrawVerifyRequest and sent through UserViewModel. The shared sdkInitialized flag links
 * initSdk, which is scheduled on every resume, to the permission callback.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.clickListener
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.anchor.WithdrawVerifyRequest
import com.caltatia.businessbase.network.bean.mine.OCRBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.realname.LivenessActions
import app.config2.EnvKeys
import mine.databinding.ActivityBecomeAnchorBinding
import facesdk.FaceSdkManager
import liveness.MotionSequenceUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionResultListener
import permission.PermissionUtils
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel

@Route(path = "/mine/BecomeAnchorActivity")
class BecomeAnchorActivity : BaseVmActivity<ActivityBecomeAnchorBinding>() {

    /**
     * Handles the certification tap and the agreement link; clicks arrive here through the
     * clickListener registrations made in initData.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        if (viewId == R.id.tv_certification_center) {//主播认证中心
            binding?.run {
                // The agreement must be accepted first; returning here skips both the name check
                // and the permission dialog.
                if (!checkBox.isChecked) {
                    ToastUtils.showText("请先阅读并同意主播认证协议")
                    return
                }
                val name = editText.text.toString()
                // The whole name must match namePattern; a blank or one-character name fails
                // because each alternative there requires 2 to 30 characters.
                if (!name.matches(Regex(namePattern))) {
                    ToastUtils.showText("身份证姓名不正确")
                    return
                }
                //人脸识别相关检查
                PermissionDialogHelper.showPermissionDialog(
                    this@BecomeAnchorActivity, permissions,
                    getString(R.string.wanyu_tip_string_request_real_name),
                    object : PermissionDialogHelper.PermissionDialogCallback {
                        override fun onConfirm() {
                            // Confirming only starts the system request; the liveness launch waits
                            // until onGranted reports that every permission was granted.
                            requestPermissions(permissions)
                        }

                        override fun onCancel() {

                        }
                    }
                )
            }
        } else if (viewId == R.id.tv_become_anchor_service_agreement) {//协议
            val systemData = AppPrefs.getSystemData()
            // Nothing opens when the configured agreement URL is null or empty.
            if (!TextUtils.isEmpty(systemData.anchorCertificateAgreementPageUrl)) {
                WebNavigator.openWebView(systemData.anchorCertificateAgreementPageUrl)
            }
        }
    }


    /**
     * 初始化SDK
     *
     */
    private var sdkInitialized = false
    /**
     * Only error code 1000 in the callback sets sdkInitialized; any other code shows a failure
     * toast and leaves the flag unchanged.
     */
    private fun initSdk() {
        FaceSdkManager.getInstance().init(
            this,
            EnvKeys.signKey,
            EnvKeys.saltKey
        ) { errorCode, errorTips ->
            if (errorCode == 1000) {
                sdkInitialized = true
            } else {
                ToastUtils.showText("初始化失败,请稍后再试")
            }
        }
    }

    /**
     * Builds the liveness parameters and starts the liveness screen for a result that
     * onActivityResult handles under pictureRequestCode.
     */
    private fun startOcr() {
        binding?.run {
            val name = editText.text.toString()
            // The name is checked again because the text can change between the tap and the
            // permission grant.
            if (!name.matches(Regex(namePattern))) {
                Toast.makeText(applicationContext, "姓名不正确", Toast.LENGTH_SHORT).show()
                return
            }
            val params = OCRBean()

            params.name = name
            params.outType = "singleImg"//输出的活体图图片类型
            // A new default list is shuffled on every launch, so the motion order differs between
            // attempts before it is encoded.
            params.motionSequence = MotionSequenceUtils.encode(
                LivenessActions.getDefaultSequenceList().also {
                    it.shuffle()
                }
            )
            params.isSoundNotice = true
            params.complexity = "normal"
            params.isHack = false
            //开始ocr认证
            MineRouter.toLivenessActivity(
                this@BecomeAnchorActivity,
                params, 0, pictureRequestCode
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Posting on the edit text delays initialization by 500 ms and repeats it after every
        // resume, including returns from the liveness and permission settings screens.
        binding?.run {
            //延迟初始化人脸识别sdk
            editText?.postDelayed({ initSdk() }, 500)
        }
    }

    //人脸识别所需权限
    private val permissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    /**
     * 请求相机权限
     */
    private fun requestPermissions(permissions: Array<out String>) {
        PermissionUtils.with(this).permission(*permissions)
            .request(object : PermissionResultListener {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Only a permanent denial sends the user to the permission settings screen; an
                    // ordinary denial does nothing here.
                    if (never) {
                        ToastUtils.showText(getString(R.string.miss_permissions))
                        PermissionUtils.startPermissionActivity(
                            this@BecomeAnchorActivity,
                            permissions
                        )
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // If the SDK is not ready yet, this only starts initialization and does
                        // not launch the liveness screen, so the user has to tap again.
                        if (sdkInitialized) {
                            startOcr()
                        } else {
                            initSdk()
                        }
                    }
                }
            })
    }

    override fun initData() {
        titleBar?.setTitle("主播认证")
        binding?.run {
            secondaryText.clickListener(this@BecomeAnchorActivity)
            frameLayout.setOnClickListener {
                // Tapping the surrounding layout toggles the agreement checkbox, so the user does
                // not need to hit the box itself.
                checkBox.isChecked = !checkBox.isChecked

            }
            primaryText.clickListener(this@BecomeAnchorActivity)
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens in verifyIdentity.
     */
    private val anchorViewModel by viewModel<UserViewModel>()

    /**
     * 调用接口认证主播
     */
    private fun verifyIdentity(compareScore: WithdrawVerifyRequest) {
        // The activity finishes on both success and error, so a failed verification also closes
        // the screen, with no message from this code.
        anchorViewModel.verifyWithdraw(compareScore).observe(this@BecomeAnchorActivity,
            object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    finish()
                    ToastUtils.showText("认证成功")
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    finish()
                }
            })
    }
    //主播认证
    private val pictureRequestCode = 0X11

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                pictureRequestCode -> {
                    if (data == null) return
                    val picture = data.getStringExtra("intent_picture")
                    // TextUtils.isEmpty is true for null, so the assertion below cannot fail; an
                    // empty path sends no request.
                    if (TextUtils.isEmpty(picture)) return
                    binding?.run {
                        val name = editText.text.toString()
                        val pictures = ArrayList<String>()
                        pictures.add(picture!!)
                        val compareScore = WithdrawVerifyRequest()
                        compareScore.name = name
                        compareScore.selfieUrls = pictures
                        verifyIdentity(compareScore)
                    }
                }
            }

        }

    }
    /**
     * 姓名验证
     */
    private var namePattern =
        "^(([a-zA-Z+\\.?\\·?a-zA-Z+]{2,30}\$)|([\\u4e00-\\u9fa5+\\·?\\u4e00-\\u9fa5+]{2,30}\$))"

}
