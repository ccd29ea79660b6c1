/*
 * Collects feedback text, a contact text and up to three uploaded pictures, then submits them as
 * one request. Tapping the add tile shows a permission explanation, requests storage access and
 * opens the picker. Each chosen file is resolved to a filesystem path and uploaded to OSS with a
 * cached or freshly fetched STS token. A successful upload appends to picPaths and localPaths, two
 * lists kept index-aligned, and pictureList is rebuilt from localPaths for the adapter. The submit
 * button is enabled only when both fields have text and at least one picture is uploaded; initData
 * must run first, or pictureList stays null and list updates are skipped.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.SubmitAdviceOrReportBreakDownRequest
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.modulemine.R

import app.viewmodel.UserViewModel

import mine.adapter.FeedbackPhotoAdapter

import mine.databinding.ReportFailureBinding

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import permission.PermissionResultListener
import permission.PermissionUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 反馈
 */
@Route(path = "/mine/ReportFailureOrFeedBackActivity")
class FeedBackActivity : BaseVmActivity<ReportFailureBinding>() {

    // 从路由传递过来的类型
    @Autowired
    @JvmField
    var type: Int = 0
    /**
     * Adapter's backing list, null until initData; rebuilt from localPaths after every add or
     * remove, with a trailing ADD tile while fewer than three pictures are held.
     */
    private var pictureList: ArrayList<UserPicture>? = null
    /**
     * Cached upload token, reused by uploadWithToken while its expiration is later than the
     * current time in milliseconds.
     */
    private var stsToken: StsToken? = null
    private val viewModel by viewModel<UserViewModel>()
    /**
     * Remote paths returned by successful uploads, sent as picList; entry i belongs to the same
     * picture as localPaths[i].
     */
    private val picPaths = ArrayList<String>()
    /**
     * Local file paths of uploaded pictures, used to rebuild the thumbnails shown in pictureList.
     */
    private val localPaths = ArrayList<String>()
    private val adapter: FeedbackPhotoAdapter by lazy {
        FeedbackPhotoAdapter()
    }
    /**
     * Requested before the picker opens, after the user confirms the explanation dialog.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * 显示图片选择器
     */
    private fun showPictureSelector(isShowVideo: Boolean, type: Int) {
        // Both branches allow a single selection, so the result list normally holds one item.
        var pictureSelectionModel: PictureSelectionModel? = null
        if (isShowVideo) {//选择15秒以下视频
            pictureSelectionModel = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxVideoSelectNum(1) // 视频最多选择数
                .setMinVideoSelectNum(1) // 视频最小选择数
                .setRecordVideoMaxSecond(15) // 拍摄视频最大时长 秒
                .setRecordVideoMinSecond(4) // 拍摄视频最小时长 秒
                .setFilterVideoMaxSecond(15) //视频筛选最长时间15秒
                .setFilterVideoMinSecond(4) //视频筛选最短时长4秒
                .setSelectMaxDurationSecond(15) //可查询选择的最大时长
                .setSelectMinDurationSecond(4) //可查询选择的最小时长
                .isPreviewVideo(true) // 是否预览视频
                .isOpenClickSound(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .setCompressEngine(ImageCompressEngine())
        } else {
            pictureSelectionModel = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setMaxSelectNum(1) // 最大图片选择数量
                .setImageSpanCount(4) // 每行显示个数
                .isWebp(false) //是否支持webp
                .isOpenClickSound(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .setCompressEngine(ImageCompressEngine())
                .isGif(true) // 是否显示gif图片
        }
        // For each item the path is the compressed path if compressed, otherwise the original path
        // if non-empty, otherwise an empty string, which onFileSelected then ignores.
        pictureSelectionModel?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let { list ->
                    for (media in list) {
                        var path = ""
                        //是否压缩
                        if (media.isCompressed) {
                            path = media.compressPath
                        } else if (!TextUtils.isEmpty(media.path)) {
                            path = media.path
                        }
                        if (path.contains("content://")) {
                            val uri = Uri.parse(path)
                            val newPath = FileUtils.getFilePathFromUri(uri, this@FeedBackActivity)
                            path = newPath
                        }
                        // The token request and upload are started from the UI thread.
                        runOnUiThread {
                            onFileSelected(path, type)
                        }
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * The system permission request runs only after the user confirms the explanation dialog;
     * cancelling it does nothing.
     */
    private fun requestMediaPermission() {
        val tip = getString(R.string.wanyu_tip_string_request_local_video_and_camera)
        PermissionDialogHelper.showPermissionDialog(
            this, storagePermissions, tip,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(this@FeedBackActivity)
                        .permission(storagePermissions)
                        .request(object : PermissionResultListener {
                            // When permanently denied, a toast is shown and the app's permission
                            // settings screen is opened; a plain denial only calls super.
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                if (never){
                                    ToastUtils.showText(getString(R.string.miss_permissions))
                                    PermissionUtils.startPermissionActivity(this@FeedBackActivity,permissions)
                                }
                            }

                            // The picker opens only if every requested permission was granted; the
                            // value 4 is carried through to uploadFile, where it selects the
                            // list-updating branch.
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    showPictureSelector(false, 4)
                                }
                            }
                        }
                        )
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * 移除图片的时候
     */
    private fun removePicture(position: Int, picId: Long) {
        // Position is the adapter position; pictures come before the ADD tile, so it is also the
        // index in both path lists. Example: with three pictures, deleting position 1 leaves [p0,
        // p2, ADD] and the counter shows 2/3.
        picPaths.removeAt(position)
        localPaths.removeAt(position)
        pictureList?.clear()
        for (str in localPaths) {
            val up = UserPicture()
            up.src = str
            pictureList?.add(up)
        }
        // The counter is set before the ADD tile is appended, so it counts pictures only.
        binding?.apply {
            thirdTextView.text = buildString {
                append(pictureList?.size)
                append("/3")
            }
        }
        // The ADD tile is always restored here because a removal leaves at most two pictures.
        pictureList?.add(UserPicture(UserPicture.ADD))
        adapter.setList(pictureList)
        // Removing the last picture empties picPaths, which disables the submit button.
        refreshSubmitButton()
    }


    /**
     * Only the data callback is overridden: on it a success toast is shown and the screen closes.
     */
    private fun submitFeedback(submitAdviceOrReportBreakDownRequest: SubmitAdviceOrReportBreakDownRequest) {
        viewModel
            .submitAdvice(submitAdviceOrReportBreakDownRequest)
            .observe(this@FeedBackActivity, object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    ToastUtils.showText(getString(R.string.commit_success))
                    this@FeedBackActivity.finish()
                }
            })
    }

    /**
     * The object key is the folder path for the type, then the current milliseconds, then the
     * extension. Example: /sdcard/a/b.jpg gives .jpg; a path without a dot gives an empty
     * extension.
     */
    private fun uploadFile(stsToken: StsToken, type: Int, localPath: String) {
        showLoadingMessage(
            "上传中..."
        )
        // 从路径出提取后缀
        val ext = localPath.lastIndexOf('.').let { if (it >= 0) localPath.substring(it) else "" }
        //根据上传类型获取上传路径
        val objectKey = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + ext
        // Each callback dismisses the loading message first, then switches to the UI thread for
        // view updates.
        OssUploader.getInstance().uploadFile(stsToken, objectKey, localPath,
            object : OssUploader.UploadCallback {
                override fun onSuccess(filePath: String) {
                    dismissLoading()
                    runOnUiThread {
                        // Only type 4 changes the picture state; for other types a successful
                        // upload just dismisses the loading message.
                        if (type == 4) {
                            // Both lists are appended together to keep them index-aligned for
                            // removePicture.
                            picPaths.add(filePath)
                            localPaths.add(localPath)
                            pictureList?.clear()
                            for (str in localPaths) {
                                val up = UserPicture()
                                up.src = str
                                pictureList?.add(up)
                            }
                            binding?.apply {
                                thirdTextView.text = buildString {
                                    append(pictureList?.size)
                                    append("/3")
                                }
                            }
                            // With three pictures no ADD tile is added, which caps the list at
                            // three. Example: the third success gives [p0, p1, p2] and 3/3.
                            if (localPaths.size < 3) {
                                pictureList?.add(UserPicture(UserPicture.ADD))
                            }
                            adapter.setList(pictureList)
                            refreshSubmitButton()
                        }
                    }
                }

                // Progress is ignored; the loading message stays until success or failure.
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // The failure message is shown as a toast, and the picture lists are left
                // unchanged.
                override fun onFailure(message: String) {
                    dismissLoading()
                    runOnUiThread {
                        ToastUtils.showText(message)
                    }
                }
            })
    }

    /**
     * 处理选择的文件
     */
    private fun onFileSelected(avatarPath: String, type: Int) {
        // Guards against the empty path produced when the picker result had neither a compressed
        // nor an original path.
        if (!TextUtils.isEmpty(avatarPath)) {
            uploadWithToken(type, avatarPath)
        }
    }

    /**
     * The counter uses the untrimmed length of the first field, e.g. 12/200.
     */
    private fun refreshSubmitButton() {
        binding?.apply {
            secondTextView.text = buildString {
                append(firstEditText.text.toString().length)
                append("/200")
            }
            // Whitespace-only text enables the button, but validateAndSubmit trims it and rejects
            // it with a toast.
            if (firstEditText.text.isNotEmpty() && secondEditText.text.isNotEmpty() && picPaths.isNotEmpty()
            ) {
                fourthTextView.isEnabled = true
            } else {
                fourthTextView.isEnabled = false
            }
        }
    }

    /**
     * A missing or expired token triggers a fetch; the fetched token is cached and the upload
     * continues with it. A null result throws at the non-null assertion.
     */
    private fun uploadWithToken(type: Int, localPath: String) {
        //先判断一下本地保存的token过期不过期
        val token = stsToken
        //判断token是否过期
        if (token != null && token.expiration > System.currentTimeMillis()) {
            //拿到token直接就上传
            uploadFile(token, type, localPath)
        } else {
            //如果是首次上传或者token已经过期就需要重新申请
            //重新申请token
            viewModel
                .loadStsToken()
                .observe(this@FeedBackActivity, object : IStateObserver<StsToken>(null) {
                    override fun onDataChange(data: StsToken?) {
                        super.onDataChange(data)
                        stsToken = data
                        uploadFile(stsToken!!, type, localPath)
                    }
                })
        }
    }

    override fun onStatusBarChanged(i: Int) {
        super.onStatusBarChanged(i)
        val sysDataBean = AppPrefs.getSystemData()
    }

    /**
     * Content is trimmed of every character up to and including space; if empty, a toast is shown
     * and the return leaves only the apply block, so no request is sent.
     */
    private fun validateAndSubmit() {
        binding?.apply {
            val content = firstEditText.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showText("反馈文本内容不能为空")
                return@apply
            }
            // The route-supplied type is copied into the request, and picList is set only when at
            // least one picture was uploaded.
            val requestAd = SubmitAdviceOrReportBreakDownRequest()
            requestAd.content = content
            requestAd.type = type
            requestAd.contact = secondEditText.text.toString().trim()
            if (picPaths.isNotEmpty()) {
                requestAd.picList = picPaths
            }
            submitFeedback(requestAd)
        }
    }

    /**
     * Wires the title, submit button, text watchers and picture list. Starting the list with a
     * single ADD tile is what makes later upload and remove updates take effect.
     */
    override fun initData() {
        applyStatusBar(true)
        getTitleBar()?.apply {
            setTitle(
                "意见反馈"
            )
            setLightStyle()
        }
        binding?.apply {
            this.fourthTextView.setOnClickListener {
                // Rapid repeat clicks are dropped so one tap does not send duplicate submissions.
                if (ClickThrottle.isRapidClickDefault()) {
                    return@setOnClickListener
                }
                validateAndSubmit()
            }
            // Both fields re-run refreshSubmitButton after every edit so the counter and enabled
            // state stay current.
            this.firstEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    refreshSubmitButton()
                }
            })

            this.secondEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    refreshSubmitButton()
                }
            })

            pictureList = arrayListOf(UserPicture(UserPicture.ADD))
            adapter.setList(pictureList)
            recyclerView.apply {
                adapter = this@FeedBackActivity.adapter
                // Tiles scroll horizontally: pictures first, then the ADD tile if present.
                layoutManager = LinearLayoutManager(this@FeedBackActivity, RecyclerView.HORIZONTAL, false)
            }
            adapter.apply {
                setShowDeleteButton(true)
                // Only the ADD tile reacts to a tap, starting the permission flow; picture tiles
                // ignore taps.
                setOnItemClickListener { baseAdapter, _, i ->
                    val item = baseAdapter.data[i] as UserPicture
                    if (item.itemType == UserPicture.ADD) {
                        requestMediaPermission()
                    }
                }
                setOnItemChildClickListener(object :OnItemChildClickListener{
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view:View, position: Int) {
                        // The item and position are captured at click time and used when the
                        // dialog is confirmed.
                        val item: UserPicture = this@FeedBackActivity.adapter.getItem(position)
                        if (view.id == R.id.iv_delete) {
                            val bundle = Bundle().apply {
                                putString("intent_title", "确定要删除这张照片吗？")
                                putString("intent_submit", "确定")
                                putString("intent_cancel", "取消")
                                putBoolean("intent_ok_dismiss", true)
                            }
                            // The confirmation dialog is shown on the top activity; confirming
                            // removes the picture at the captured position, and cancelling leaves
                            // everything unchanged.
                            val dialog = BaseDialogFragment.createAndShow(ActivityUtils.getTopActivity() as FragmentActivity, CommonDialog::class.java, bundle) as CommonDialog
                            dialog.setListener(object : CommonDialog.ButtonClickListener {
                                override fun onSubmit() {
                                    removePicture(position, item.picId)
                                }

                                override fun onCancel() {

                                }

                            })
                        }
                    }
                })

            }
        }
    }
}
