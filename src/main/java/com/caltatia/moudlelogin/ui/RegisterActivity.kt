/*
 * Collects a birthday, a sex and an optional avatar for a new account, then submits them and ends
 * by registering the device. Clicks arrive in onViewClick. The birthday picker and the sex rows
 * fill birthday and sex. The photo button asks for storage permissions, opens a one-image gallery
 * and uploads the chosen file with an STS token, storing the returned path in avatarUrl.
 * Submitting calls registerProfile; its success calls registerDevice, whose result is handled by
 * the observer set up in initData, which closes every activity and opens the main screen.
 */
package com.caltatia.moudlelogin.ui

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.clickListener
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.umeng.commonsdk.UMConfigure
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.ProfileRegRequest
import com.caltatia.businessbase.network.bean.system.AppActivateRequest
import com.caltatia.businessbase.network.bean.system.AppRegActivateRequest
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.blankj.utilcode.util.TimeUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.GlideImageEngine
import com.caltatia.businessbase.widget.dialog.UploadProgressDialog
import com.caltatia.moudlelogin.R
import app.databinding.login.ActivityRegisterBinding
import app.picker.listener.CalendarCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionResultListener
import permission.PermissionUtils
import app.calendar.CalendarPickerBuilder
import app.router.MainRoutes
import app.viewmodel.AccountViewModel
import app.viewmodel.UserViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

@Route(path = "/account/RegisterActivity")
class RegisterActivity : BaseVmActivity<ActivityRegisterBinding>() {
    /**
     * The date the birthday picker opens on; initData seeds it and each accepted pick overwrites
     * it, so initData must run before showBirthdayPicker reads it.
     */
    private lateinit var selectedDate: Calendar
    /**
     * Stays null until a pick passes the adult check, then holds "yyyy-MM-dd" text that both the
     * submit check and the picker's reparse rely on.
     */
    private var birthday: String? = null
    /**
     * -1 means not chosen and blocks submitting; only the two sex rows change it.
     */
    private var sex = -1 // 1：男，2：女
    /**
     * Empty until an avatar upload succeeds; it is submitted as is, so registering without a photo
     * sends an empty string.
     */
    private var avatarUrl = ""
    /**
     * In this class stsViewModel only supplies upload tokens, while registerViewModel carries the
     * profile, app activation and device registration calls.
     */
    private val stsViewModel: UserViewModel by viewModel()
    private val registerViewModel: AccountViewModel by viewModel()

    private var hasError = false
    /**
     * Shows upload progress; created in initData and shown only for avatar uploads.
     */
    private var loadingDialog: UploadProgressDialog? = null
    private var selectedPath = ""
    /**
     * Cached between uploads and reused until its expiration, compared against
     * System.currentTimeMillis(), has passed.
     */
    private var stsToken: StsToken? = null
    /**
     * Requested together; the gallery opens only when every one of them is granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        when (viewId) {
            R.id.fr_login_or_register -> {
                if (binding != null) {
                    // Birthday is checked before sex, so when both are missing only the birthday
                    // prompt shows.
                    if (TextUtils.isEmpty(birthday)) {
                        ToastUtils.showText("请选择生日")
                        return
                    }
                    if (sex == -1) {
                        ToastUtils.showText("请选择性别")
                        return
                    }
                }
                // 提交信息
                submitRegister()
            }

            R.id.tv_set_birthday -> {
                showBirthdayPicker()
            }

            R.id.iv_add_photo -> {
                // An explanatory dialog comes first; the system permission request starts only
                // after the user confirms it.
                PermissionDialogHelper.showPermissionDialog(
                    this,
                    permissions,
                    getString(R.string.wanyu_tip_string_request_local_video_and_camera),
                    object : PermissionDialogHelper.PermissionDialogCallback {
                        override fun onConfirm() {
                            PermissionUtils.with(this@RegisterActivity)
                                .permission(
                                    arrayOf(*permissions)
                                )
                                .request(object : PermissionResultListener {
                                    override fun onDenied(
                                        permissions: List<String>,
                                        never: Boolean
                                    ) {
                                        super.onDenied(permissions, never)
                                        // When never is true the user has blocked further prompts,
                                        // so the remaining route is the permission settings screen
                                        // for those permissions.
                                        if (never) {
                                            ToastUtils.showText(getString(R.string.miss_permissions))
                                            PermissionUtils.startPermissionActivity(
                                                this@RegisterActivity,
                                                permissions
                                            )
                                        }
                                    }

                                    override fun onGranted(
                                        permissions: List<String>,
                                        all: Boolean
                                    ) {
                                        // A partial grant leaves the gallery closed and shows no
                                        // message.
                                        if (all) {
                                            openGalleryPicker()
                                        }
                                    }
                                })
                        }

                        override fun onCancel() {
                            // 取消操作可选
                        }
                    })
            }

            R.id.ll_sex_m -> {
                // Each sex row sets sex and swaps both icons and both selected states, so exactly
                // one row looks chosen.
                binding?.apply {
                    sex = 1
                    ivSexM.setImageResource(R.mipmap.ic_reg_m_press)
                    ivSexF.setImageResource(R.mipmap.ic_reg_f)
                    llSexM.isSelected = true
                    llSexF.isSelected = false
                }
            }

            R.id.ll_sex_f -> {
                binding?.apply {
                    sex = 2
                    ivSexM.setImageResource(R.mipmap.ic_reg_m)
                    ivSexF.setImageResource(R.mipmap.ic_reg_f_press)
                    llSexM.isSelected = false
                    llSexF.isSelected = true
                }
            }

        }
    }

    override fun initData() {
        setLightStatusBar(true)
        // ImmersionBar offsets the top bar by the status bar height so it is not drawn under the
        // status bar.
        ImmersionBar.setTitleBar(this, binding?.llTop)
        binding?.apply {
            frLoginOrRegister.clickListener(this@RegisterActivity)
            tvSetBirthday.clickListener(this@RegisterActivity)
            ivAddPhoto.clickListener(this@RegisterActivity)
            llSexM.setOnClickListener(this@RegisterActivity)
            llSexF.setOnClickListener(this@RegisterActivity)
            ivBack.clickListener { onBackPressed() } // 返回按钮

            // Calendar months are zero-based, so 5 is the sixth month; the picker opens on this
            // date until a birthday is chosen.
            selectedDate = Calendar.getInstance()
                .apply {
                    set(1998, 5, 6)
                }
        }
        loadingDialog = UploadProgressDialog(this)
        // Success and error take the same exit: clear the registered flag, close all activities,
        // open the main screen and finish with RESULT_OK, so a failed device registration still
        // moves the user on.
        registerViewModel.getAppRegActivateResult().observe(this, object :
            IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                AppPrefs.setRegistered(false)
                ActivityUtils.finishAllActivities()
                MainRoutes.openMain()
                // 当前页面finish
                getHostActivity()?.run {
                    setResult(RESULT_OK)
                    finish()
                }
            }

            override fun onErrorToast(): Boolean = false

            override fun onErrorToastMsg(code: Int, msg: String?) {
                super.onErrorToastMsg(code, msg)
                AppPrefs.setRegistered(false)
                ActivityUtils.finishAllActivities()
                MainRoutes.openMain()
                // 当前页面finish
                getHostActivity()?.run {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
        // Observed only with onErrorToast returning false and no data handler, so nothing in this
        // class acts on the activation result.
        registerViewModel.getAppActivateResult().observe(this, object : IStateObserver<Any>(null) {
            override fun onErrorToast(): Boolean = false
        })
        // Activation is sent at most once while the preference flag is unset; the flag is set
        // right after the request starts, without waiting for the OAID callback or the server
        // reply.
        if (!AppPrefs.isAppActivateAdded()) {
            activateDevice(false)
            AppPrefs.setAppActivateAdded(true)
        }

    }

    private fun showBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        if (!TextUtils.isEmpty(birthday)) {
            selectedDate.time = DateUtils.parseDate(birthday!!)
        }
        val startDate = Calendar.getInstance() // 起始日期
        // Date.getYear counts from 1900, so adding 1900 gives the calendar year; the range runs
        // from January 1 sixty years back to today.
        startDate[TimeUtils.getNowDate().year - 60 + 1900, 0] = 1
        val endDate = Calendar.getInstance() // 结束日期
        endDate.time = TimeUtils.getNowDate()

        CalendarPickerBuilder(this, object : CalendarCallback {
            override fun onDateSelect(date: Date?, v: View?) {
                // A rejected date leaves birthday, the field and the text unchanged, so the
                // previous choice stays.
                if (!DateUtils.isAdult(date)) {
                    ToastUtils.showText(getString(R.string.age_tips))
                    return
                }
                // Stored back so the next opening of the picker starts on this date.
                this@RegisterActivity.selectedDate.time = date!!
                birthday = DateUtils.formatTime(date.time, "yyyy-MM-dd")
                binding?.tvSetBirthday?.text = birthday
            }
        }).setTitle(getString(R.string.select_birthday)).setDateRange(startDate, endDate)
            .setSelectedDate(this.selectedDate)
            .setMaxCount(ContextCompat.getColor(this, R.color.color_1a2040))
            .setMinCount(ContextCompat.getColor(this, R.color.color_a87bff))
            .setMode(ContextCompat.getColor(this, R.color.color_A2A8B8))
            .build().show()
    }

    private fun openGalleryPicker() {
        // One image at most, no camera entry; the choice comes back through forResult below.
        val selectionModel: PictureSelectionModel? = PictureSelector.create(this).openGallery(
            SelectMimeType.ofImage()
        ) // 图片选择模式
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(1) // 最多选择1张图片
            .setImageSpanCount(4) // 每行显示4张图片
            .isWebp(false) // 不显示WebP格式
            .isOpenClickSound(true) // 点击音效
            .isPreviewImage(true) // 支持预览
            .isDisplayCamera(false) // 不显示拍照按钮
            .isSelectZoomAnim(true) // 选择动画
            .setCompressEngine(ImageCompressEngine()) // 自定义压缩引擎
            .setSelectMaxFileSize((5 * 1024).toLong())
            .isGif(true)
        selectionModel?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    try {
                        for (localMedia in result) {
                            var path = ""
                            // A compressed copy is preferred over the original path when the
                            // compress engine produced one.
                            if (localMedia.isCompressed) {
                                path = localMedia.compressPath
                            } else {
                                if (!TextUtils.isEmpty(localMedia.path)) {
                                    path = localMedia.path
                                }
                            }
                            // Content URIs are turned into a file path because the uploader is
                            // given a local path.
                            if (path.contains("content://")) {
                                val uri = Uri.parse(path)
                                path = FileUtils.getFilePathFromUri(uri, this@RegisterActivity)
                            }
                            // An empty path, from missing paths or a failed URI lookup, shows a
                            // retry toast instead of starting an upload.
                            if (!TextUtils.isEmpty(path)) {
                                // Posted to the UI thread because onPathSelected shows the loading
                                // dialog.
                                runOnUiThread { onPathSelected(path) }
                            } else {
                                hasError = true
                                runOnUiThread { ToastUtils.showText("图片选择失败，请重试") }
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Any failure while resolving paths ends in the same retry toast.
                        throwable.printStackTrace()
                        hasError = true
                        runOnUiThread { ToastUtils.showText("图片选择失败，请重试") }
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun submitRegister() {
        // The last two request fields are sent empty. Only success continues, to registerDevice;
        // this observer adds no failure handling of its own.
        registerViewModel.registerProfile(
            ProfileRegRequest(
                birthday ?: "", sex, avatarUrl, "", ""
            )
        ).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                registerDevice()
            }
        })
    }


    /**
     * 上传选中的图片
     */
    private fun onPathSelected(path: String) {
        // Type 0 marks the upload as the avatar; the upload callbacks touch avatarUrl and the
        // dialog only for that type.
        selectedPath = path
        if (!TextUtils.isEmpty(path)) {
            loadingDialog?.show()
            uploadWithToken(0, selectedPath)
        }
    }

    private fun uploadWithToken(type: Int, localPath: String) {
        // A token is fetched when none is cached or its expiration has passed; otherwise the
        // cached one is used directly.
        if (stsToken == null || stsToken!!.expiration <= System.currentTimeMillis()) {
            stsViewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>() {
                override fun onDataChange(data: StsToken?) {
                    super.onDataChange(data)
                    stsToken = data
                    // The fetched token is cached before uploading so later uploads skip the fetch
                    // while it is valid.
                    uploadFile(stsToken!!, type, localPath)
                }
            })
        } else {
            uploadFile(stsToken!!, type, localPath)
        }
    }

    private fun uploadFile(stsToken: StsToken, type: Int, localPath: String) {
        // The extension keeps its dot, so "/x/y.jpg" gives ".jpg" and the key becomes folder +
        // current millis + ".jpg". A path without a '.' gives no extension.
        val index = localPath.lastIndexOf('.')
        val ext = if (index >= 0) localPath.substring(index) else ""
        // The folder comes from type, so avatar files share one folder and differ by their
        // millisecond stamp.
        val folder = OssPathBuilder.getFolderPath(type)
        val key = folder + System.currentTimeMillis() + ext

        OssUploader.getInstance().uploadFile(stsToken, key, localPath,
            object : OssUploader.UploadCallback {
                override fun onSuccess(filePath: String) {
                    runOnUiThread {
                        if (type == 0) {
                            // avatarUrl is set only here, to the path the uploader returns rather
                            // than the local file path.
                            avatarUrl = filePath
                            loadingDialog?.dismiss()
                        }
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    if (type == 0) {
                        // Worked example: 1234 of 10000 bytes gives 0.1234, rounded to two places
                        // with mode 4 (half up) to 0.12, then 12, shown as "12%"; 1 of 20 gives 5,
                        // padded to " 5%" so single digits also take two characters.
                        var progress =
                            BigDecimal(1.0 * currentSize / (totalSize * 1.0f)).setScale(
                                2,
                                4
                            ).toFloat()
                        progress *= 100
                        var pro = progress.toInt().toString()
                        if (progress < 10) {
                            pro = " $pro"
                        }
                        runOnUiThread {
                            loadingDialog!!.setProgressText("$pro%")
                        }
                    }
                }

                override fun onFailure(errorMsg: String) {
                    runOnUiThread {
                        // A failure closes the dialog for avatar uploads and always shows the
                        // uploader's message.
                        if (type == 0) {
                            loadingDialog?.dismiss()
                        }
                        ToastUtils.showText(errorMsg)
                    }
                }
            })
    }

    private fun activateDevice(againRegister: Boolean) {
        // The device fields are filled first; the request is sent only inside the OAID callback,
        // once the OAID has arrived.
        AppActivateRequest().apply {
            androidId = DeviceUtils.getAndroidID()
            imei = ""
            mac = DeviceUtils.getMacAddress()
            model = DeviceUtils.getModel()
            UMConfigure.getOaid(this@RegisterActivity) { oaid ->
                this.oaid = oaid

                this@RegisterActivity.activate(this)
            }
        }
    }

    private fun activate(appActivateRequest: AppActivateRequest) {
        registerViewModel.activateApp(appActivateRequest)
    }

    private fun registerDevice() {
        // Same device fields as activation plus the user id saved by the profile step, sent from
        // the OAID callback; its result goes to the observer registered in initData.
        AppRegActivateRequest().apply {
            androidId = DeviceUtils.getAndroidID() // 使用 AndroidUtilCode 获取 Android ID
            imei = "" // IMEI 设为空
            mac = DeviceUtils.getMacAddress() // 使用 AndroidUtilCode 获取 MAC 地址
            model = DeviceUtils.getModel() // 使用 AndroidUtilCode 获取设备型号
            uid = AppPrefs.getUserId()
            UMConfigure.getOaid(this@RegisterActivity) {
                oaid = it
                registerActivate(this)
            }
        }
    }

    private fun registerActivate(appRegActivateRequest: AppRegActivateRequest) {
        registerViewModel.activateAppRegistration(appRegActivateRequest)
    }
}
