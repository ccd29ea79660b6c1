/*
 * Runs a face-verification screen. On start it shows OrlpicUrl in ivUserImgAuth, fetches the
 * current user's profile to show their avatar, and submits picUrl for certification. The certify
 * response sets authStatus to 200 on success, or to the server error code 10001, 10002 or 10003.
 * That status decides which hint icons and buttons appear and what the two buttons do. A gallery
 * pick flows through handleSelectedPath, uploadLocalFile, uploadToOss and submitEditProfile, which
 * shows the new avatar and resubmits picUrl. A picture from the capture screen returns through
 * onActivityResult and is submitted directly.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.ClickTimeTracker
import com.kotlin.ktx.gone
import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.mine.CertifyActiveBean
import com.caltatia.businessbase.network.bean.mine.CertifyActiveRequest
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.JsonUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.UpdateImgBottomPopup
import com.caltatia.modulemine.R
import com.caltatia.businessbase.utils.AppContextHolder
import mine.databinding.ActivityRealPersonAuthBinding
import permission.PermissionResultListener
import permission.PermissionUtils
import com.lxj.xpopup.XPopup
import app.router.MineRouter
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URI

/*
* 真人认证
* */
@Route(path = "/mine/RealPersonAuthActivity")
class RealPersonAuthActivity : BaseVmActivity<ActivityRealPersonAuthBinding>() {

    /**
     * Koin supplies this view model. Its userInfoState, loadStsToken, editProfile and
     * certifyActive back every network step on this screen.
     */
    private val viewModel: UserViewModel by viewModel()

    /**
     * Filled from the "picUrl" intent extra by the injector and left empty if the extra is absent.
     * It is the picture sent to certifyActive on start and again after every successful avatar
     * edit.
     */
    @JvmField
    @Autowired
    var picUrl: String = ""

    /**
     * Filled from the "OrlpicUrl" extra. It is only displayed in ivUserImgAuth and is never
     * submitted.
     */
    @JvmField
    @Autowired
    var OrlpicUrl: String = ""

    /**
     * onActivityResult handles only results carrying this request code, so both capture-screen
     * launches must pass it.
     */
    val pictureRequestCode = 0x11

    /**
     * Cached upload credentials. uploadLocalFile reuses them while expiration is later than
     * System.currentTimeMillis(), so expiration is compared in milliseconds. submitEditProfile
     * also reads the bucket and endpoint from them to build the avatar address.
     */
    private var stsToken: StsToken? = null

    /**
     * On API 33 (TIRAMISU) and later this is READ_MEDIA_IMAGES, and before that it is
     * WRITE_EXTERNAL_STORAGE. The same array feeds both the explanation dialog and the system
     * request.
     */
    private val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    ) else arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Stays -1 until the first certify response arrives. After that it is 200 on success or the
     * NetException code on failure. Both click handlers do nothing for -1 or any code their when
     * blocks do not list.
     */
    private var authStatus:Int = -1

    override fun initData() {
        titleBar?.setTitle("真人认证")
        binding?.run {
            ImageLoader.loadImage(this@RealPersonAuthActivity, OrlpicUrl, ivUserImgAuth)

            // All result views start hidden so nothing shows before the first certify response.
            // submitCertifyPicture hides them again and only its callbacks reveal them.
            ivRealPersonNoFace.gone()
            ivRealPersonNoFace2.gone()
            ivRealPersonNoOnly.gone()
            ivRealPersonPass.gone()
            tvStatus2.gone()
            tvStatus1.gone()

            loadUserInfo()

            submitCertifyPicture(picUrl)

            // 编辑头像
            tvStatus1.setOnClickListener {
                // ClickTimeTracker.lastClickTime is shared with tvStatus2, so a tap within 500 ms
                // of either button's last tap is dropped. The time is updated even for dropped
                // taps. For taps at 0, 300 and 700 ms, the second is dropped (300 < 500) and so is
                // the third (700 − 300 = 400 < 500).
                val currentTimeMillis = System.currentTimeMillis()
                // 500 毫秒内的重复点击不处理
                val clickable = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickable) {
                    (AppContextHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    // 200 closes the screen. 10001 and 10002 offer the bottom popup to replace the
                    // avatar. 10003 opens the capture screen with argument 1, whose result is read
                    // in onActivityResult.
                    when (authStatus) {
                        200 -> finish()
                        10001, 10002 -> {
                            XPopup.Builder(this@RealPersonAuthActivity)
                                .asCustom(UpdateImgBottomPopup(
                                    this@RealPersonAuthActivity,
                                    object : UpdateImgBottomPopup.OnItemClickListener {
                                        override fun onItemClick(v: View?, pos: Int) {  //1 打开相册
                                            // Only position 1 (the gallery) is handled, and any
                                            // other choice in the popup does nothing.
                                            if (pos == 1) {
                                                // The explanation dialog is shown first, and the
                                                // system request is made only after onConfirm.
                                                // onCancel does nothing.
                                                PermissionDialogHelper.showPermissionDialog(
                                                    this@RealPersonAuthActivity,
                                                    storagePermissions,
                                                    getString(R.string.wanyu_tip_string_request_local_video_and_camera),
                                                    object :
                                                        PermissionDialogHelper.PermissionDialogCallback {
                                                        override fun onConfirm() {
                                                            PermissionUtils.with(this@RealPersonAuthActivity)
                                                                .permission(*storagePermissions)
                                                                .request(object :
                                                                    PermissionResultListener {
                                                                    override fun onGranted(
                                                                        permissions: MutableList<String>,
                                                                        allGranted: Boolean
                                                                    ) {
                                                                        // The gallery opens only when every requested
                                                                        // permission is granted, so a partial grant does
                                                                        // nothing.
                                                                        if (allGranted) {
                                                                            openGallery()
                                                                        }
                                                                    }

                                                                    override fun onDenied(
                                                                        permissions: MutableList<String>,
                                                                        never: Boolean
                                                                    ) {
                                                                        super.onDenied(
                                                                            permissions, never
                                                                        )
                                                                        // When never is true, a toast is shown and the
                                                                        // denied list is passed to
                                                                        // PermissionUtils.startPermissionActivity. Otherwise
                                                                        // the denial is silent.
                                                                        if (never) {
                                                                            ToastUtils.showText(
                                                                                getString(R.string.miss_permissions)
                                                                            )
                                                                            PermissionUtils.startPermissionActivity(
                                                                                this@RealPersonAuthActivity,
                                                                                permissions
                                                                            )
                                                                        }
                                                                    }
                                                                })
                                                        }

                                                        override fun onCancel() {}

                                                    })
                                            }
                                        }
                                    })
                                )
                                .show()
                        }

                        10003 -> {
                            // The request code must match pictureRequestCode for onActivityResult
                            // to process the returned picture.
                            MineRouter.toPictureActorActivityForResult(this@RealPersonAuthActivity, 1, pictureRequestCode)
                        }
                    }
                }
            }

            // 重新拍照
            tvStatus2.setOnClickListener {
                // This uses the same shared 500 ms debounce as tvStatus1, so taps on the two
                // buttons throttle each other.
                val currentTimeMillis = System.currentTimeMillis()
                // 500 毫秒内的重复点击不处理
                val clickable = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickable) {
                    (AppContextHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    // Unlike tvStatus1, all three failure codes open the capture screen here.
                    // submitCertifyPicture makes this button visible only for 10001.
                    when (authStatus) {
                        200 -> {
                            finish()
                        }
                        10001, 10002 -> {
                            MineRouter.toPictureActorActivityForResult(this@RealPersonAuthActivity, 1, pictureRequestCode)
                        }
                        10003 -> {
                            MineRouter.toPictureActorActivityForResult(this@RealPersonAuthActivity, 1, pictureRequestCode)
                        }
                    }
                }
            }
        }

        // Each profile emission loads avatarSrc into userImage. Any throwable, including the one
        // from binding?.userImage!! when binding is null, is caught and printed so the screen
        // keeps running.
        viewModel.userInfoState.observe(this, object : IStateObserver<UserInfoResponse>() {
            override fun onDataChange(data: UserInfoResponse?) {
                super.onDataChange(data)
                data?.run {
                    try {
                        val picUrl = avatarSrc
                        ImageLoader.loadImage(this@RealPersonAuthActivity, picUrl, binding?.userImage!!)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Opens the image picker with one selection at most, four columns, preview on, no camera tile,
     * WebP off, GIF on and the shared compress engine. Results go to handleSelectedPath.
     */
    private fun openGallery() {
        // 相册
        PictureSelector.create(this@RealPersonAuthActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .isWebp(false)
            .isOpenClickSound(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isSelectZoomAnim(true)  //动画效果
            .setCompressEngine(ImageCompressEngine())
            .isGif(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is ignored, the same as cancelling.
                    if (result == null) return

                    for (localMedia in result) {
                        var path = if (!TextUtils.isEmpty(localMedia.path)) localMedia.path else ""
                        if (path.contains("content://")) {
                            val uri = Uri.parse(path)
                            path = FileUtils.getFilePathFromUri(uri, this@RealPersonAuthActivity)
                        }
                        handleSelectedPath(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * An empty path is ignored. A path ending in ".gif" is uploaded only for a VIP or anchor
     * account; otherwise a RechargeVipEvent is posted and nothing is uploaded. Every other path is
     * uploaded as type 0, the avatar.
     */
    private fun handleSelectedPath(path: String) {
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".gif")) {
                if (AppPrefs.hasVipType(AppPrefs.getUserInfo().vipInfo) || AppPrefs.isAnchor()) {
                    uploadLocalFile(0, path)
                } else {
                    //跳转VIP页面
                    BusUtils.getDefault().eventBusPost(SystemEvent.RechargeVipEvent())
                }
            } else {
                uploadLocalFile(0, path)
            }
        }
    }

    /**
     * A cached token that has not expired is used directly. Otherwise a fresh token is observed,
     * cached, and then used. On a cache miss, each call registers a new observer on the view
     * model's token request.
     */
    private fun uploadLocalFile(type: Int, localPath: String) {
        // 检查是否有缓存的 token
        if (stsToken != null && stsToken!!.expiration > System.currentTimeMillis()) {
            // 使用缓存的 token 上传
            uploadToOss(stsToken, type, localPath)
        } else {
            // 获取新的 token
            viewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>() {
                override fun onDataChange(data: StsToken?) {
                    super.onDataChange(data)
                    // The token is cached before uploading so the next upload and
                    // submitEditProfile can read it.
                    stsToken = data
                    uploadToOss(stsToken, type, localPath)
                }
            })
        }
    }

    // 用户信息
    private fun loadUserInfo() {
        // The result arrives through the userInfoState observer registered in initData, not
        // through a return value.
        val userId = AppPrefs.getUserId()
        viewModel.fetchUserInfo(userId)
    }


    private fun uploadToOss(stsToken: StsToken?, type: Int, localPath: String) {
        // The suffix keeps the dot and comes from the last one in the file name, so "/a.b/img.png"
        // gives ".png" and "/a.b/img" gives none.
        val suffix = localPath.substringAfterLast('/').let { if (it.contains('.')) it.substring(it.lastIndexOf('.')) else "" }
        // The object key is the folder for type, then the current millisecond time, then the
        // suffix. For folder F, time 123456 and ".png" this gives "F123456.png", so repeated
        // uploads get distinct keys.
        val uploadPath = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + suffix
        // OSS对象存储文件上传
        OssUploader.getInstance().uploadFile(stsToken, uploadPath, localPath, object : OssUploader.UploadCallback {
            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            // The uploader's callbacks switch to the UI thread before touching views or the view
            // model. Only type 0 has an action: the returned path is saved as avatarSrc.
            override fun onSuccess(filePath: String) {
                runOnUiThread {
                    when (type) {
                        0 -> {
                            // 保存头像接口
                            val request = EditProfileRequest()
                            request.avatarSrc = filePath
                            submitEditProfile(request)
                        }
                    }
                }
            }

            override fun onFailure(message: String) {
                // A failed upload only shows the uploader's message, with no retry and no state
                // change.
                runOnUiThread { ToastUtils.showText(message) }
            }

        })
    }
    private fun submitEditProfile(request: EditProfileRequest) {
        viewModel.editProfile(request).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                val src = "http://${stsToken!!.ossBucket}.${URI.create(stsToken!!.endpoint).host}/" + request.avatarSrc
                ImageLoader.loadImage(this@RealPersonAuthActivity, src, binding?.userImage!!)

                // This resubmits the picUrl extra, not the new avatar path.
                submitCertifyPicture(picUrl)
            }

            override fun onErrorToast(): Boolean {
                return false
            }

            override fun onErrorToastMsg(code: Int, msg: String?) {
                super.onErrorToastMsg(code, msg)
            }
        })
    }

    /**
     * All result views are hidden first. Then a request with pass = 1 and a one-element pics list
     * is posted, and the observer below applies the outcome.
     */
    private fun submitCertifyPicture(filePath: String) {
        binding?.run {
            ivRealPersonNoFace.gone()
            ivRealPersonNoFace2.gone()
            ivRealPersonNoOnly.gone()
            ivRealPersonPass.gone()
            tvStatus2.gone()
            tvStatus1.gone()
            ivRealPersonPass.gone()

            val images = ArrayList<String>()
            images.add(filePath)

            val request = CertifyActiveRequest()
            request.pass = 1
            request.pics = images

            viewModel.certifyActive(request).observe(this@RealPersonAuthActivity, object : IStateObserver<CertifyActiveBean>() {
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    // Only a NetException carries a code. Any other error shows its message and
                    // leaves authStatus and the views unchanged.
                    if (throwable is NetException) {
                        val code = throwable.code
                        val data = JsonUtils.fromJson(
                            throwable.data,
                            CertifyActiveBean::class.java
                        )
                        authStatus = throwable.code

                        binding?.run {
                            // 10001 (the photo is not the same person) shows both buttons, with
                            // tvStatus1 labelled "编辑头像". 10002 (no face in the avatar) shows only
                            // tvStatus1 with the same label. 10003 (no face in the certification
                            // photo) shows tvStatus1 labelled "重新拍照".
                            if (code == 10001) {
                                ivRealPersonNoOnly.visible()
                                llErrorTip.visible()

                                tvStatus1.visible()
                                tvStatus2.visible()

                                tvStatus1.text = "编辑头像"
                                errorTipText.text = "当前照片与认证照片非同一个人，请选择重新上传"
                            } else if (code == 10002) {
                                ivRealPersonNoFace.visible()
                                llErrorTip.visible()

                                tvStatus1.visible()

                                tvStatus1.text = "编辑头像"
                                errorTipText.text = "头像未检测到人脸，请重新编辑头像"
                            } else if (code == 10003) {
                                ivRealPersonNoFace2.visible()
                                llErrorTip.visible()

                                tvStatus1.visible()

                                tvStatus1.text = "重新拍照"
                                errorTipText.text = "认证照片未检测到人脸，请重新拍照"
                            } else {
                                // For other codes, authStatus holds a code neither click handler
                                // matches and every button stays hidden.
                                ToastUtils.showText(throwable.info)
                                errorTipText.text = ""
                            }
                        }

                    } else {
                        ToastUtils.showText(throwable?.message)
                    }
                }

                override fun onErrorToast(): Boolean {
                    return false
                }

                // On success authStatus becomes 200, so tvStatus1, labelled "返回", finishes the
                // screen. llErrorTip is made invisible rather than gone, so it keeps its space.
                override fun onDataChange(data: CertifyActiveBean?) {
                    super.onDataChange(data)

                    authStatus = 200
                    binding?.run {
                        ivRealPersonPass.visible()
                        llErrorTip.invisible()

                        tvStatus1.visible()

                        tvStatus1.text = "返回"
                    }
                }

            })
        }
    }

    /**
     * Only RESULT_OK replies carrying pictureRequestCode and non-null data are handled. The reply
     * must contain "intent_picture". "intent_picture_real_path" is only displayed (as "" if
     * absent), while "intent_picture" is the path submitted for certification.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == pictureRequestCode) {
                if (data == null) return
                binding?.run {
                    val path = data.getStringExtra("intent_picture")
                    val realPath = data.getStringExtra("intent_picture_real_path")
                    if (TextUtils.isEmpty(path)) {
                        return
                    }
                    val finalPath = realPath ?: ""
                    ImageLoader.loadImage(this@RealPersonAuthActivity, finalPath, ivUserImgAuth)

                    ivRealPersonNoFace.gone()
                    ivRealPersonNoFace2.gone()
                    ivRealPersonNoOnly.gone()
                    ivRealPersonPass.gone()
                    tvStatus2.gone()
                    tvStatus1.gone()
                    ivRealPersonPass.gone()

                    submitCertifyPicture(path ?: "")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
