/*
 * Runs the real-person verification screen: on every resume it asks the view model for the user's
 * info and avatar audit state, and the user-info observer sets the verify button's label and
 * enabled state and loads the avatar. Tapping the button takes one of two paths, chosen by
 * auditState. With auditState 0 it runs the avatar path: bottom popup, storage permission, gallery
 * picker, resolving the file path, STS token, OSS upload, profile edit, then routing on. Any other
 * auditState runs the camera path: camera permissions, then the same routing. userInfo, auditState
 * and the cached stsToken are the state these callbacks share.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.caltatia.businessbase.network.bean.mine.AvatarStateBean
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.UpdateImgBottomPopup
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.databinding.ActivityRealPersonDetailBinding
import permission.PermissionResultListener
import permission.PermissionUtils
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 真人认证页面
 */
@Route(path = "/mine/RealPersonDetailActivity")
class RealPersonDetailActivity : BaseVmActivity<ActivityRealPersonDetailBinding>() {


    /**
     * 用户信息
     */
    private var userInfo: UserInfoResponse? = null

    /**
     * 头像审核状态，为 0 时需要先上传头像
     */
    private var auditState = 0


    /**
     * ViewModel
     */
    private val viewModel: UserViewModel by viewModel()

    /**
     * Last STS credential received; uploadWhenTokenReady reuses it until its expiration passes and
     * replaces it otherwise.
     */
    private var stsToken: StsToken? = null

    private val requestCode: Int = 17


    // 权限数组定义
    private val cameraPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Requested only on the avatar path, before the gallery opens; the camera path uses
     * cameraPermissions instead.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Only builds views and registers the user-info observer here; the data itself is requested in
     * onResume, so it is fetched again each time the screen comes back.
     */
    override fun initData() {
        setupViews()

    }

    private fun setupViews() {
        //设置标题栏
        titleBar?.setTitle("真人认证")
        binding?.let { bd ->
            val gender = AppPrefs.getUserLoginData().gender
            // A gender of exactly 1 selects the _m background; null or any other value falls
            // through to the _f one.
            if (gender != null && gender == 1) {
                ImageLoader.loadResourceImage(
                    this@RealPersonDetailActivity,
                    R.drawable.ic_real_person_big_bg_m,
                    bd.bigBgImage
                )
            } else {
                ImageLoader.loadResourceImage(
                    this@RealPersonDetailActivity,
                    R.drawable.ic_real_person_big_bg_f,
                    bd.bigBgImage
                )
            }
            // auditState is still 0 until observeAuditState has delivered a value, so a tap before
            // then takes the upload branch.
            bd.tvRealPerson.setOnClickListener { view: View? ->
                if (auditState == 0) {
                    ToastUtils.showText("请上传头像")
                    // Only position 1 of the popup is handled, and it leads to the gallery; taps
                    // on any other position do nothing.
                    val updateUserImgPopup = UpdateImgBottomPopup(this, object :
                        UpdateImgBottomPopup.OnItemClickListener {
                        override fun onItemClick(view: View?, position: Int) {
                            if (position == 1) {
                                val permissions = storagePermissions
                                // The explanatory dialog comes first, and the system request is
                                // made only from onConfirm; cancelling does nothing.
                                PermissionDialogHelper.showPermissionDialog(
                                    this@RealPersonDetailActivity,
                                    permissions,
                                    getString(R.string.wanyu_tip_string_request_local_img),
                                    object : PermissionDialogHelper.PermissionDialogCallback {
                                        override fun onConfirm() {
                                            val permissionUtils =
                                                PermissionUtils.with(this@RealPersonDetailActivity)
                                            permissionUtils.permission(*permissions)
                                                .request(object : PermissionResultListener {
                                                    override fun onGranted(
                                                        grantedPermission: MutableList<String>,
                                                        allGranted: Boolean,
                                                    ) {
                                                        // A partial grant leaves the picker closed; the user
                                                        // has to tap again to retry.
                                                        if (allGranted) {
                                                            openImagePicker()
                                                        }
                                                    }

                                                    override fun onDenied(
                                                        deniedPermissions: MutableList<String>,
                                                        alwaysDenied: Boolean,
                                                    ) {
                                                        super.onDenied(
                                                            deniedPermissions,
                                                            alwaysDenied
                                                        )
                                                        // Only a permanent denial shows the toast and opens
                                                        // the permission screen; an ordinary denial is
                                                        // handled by the default listener alone.
                                                        if (alwaysDenied) {
                                                            ToastUtils.showText(
                                                                getString(R.string.miss_permissions)
                                                            )
                                                            PermissionUtils.startPermissionActivity(
                                                                this@RealPersonDetailActivity,
                                                                deniedPermissions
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
                    XPopup.Builder(this).asCustom(updateUserImgPopup).show()
                } else {
                    // This branch needs the user info before it can go on, so a tap before the
                    // first user-info delivery is ignored.
                    if (userInfo == null)
                        return@setOnClickListener

                    val permissions = cameraPermissions
                    PermissionDialogHelper.showPermissionDialog(
                        this@RealPersonDetailActivity,
                        permissions,
                        getString(R.string.wanyu_tip_string_request_real_person),
                        object : PermissionDialogHelper.PermissionDialogCallback {
                            override fun onConfirm() {
                                // Once the camera permissions are granted, requestPermissionsOf
                                // moves on through finishWithResult.
                                requestPermissionsOf(cameraPermissions)
                            }

                            override fun onCancel() {}
                        })
                }

            }
        }

        // Registered once, from initData; every later user-info value reaches this observer and
        // repaints the button and avatar.
        viewModel!!.userInfoState.observe(this@RealPersonDetailActivity, object : IStateObserver<UserInfoResponse>() {
            override fun onDataChange(t: UserInfoResponse?) {
                super.onDataChange(t)
                userInfo = t
                userInfo?.let { info ->
                        binding?.let { bd ->
                            bd.tvRealPerson.visible()
                            var btnText = ""
                            // States 0 and 2 both keep the button tappable with the same label,
                            // while 1 and 3 disable it. Any other value leaves btnText empty, so
                            // the button shows no text and keeps its previous enabled state.
                            when (info.getActiveVerify()) {
                                0 -> {
                                    bd.tvRealPerson.setEnabled(true)
                                    btnText = "马上认证"
                                }
                                1 -> {
                                    bd.tvRealPerson.setEnabled(false)
                                    btnText = "审核中"
                                }
                                2 -> {
                                    bd.tvRealPerson.setEnabled(true)
                                    btnText = "马上认证"
                                }
                                3 -> {
                                    bd.tvRealPerson.setEnabled(false)
                                    bd.tvRealPerson.visible()
                                    btnText = "认证通过"
                                }
                            }
                            bd.tvRealPerson.setText(btnText)
                            // The avatar reloads on each delivery, so a new avatar appears after
                            // the next fetch.
                            val headUrl = info.avatarSrc
                            ImageLoader.loadImage(
                                this@RealPersonDetailActivity,
                                headUrl,
                                bd.ivUserImg
                            )
                        }
                    }
            }

        })
    }
    /**
     * Shared by the camera path; the denial handling matches the storage request in setupViews.
     */
    private fun requestPermissionsOf(permissions: Array<String>) {
        val request = PermissionUtils.with(this)
        request.permission(*permissions)
            .request(object : PermissionResultListener {
                // Only a full grant finishes the screen; with any permission missing it stays
                // open.
                override fun onGranted(grantedPermission: List<String?>, allGranted: Boolean) {
                    if (allGranted) {
                        // 所有权限了授予
                        finishWithResult()
                    }
                }

                override fun onDenied(deniedPermissions: List<String?>, alwaysDenied: Boolean) {
                    super.onDenied(deniedPermissions, alwaysDenied)
                    if (alwaysDenied) {
                        ToastUtils.showText(
                            getString(R.string.miss_permissions)
                        )
                        PermissionUtils.startPermissionActivity(
                            this@RealPersonDetailActivity,
                            deniedPermissions
                        )
                    }
                }
            })
    }

    /**
     * Sends the picture actor screen 0 and closes this one. submitProfile does the same after a
     * successful avatar save.
     */
    fun finishWithResult() {
        MineRouter.toPictureActorActivity(0)
        finish()
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {
        // One image at a time, no camera tile, GIFs allowed and WebP excluded; the compression
        // engine may set compressPath on the result.
        PictureSelector.create(this@RealPersonDetailActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .isWebp(false)
            .isOpenClickSound(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isSelectZoomAnim(true)
            .setCompressEngine(ImageCompressEngine())
            .isGif(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is skipped. With setMaxSelectNum(1) the list normally holds a
                    // single item, so one upload starts.
                    result?.forEach { localMedia: LocalMedia ->
                        val fileName: String =
                            localMedia.let { if (it.isCompressed) it.compressPath else it.path }
                        var filePath: String
                        if (fileName.contains("content://")) {
                            filePath =
                                FileUtils.getFilePathFromUri(Uri.parse(fileName), this@RealPersonDetailActivity)
                        } else {
                            filePath = fileName
                        }

                        handleImagePath(filePath)
                    }


                }

                override fun onCancel() {}
            })
    }

    private fun handleImagePath(imagePath: String) {
        // An empty path is dropped here, which also covers a content URI that FileUtils could not
        // resolve to a path.
        if (TextUtils.isEmpty(imagePath)) return
        // 上传类型 0 为头像
        if (imagePath.endsWith(".gif")) {
            // Only VIP users or anchors may upload a GIF avatar. Anyone else gets a recharge event
            // posted on the bus and nothing is uploaded.
            if (AppPrefs.hasVipType(AppPrefs.getUserLoginData().vipInfo) || AppPrefs.isAnchor()) {
                uploadWhenTokenReady(0, imagePath)
            } else {
                BusUtils.getDefault().eventBusPost(SystemEvent.RechargeVipEvent())
            }
        } else {
            uploadWhenTokenReady(0, imagePath)
        }
    }
    private fun uploadWhenTokenReady(type: Int, localPath: String?) {
        // The token is refetched when none is cached or its expiration is not later than the
        // current millisecond count. For example, expiration 5000 with now 4999 reuses the token,
        // while 5000 with 5000 fetches a new one.
        if (stsToken == null || stsToken!!.getExpiration() <= System.currentTimeMillis()) {
            viewModel!!.loadStsToken().observe(this@RealPersonDetailActivity, object : IStateObserver<StsToken>() {
                override fun onDataChange(t: StsToken?) {
                    super.onDataChange(t)
                    // The new token is cached before the upload, so later uploads can reuse it. If
                    // the load delivers null, the upload still runs, with a null token.
                    stsToken = t
                    uploadFile(stsToken, type, localPath)
                }
            })
        } else {
            uploadFile(stsToken, type, localPath)
        }
    }

    /**
     * 上传文件
     *
     * @param localPath  本地路径
     */
    private fun uploadFile(
        sts: StsToken?,
        type: Int,
        localPath: String?
    ) {
        // The extension is taken from the last dot. For example, /a/pic.jpg gives .jpg, and a path
        // without a dot gives an empty suffix.
        val suffix = localPath!!.lastIndexOf('.').let { if (it >= 0) localPath.substring(it) else "" }
        // The object key is the folder for the type, then the current millis, then the suffix,
        // e.g. folder + 12345 + .jpg. Two uploads in the same millisecond with the same suffix
        // would get the same key.
        val certImgPath: String = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + suffix
        OssUploader.getInstance().uploadFile(sts, certImgPath, localPath, object : OssUploader.UploadCallback {
            override fun onSuccess(objectKey: String) {
                // The uploader callbacks are moved to the UI thread because submitAvatar goes on
                // to observe LiveData, which must happen on the main thread. The key saved is the
                // objectKey reported by the uploader.
                runOnUiThread { submitAvatar(type, objectKey) }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onFailure(message: String) {
                // The failure message is discarded, and the user only sees a generic toast.
                // stsToken stays cached.
                runOnUiThread { ToastUtils.showText("上传失败") }
            }
        })
    }

    private fun submitAvatar(type: Int, certImgPath: String) {
        // Only type 0 is written to the profile as avatarSrc; other types are uploaded but never
        // submitted.
        if (0 == type) {
            val changeProfile = EditProfileRequest()
            changeProfile.avatarSrc = (certImgPath)
            submitProfile(changeProfile)
        }
    }

    private fun submitProfile(editProfileRequest: EditProfileRequest) {
        viewModel.editProfile(editProfileRequest)
            .observe(this@RealPersonDetailActivity, object : IStateObserver<Any>() {
                // Any delivery to onDataChange routes on and closes the screen, so the new avatar
                // is only shown by a later screen.
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    MineRouter.toPictureActorActivity(0)
                    finish()
                }
            })
    }

    /**
     * The result is not read here; it reaches the user-info observer registered in setupViews.
     */
    private fun loadUserInfo() {
        val userId = AppPrefs.getUserId()
        viewModel.fetchUserInfo(userId)
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
        // Each resume attaches another observer to whatever getAvatarState returns, so auditState
        // is refreshed after returning from the permission or picker screens.
        observeAuditState()
    }

    private fun observeAuditState() {
        viewModel.getAvatarState()
            .observe(this@RealPersonDetailActivity, object : IStateObserver<AvatarStateBean>() {
                override fun onDataChange(avatarStateBean: AvatarStateBean?) {
                    super.onDataChange(avatarStateBean)
                    avatarStateBean?.let {
                        // A null bean leaves auditState at its previous value, which starts at 0.
                        auditState = avatarStateBean.auditState
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
