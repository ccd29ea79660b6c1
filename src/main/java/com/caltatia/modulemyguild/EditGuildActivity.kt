/*
 * Lets a user edit a guild's name, intro, notice and cover image and submit the result. The screen
 * reads an OrgMineBean from its intent, prefills the fields from it and keeps the submit view
 * enabled only while all three text fields are non-empty. Tapping the cover asks for storage
 * permission, opens a one-image picker, resolves a local file path, then gets or reuses an STS
 * token before uploading to OSS. A successful upload stores the returned path in avatarUrl, which
 * editOrg sends as the cover, and the activity closes once editOrg's observer reports data.
 */
package com.caltatia.modulemyguild

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.kotlin.ktx.ClickTimeTracker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.OrgMineBean
import com.caltatia.businessbase.network.bean.guild.ReqOrgEdit
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.GlideImageEngine
import com.caltatia.businessbase.widget.ImageCompressEngine
import app.config2.AppConfig
import app.viewmodel.OrgViewModel
import app.viewmodel.UserViewModel
import guild.binding.EditGuildBinding
import permission.PermissionResultListener
import permission.PermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditGuildActivity : BaseVmActivity<EditGuildBinding>() {
    companion object {
        /**
         * The bean is stored under the key "mOrgMineBean", which initData reads back with
         * getSerializableExtra, so both keys must match. A null bean is allowed, but then nothing
         * is prefilled, the cover cannot be tapped and submit does nothing.
         */
        fun start(mActivity: Activity, mOrgMineBean: OrgMineBean?) {
            val intent = Intent(mActivity, EditGuildActivity::class.java)
            intent.putExtra("mOrgMineBean", mOrgMineBean)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Cached across uploads and reused until its expiration, which is compared with
     * System.currentTimeMillis and so is read as epoch milliseconds.
     */
    private var stsToken: StsToken? = null
    private val stsViewModel: UserViewModel by viewModel()
    /**
     * Remote path sent as the cover on submit. It starts empty, takes orgCover during prefill and
     * is replaced only by a successful upload of type 15.
     */
    private var avatarUrl = ""
    private var orgMineBean: OrgMineBean? = null
    private val guildViewModel: OrgViewModel by viewModel()
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Without a cached token, or once the token has expired, a new one is loaded and the upload
     * runs in the observer callback; otherwise the upload starts at once. An expiration exactly
     * equal to the current time already counts as expired, because the check uses <=.
     */
    private fun fetchTokenAndUpload(type: Int, localPath: String) {
        if (stsToken == null || stsToken!!.expiration <= System.currentTimeMillis()) {
            stsViewModel.loadStsToken()
                .observe(this, object : IStateObserver<StsToken>(null) {
                    override fun onDataChange(data: StsToken?) {
                        super.onDataChange(data)
                        // The new token is cached before uploading, so the next upload within its
                        // lifetime skips the request.
                        stsToken = data
                        uploadToOss(stsToken!!, type, localPath)
                    }
                })
        } else {
            uploadToOss(stsToken!!, type, localPath)
        }
    }

    /**
     * Updates both counters and the submit state. firstTextView counts firstEditText and
     * secondTextView counts thirdEditText, so an intro of "abc" shows "3/200". A field holding
     * only spaces counts as filled here, although submit trims it before sending.
     */
    private fun refreshSubmitButton() {
        val viewBinding: EditGuildBinding? = getViewBinding()
        if (viewBinding == null) {
            return
        }
        viewBinding.firstTextView
            .setText(viewBinding.firstEditText.text.toString().length.toString() + "/200")
        viewBinding.secondTextView
            .setText(viewBinding.thirdEditText.text.toString().length.toString() + "/200")
        viewBinding.thirdTextView.isEnabled =
            viewBinding.firstEditText.text.toString().length > 0 &&
                    viewBinding.secondEditText.text.toString().length > 0 && viewBinding.thirdEditText.text.toString().length > 0
    }

    /**
     * A rationale dialog comes first, and the system request runs only after the user confirms it.
     * The picker opens only when every requested permission is granted.
     */
    private fun requestStoragePermission() {
        val rationale = getString(R.string.wanyu_tip_string_request_local_video_and_camera)
        PermissionDialogHelper.showPermissionDialog(
            this,
            storagePermissions,
            rationale,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(this@EditGuildActivity)
                        .permission(storagePermissions)
                        .request(object : PermissionResultListener {
                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                            ) {
                                super.onDenied(permissions, never)
                                // A permanent denial shows a toast and opens the permission page,
                                // because asking again would not show a prompt; an ordinary denial
                                // does nothing.
                                if (never) {
                                    ToastUtils.showText(getString(R.string.miss_permissions))
                                    PermissionUtils.startPermissionActivity(this@EditGuildActivity, permissions)
                                }
                            }

                            override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean
                            ) {
                                if (all) {
                                    // 15 is the only type that uploadToOss's success handler acts
                                    // on, and it also selects the folder in OssPathBuilder.
                                    openImagePicker(15)
                                }
                            }
                        })

                }

                override fun onCancel() {
                    // 用户点了“取消”，不弹窗，什么都不干
                }
            }
        )
    }

    /**
     * Opens the gallery for images only, allows a single selection, hides the camera tile and
     * compresses through ImageCompressEngine. The type is passed unchanged through to the upload.
     */
    private fun openImagePicker(type: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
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
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        for (media in it) {
                            media.let {
                                var localPath = ""
                                // Uses the compressed file if there is one, otherwise the original
                                // path. If both are missing, localPath stays empty and
                                // uploadAvatarIfPresent skips it.
                                if (it.isCompressed) {
                                    localPath =
                                        it.compressPath
                                } else if (!TextUtils.isEmpty(it.path)) {
                                    localPath = it.path
                                }
                                // Content URIs are turned into file paths so that the upload and
                                // the suffix taken in uploadToOss work on a real filename.
                                if (localPath.contains("content://")) {
                                    val contentUri = Uri.parse(localPath)
                                    localPath =
                                        FileUtils.getFilePathFromUri(contentUri, this@EditGuildActivity)
                                }
                                // The upload can call observe with this activity as its lifecycle
                                // owner, and that call must run on the main thread.
                                runOnUiThread {
                                    uploadAvatarIfPresent(localPath, type)
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }


    private fun uploadAvatarIfPresent(avatarPath: String, type: Int) {
        if (!TextUtils.isEmpty(avatarPath)) {
            fetchTokenAndUpload(type, avatarPath)
        }
    }

    /**
     * The remote name is the folder for the type, then the current milliseconds, then the local
     * suffix including its dot. For example, "/x/pic.jpg" at time 1234 becomes folder +
     * "1234.jpg"; with no dot in the path the suffix is empty.
     */
    private fun uploadToOss(token: StsToken, type: Int, localPath: String) {
        showLoadingMessage("上传中...")
        val suffix = localPath.lastIndexOf('.').let { if (it >= 0) localPath.substring(it) else "" }
        val remotePath = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + suffix

        OssUploader.getInstance().uploadFile(
            token, remotePath, localPath,
            object : OssUploader.UploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // Loading is cleared for every type, but only type 15 updates state. The preview
                // shows the local file, while avatarUrl keeps the remote filePath returned by the
                // uploader.
                override fun onSuccess(filePath: String) {
                    dismissLoading()
                    runOnUiThread {
                        when (type) {
                            15 -> {
                                avatarUrl = filePath
                                val viewBiding: EditGuildBinding? = getViewBinding()
                                if (viewBiding != null) {
                                    ImageLoader.loadImage(
                                        this@EditGuildActivity,
                                        localPath,
                                        viewBiding.ivGuild
                                    )
                                }
                                // The cover does not affect whether submit is enabled, so this
                                // call only refreshes the counters and the enabled state from the
                                // current text.
                                refreshSubmitButton()
                            }
                        }
                    }
                }

                // On failure the loading state is cleared and the message shown; avatarUrl keeps
                // its previous value.
                override fun onFailure(message: String) {
                    dismissLoading()
                    runOnUiThread {
                        ToastUtils.showText(message)
                    }
                }
            })
    }

    /**
     * This runs only for ivGuild, because initData registers this activity as its click listener.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        if (id == R.id.iv_guild){
            requestStoragePermission()
        }
    }

    override fun initData() {
        val titleBar =  getTitleBar()
        if (titleBar!= null){
            setTitleBarVisible(true)
            titleBar.setTitle("公会资料")
            titleBar.setLightStyle()
        }
        // Read back with the same key that start writes; the cast leaves the value null when the
        // extra is absent.
        orgMineBean = intent.getSerializableExtra("mOrgMineBean") as OrgMineBean?
        var viewModel: EditGuildBinding? = getViewBinding()
        if (viewModel != null) {
            // Submit is debounced and does nothing without a bean. It sends the trimmed name,
            // intro and notice together with avatarUrl, then shows a toast and finishes once
            // editOrg's observer reports data.
            viewModel.thirdTextView.setOnClickListener(
                DebouncedClickListener(viewModel.thirdTextView) {
                    if (orgMineBean != null) {
                        guildViewModel.editOrg(
                            ReqOrgEdit(
                                orgId = orgMineBean!!.orgId,
                                name = viewModel.secondEditText.text.toString().trim(),
                                cover = avatarUrl,
                                intro = viewModel.firstEditText.text.toString().trim(),
                                notice = viewModel.thirdEditText.text.toString().trim()
                            )
                        ).observe(
                            this,
                            object : IStateObserver<Any>() {
                                override fun onDataChange(data: Any?) {
                                    super.onDataChange(data)
                                    ToastUtils.showText("编辑成功")
                                    finish()
                                }
                            })
                    }
                }
            )
            // All three watchers call refreshSubmitButton after every edit, so the counters and
            // the submit state follow the typed text.
            viewModel.secondEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshSubmitButton()
                }
            })
            viewModel.firstEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshSubmitButton()
                }
            })
            viewModel.thirdEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshSubmitButton()
                }
            })
            // The watchers are attached before prefilling, so each setText call triggers
            // refreshSubmitButton and the screen opens with matching counters and submit state.
            // setSelection places each cursor after the loaded text, and the cover click is
            // registered only when a bean exists.
            if (orgMineBean != null) {
                avatarUrl = orgMineBean!!.orgCover
                ImageLoader.loadImage(this, orgMineBean!!.orgCover, viewModel.ivGuild)
                viewModel.secondEditText.setText(orgMineBean!!.orgName)
                viewModel.secondEditText.setSelection(orgMineBean!!.orgName.length)
                viewModel.firstEditText.setText(orgMineBean!!.orgIntro)
                viewModel.firstEditText.setSelection(orgMineBean!!.orgIntro.length)
                viewModel.thirdEditText.setText(orgMineBean!!.orgNotice)
                viewModel.thirdEditText.setSelection(orgMineBean!!.orgNotice.length)
                viewModel.ivGuild.setOnClickListener(this)
            }
        }
    }

    /**
     * Drops any click that comes within 500 ms of the time stored in ClickTimeTracker, which every
     * instance shares because it is referenced as a single object. Each click updates that time,
     * even an ignored one. With clicks at 0, 300 and 900 ms, the click at 300 is dropped (300 <
     * 500) and the click at 900 passes (600 ≥ 500).
     */
    class DebouncedClickListener(
        private val targetView: View,
        private val action: (View) -> Unit
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val tracker = ClickTimeTracker
            val isValidClick = currentTime - tracker.lastClickTime >= 500
            tracker.lastClickTime = currentTime

            if (isValidClick) {
                // The keyboard is hidden before the action runs, using the window token of the
                // clicked view.
                val imm =
                    AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                action(v)
            }
        }
    }
}
