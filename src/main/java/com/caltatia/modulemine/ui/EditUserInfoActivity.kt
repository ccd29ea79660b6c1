/*
 * Lets a signed-in user edit their profile: avatar and profile video, nickname, birthday, voice
 * intro, signature, job and a short horizontal album of pictures. Whenever the screen resumes it
 * re-fetches the editable profile from the view model and rebinds the views and the album adapter.
 * Successful edits, deletions and video registrations end by calling that same fetch, while a
 * newly added picture is appended locally. Media goes through a permission explanation dialog,
 * then the system permission request, then a picker or recorder. The chosen file is uploaded to
 * OSS with a cached STS token, and the upload type number travels with it to the callbacks. The
 * userInfo field holds the last fetched profile, and most row clicks do nothing until it is set.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse
import com.caltatia.businessbase.network.bean.mine.ReqPictureAdd
import com.caltatia.businessbase.network.bean.mine.ReqPictureDelete
import com.caltatia.businessbase.network.bean.mine.ReqProfileVideoAdd
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.blankj.utilcode.util.TimeUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.UploadProgressDialog
import com.caltatia.businessbase.widget.dialog.xpop.PictureAlbumChoiceBottomPopup
import com.caltatia.modulemine.R
import app.calendar.CalendarPickerBuilder
import mine.databinding.EditUserInfoBinding
import app.voicerecord.VoiceRecordDialog
import viewer.PlaymateListHelper
import viewer.ViewerOptions
import app.cache.GlideImageCache
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import permission.PermissionResultListener
import permission.PermissionUtils
import com.lxj.xpopup.XPopup
import app.router.MineRouter
import app.viewmodel.UserViewModel
import java.util.Calendar
import java.util.Date

/**
 * Screen for editing the current user's profile, opened through ARouter by the path in the
 * annotation.
 */
@Route(path = "/mine/EditUserInfoActivity")
class EditUserInfoActivity : BaseVmActivity<EditUserInfoBinding>() {

    /**
     * Helper that shows the full-screen picture viewer; created in initData, used by showPictures
     * and released in onDestroy.
     */
    private var immersionBar: PlaymateListHelper? = null
    /**
     * Last profile delivered by observeUserInfo; null until the first fetch arrives, which is why
     * several click handlers return early on it.
     */
    var userInfo: EditUserInfoResponse? = null
    /**
     * Created in initData; uploadProfileVideoOf dismisses it with !!, so it must exist before a
     * video registration succeeds.
     */
    var loadingDialog: UploadProgressDialog? = null
    /**
     * Set to the recorder's reported duration just before the voice file is uploaded.
     */
    var voiceDuration = 0
    /**
     * Kept so submitProfileRequest can tell whether the edit that just succeeded came from a voice
     * upload, and then close the recorder.
     */
    private var voiceRecordDialog: VoiceRecordDialog? = null
    var profileVideo: ReqProfileVideoAdd? = null
    /**
     * Cached upload credentials, reused by fetchStsAndUpload until their expiration time passes.
     */
    private var stsToken: StsToken? = null
    private val maxCount = 6
    private val profileViewModel: UserViewModel by lazy(
            UserViewModelProvider(this, null, { null }, ViewModelOwnerProvider(this), null))
    /**
     * Album adapter; bindUserInfo and addPictureOf fill it with the user's pictures followed by at
     * most one ADD tile.
     */
    private val picAdapter by lazy(InstanceFactory)
    private val educationMap = hashMapOf(
            1 to "初中", 2 to "中专", 3 to "高中", 4 to "大专",
            5 to "本科", 6 to "双学士", 7 to "硕士", 8 to "博士"
    )
    private val incomeMap = hashMapOf(
            1 to "5万以下", 2 to "5万-10万", 3 to "10万-20万", 4 to "20万-30万",
            5 to "30万-50万", 6 to "50万-100万", 7 to "100万以上"
    )
    /**
     * Requested before picking either an album picture or a profile video.
     */
    private val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Requested only for the avatar popup's camera choice.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    companion object {
    }

    /**
     * Sets up the title bar, status bar, loading dialog and viewer helper, then wires the clicks;
     * every row click funnels into onViewClick by view id.
     */
    override fun initData() {
        applyStatusBar(true)
        titleBarLayout?.apply {
            setTitle(getString(R.string.edit_info))
            setDarkStyle()
        }
        // Must be created here, since a later upload step dismisses it without a null check.
        loadingDialog = UploadProgressDialog(this)

        ImmersionBar.with(this)
                .statusBarColor(R.color.wanyu_white).init()
        immersionBar = PlaymateListHelper.create(this@EditUserInfoActivity)
        binding?.apply {
            ivAvatar.setOnClickListener { onViewClick(it.id) }
            nickNameLayout.setOnClickListener { onViewClick(it.id) }
            birthdayLayout.setOnClickListener { onViewClick(it.id) }
            llVoiceRecord.setOnClickListener { onViewClick(it.id) }
            voiceLayout.setOnClickListener { onViewClick(it.id) }
            signatureLayout.setOnClickListener { onViewClick(it.id) }
            myAlbumLayout.setOnClickListener { onViewClick(it.id) }
            // The job row is looked up through the root view by id rather than through a binding
            // property.
            root.findViewById<View>(R.id.ll_job).setOnClickListener { onViewClick(it.id) }
            //相册
            ryList.layoutManager = LinearLayoutManager(this@EditUserInfoActivity, LinearLayoutManager.HORIZONTAL, false)
            ryList.adapter = picAdapter
            picAdapter.setDeletable(true)
            // Clicking the ADD tile starts the storage permission flow for a new picture; clicking
            // any other tile opens the viewer at that position.
            picAdapter.setOnItemClickListener { adapter, view, position ->
                if ((adapter.data[position] as UserPicture).itemType == UserPicture.ADD) {
                    //添加
                    pickWithStorage(PermissionResultCallback(this@EditUserInfoActivity))
                } else {
                    showPictures(position)
                }
            }
            // Only the delete icon reacts; it asks for confirmation and hands
            // PictureDeleteCallback the position and item as they were when the dialog opened.
            picAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = picAdapter.getItem(position)
                    if (view.id == R.id.iv_delete) {
                        //删除
                        val bundle = Bundle()
                        bundle.putString("intent_title", "确定要删除这张照片吗？")
                        bundle.putString("intent_submit", "确定")
                        bundle.putString("intent_cancel", "取消")
                        bundle.putBoolean("intent_ok_dismiss", true)
                        // The dialog is shown on the top activity, cast to FragmentActivity, and
                        // the result of createAndShow is cast to CommonDialog.
                        val commonDialog = BaseDialogFragment.createAndShow(
                                ActivityUtils.getTopActivity() as FragmentActivity,
                                CommonDialog::class.java, bundle) as CommonDialog
                        commonDialog.setListener(PictureDeleteCallback(this@EditUserInfoActivity, position, item))
                    }
                }
            })
        }
    }

    /**
     * Routes row clicks. The voice, nickname, birthday, job and album rows need userInfo loaded
     * and quietly do nothing otherwise; the avatar and signature rows act at once.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        val systemData = AppPrefs.getSystemData()
        when (viewId) {
            R.id.ll_voice_record, R.id.ll_voice -> {
                userInfo?.let { showVoiceRecordDialog() }
            }

            R.id.iv_avatar -> {
                // In the bottom popup, choice 1 goes to the camera permission flow and choice 2 to
                // the profile-video picker; any other position is ignored.
                XPopup.Builder(this)
                        .asCustom(PictureAlbumChoiceBottomPopup(this,
                                object : PictureAlbumChoiceBottomPopup.PictureItemListener {
                                    override fun onItemClick(v: View?, position: Int) {
                                        when (position) {
                                            1 -> {
                                                requestCameraPermission()
                                            }

                                            2 -> {
                                                pickProfileVideo()
                                            }
                                        }
                                    }
                                })).show()
            }

            R.id.ll_nick_name -> {
                userInfo ?: return
                MineRouter.toEditNickNameActivity(this, userInfo?.username
                        ?: "", 4
                )
            }

            // Opens a date picker limited to the span from January 1 sixty years back up to today,
            // preselecting the stored birthday when there is one.
            R.id.ll_birthday -> {
                userInfo ?: return
                val birthday = userInfo?.birthday

                val selectCal = Calendar.getInstance()
                if (!TextUtils.isEmpty(birthday)) {
                    val selectDate = DateUtils.parseDate(birthday)
                    selectCal.time = selectDate
                }
                // With no saved login data the age counts as 0, so the preselected date moves to
                // exactly 18 years before today, even if a birthday was parsed above.
                val loginInfo = AppPrefs.getUserLoginData()
                val age = if (loginInfo != null) loginInfo.age.toInt() else 0
                if (age < 18) {
                    selectCal.time = Date()
                    selectCal.add(Calendar.YEAR, -18) // 默认为18岁
                }

                val startCal = Calendar.getInstance()
                // Date.getYear counts years from 1900, so adding 1900 after subtracting 60 gives
                // the calendar year sixty years ago; month 0 is January.
                startCal.set(TimeUtils.getNowDate().year - 60 + 1900, 0, 1)

                val endCal = Calendar.getInstance()
                endCal.time = TimeUtils.getNowDate()

                CalendarPickerBuilder(this) { date, _ ->
                    if (DateUtils.isAdult(date)) {
                        val birthday = DateUtils.formatTime(date.time, "yyyy-MM-dd")
                        val request = EditProfileRequest()
                        request.birthday = birthday
                        submitProfileRequest(request)
                    } else {
                        ToastUtils.showText(getString(R.string.age_tips))
                    }
                }.setTitle(getString(R.string.select_birthday))
                        .setDateRange(startCal, endCal)
                        .setSelectedDate(selectCal)
                        .setMaxCount(ContextCompat.getColor(this, R.color.font_color_level_1))
                        .build()
                        .show()

            }

            R.id.ll_signature -> {
                MineRouter.toSignatureActivity(this)
            }

            R.id.ll_job -> {
                val profile = userInfo ?: return
                // Passes the current profession ids to the job list screen.
                ARouter.getInstance().build("/mine/JobListActivity")
                        .withInt("professionFirstId", profile.professionFirstId)
                        .withInt("professionSecondId", profile.professionSecondId).navigation(this)
            }

            R.id.ll_my_album -> {
                userInfo ?: return
                // Hands the whole profile to the album screen as a Serializable extra.
                ARouter.getInstance().build("/mine/MyAlbumActivity")
                        .withSerializable("editProfileResponse", userInfo).navigation(this)
            }
        }
    }

    /**
     * Because the fetch runs here, coming back from the nickname, signature, job or album screens
     * shows their changes.
     */
    override fun onResume() {
        super.onResume()
        observeUserInfo()
    }

    override fun onPause() {
        super.onPause()
        // Stops voice playback when the screen leaves the foreground; onDestroy releases the
        // player and the viewer helper before the base class tears down.
        binding?.etAudioView?.pausePlayback()
    }

    override fun onDestroy() {
        immersionBar?.release()
        binding?.etAudioView?.release()
        super.onDestroy()
    }

    private fun observeUserInfo() {
        // Each call replaces this activity's observer on the shared LiveData that
        // fetchEditUserInfo returns.
        val liveData = profileViewModel.fetchEditUserInfo()
        liveData.removeObservers(this)
        liveData.observe(this, object : IStateObserver<EditUserInfoResponse>(null) {
            override fun onDataChange(data: EditUserInfoResponse?) {
                super.onDataChange(data)
                bindUserInfo(data)
            }
        })
    }

    /**
     * Stores the profile even when it is null, but fills the views only for non-null data.
     */
    private fun bindUserInfo(data: EditUserInfoResponse?) {
        userInfo = data
        data ?: return
        binding?.apply {
            //相册
            val picList = data.picList
            // Below three pictures an ADD tile is appended after the list, so with two pictures
            // the adapter holds [pic, pic, ADD] and the counter reads "2/3".
            if (picList != null) {
                ryList.visible()
                if (picList.size == 0) {
                    ryList.visible()
                }
                picAdapter.setList(data.picList)
                if (picList.size < 3) {
                    picAdapter.addData(UserPicture(UserPicture.ADD))
                }
                albumNumView.text = "相册"
                pictureNumView.text = "${picList.size}/3"
            } else {
                // A null picture list leaves the counter text as it was and appends an ADD tile.
                ryList.visible()
                picAdapter.addData(UserPicture(UserPicture.ADD))
            }

            ImageLoader.loadImage(this@EditUserInfoActivity, data.avatarSrc, ivAvatar)
            nickValueView.text = data.username ?: ""
            // Gender code 2 shows female; any other value shows male.
            genderView.text = getString(if (data.gender == 2) R.string.female else R.string.male)
            birthdayView.text = data.birthday ?: ""
            val voiceShow = data.voiceShow
            // A saved voice shows the player with its duration and source and hides the record
            // prompt; without one, the prompt shows instead.
            if (voiceShow != null) {
                etAudioView.setVoiceDuration(voiceShow.duration)
                etAudioView.setVoicePath(voiceShow.src)
                etAudioView.visible()
                llVoiceRecord.gone()
            } else {
                etAudioView.gone()
                llVoiceRecord.visible()
            }

            signatureView.text = data.slogon ?: ""
            root.findViewById<TextView>(R.id.tv_job).text = data.professionName ?: ""

            val slogon = data.slogon ?: ""
            // Also stores the signature in AppPrefs, as an empty string when the profile has none.
            AppPrefs.setTextSignature(slogon)

        }
    }

    /**
     * Sends a partial profile edit. On success it closes the voice recorder if it is open, then
     * re-fetches the profile.
     */
    fun submitProfileRequest(editProfileRequest: EditProfileRequest) {
        profileViewModel.editProfile(editProfileRequest).observe(this, object : IStateObserver<Any>(null) {
            // Handles the error message here: code 201 re-fetches the profile instead of showing
            // anything, and any other code shows msg as a toast.
            override fun onErrorToastMsg(code: Int, msg: String?) {
                super.onErrorToastMsg(code, msg)
                if (code == 201) {
                    observeUserInfo()
                } else {
                    ToastUtils.showText(msg)
                }
            }

            override fun onErrorToast(): Boolean {
                return false
            }

            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // A showing recorder dialog marks this edit as the last step of a voice upload, so
                // the success toast and both dismissals happen only then.
                val dialog = voiceRecordDialog
                if (dialog != null && dialog.isShowing) {
                    ToastUtils.showText(getString(R.string.upload_success))
                    dialog.dismiss()
                    dismissLoading()
                }
                observeUserInfo()
            }
        })

    }

    /**
     * Reads the picked video's duration in milliseconds and its frame size from the file's
     * metadata, stores them, then uploads the file as type 14.
     */
    fun parseVideoInfo(path: String) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
        var width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
        var height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        retriever.release()
        if (rotation != "90" && rotation != "270") {
            val temp = width
            width = height
            height = temp
        }
        // Kept in a field because the OSS callback for type 14 sets src on it later, and
        // uploadProfileVideoOf dereferences it with !!.
        profileVideo = ReqProfileVideoAdd(path, width, height, duration)
        fetchStsAndUpload(14, path)
    }

    /**
     * Opens the recorder, passing the current voice source under "voice" when the profile has one.
     */
    private fun showVoiceRecordDialog() {
        val args = Bundle()
        userInfo?.apply {
            voiceShow?.apply {
                args.putString("voice", src)
            }
        }
        val dialog = BaseDialogFragment.createAndShow(this, VoiceRecordDialog::class.java, args) as VoiceRecordDialog
        voiceRecordDialog = dialog
        dialog.setUploadListener(object : VoiceRecordDialog.OnUploadAudioListener {
            override fun onAudioUploaded(audioPath: String?, duration: Int) {
                // Posted to the UI thread because it touches views and fields; it records the
                // duration, shows the loading message and uploads the file as type 8.
                runOnUiThread {
                    voiceDuration = duration
                    showLoadingMessage(getString(R.string.uploading))
                    audioPath?.let {
                        fetchStsAndUpload(8, it)
                    }
                }
            }
        })
    }

    /**
     * Removes the row at the position captured when the delete dialog opened, only after the
     * server confirms, then re-fetches so bindUserInfo rebuilds the ADD tile and counter.
     */
    fun deletePicture(position: Int, pictureId: Long) {
        profileViewModel.deletePicture(ReqPictureDelete(pictureId)).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                picAdapter.removeAt(position)
                observeUserInfo()
            }
        })
    }

    /**
     * Shows the explanation dialog, then requests storage; the video picker opens only when every
     * permission is granted, and a partial grant or a cancel ends silently.
     */
    private fun pickProfileVideo() {
        PermissionDialogHelper.showPermissionDialog(
                this,
                storagePermissions,
                getString(R.string.wanyu_tip_string_request_local_video_and_camera),
                object : PermissionDialogHelper.PermissionDialogCallback {
                    override fun onConfirm() {
                        PermissionUtils.with(this@EditUserInfoActivity)
                                .permission(*storagePermissions)
                                .request(object : PermissionResultListener {
                                    override fun onGranted(
                                            permissionsGranted: List<String>,
                                            allGranted: Boolean
                                    ) {
                                        if (!allGranted) {
                                            return
                                        }

                                        // True selects video mode; 14 is the same type
                                        // parseVideoInfo later uses for the upload.
                                        openPictureSelector(true, 14)
                                    }
                                })
                    }

                    override fun onCancel() {}
                }
        )
    }

    /**
     * Registers the video stored by parseVideoInfo, so profileVideo must already be set. On
     * success it refreshes the profile and closes the loading dialog.
     */
    fun uploadProfileVideoOf() {
        profileViewModel.addProfileVideo(profileVideo!!).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                observeUserInfo()
                loadingDialog!!.dismiss()
            }
        })
    }

    /**
     * Uploads a local file as the given type; an empty path is ignored and nothing is sent.
     */
    fun uploadPath(avatarPath: String, type: Int) {
        if (!TextUtils.isEmpty(avatarPath)) {
            fetchStsAndUpload(type, avatarPath)
        }
    }

    /**
     * Explanation dialog first, then the camera request, whose result goes to
     * CameraPermissionCallback.
     */
    private fun requestCameraPermission() {
        PermissionDialogHelper.showPermissionDialog(
            this,
            cameraPermissions,
            getString(R.string.wanyu_tip_string_request_chat_camera),
                object : PermissionDialogHelper.PermissionDialogCallback {
                    override fun onConfirm() {
                        PermissionUtils.with(this@EditUserInfoActivity)
                            .permission(*cameraPermissions)
                            .request(CameraPermissionCallback(this@EditUserInfoActivity))
                    }

                    override fun onCancel() {}
                }
        )
    }

    /** The viewer on the album's pictures, opened at the tapped one. */
    private fun showPictures(position: Int) {
        // Only IMAGE_OR_VIDEO rows become sources. The ADD tile is appended after the pictures, so
        // the tapped position matches the source index: tapping position 1 in [pic, pic, ADD]
        // opens the second picture.
        val sources = picAdapter.data.filter { it.itemType == UserPicture.IMAGE_OR_VIDEO }.map { it.src }
        // The viewer is bound to the album list and its iv_profile_photo views so it can match the
        // tapped row.
        immersionBar?.applyConfig(ViewerOptions.builder()
                .setSourceList(sources)
                .setCurrentIndex(position)
                .setImageLoader(GlideImageCache.create(this))
                .bindRecyclerView(binding!!.ryList, R.id.iv_profile_photo))?.show()
    }

    /**
     * Builds the remote name from the type's folder, the current time in milliseconds and the
     * local extension, so "clip.mp4" becomes that folder plus the millisecond count plus ".mp4".
     * UploadProgressCallback receives the type.
     */
    private fun uploadToOss(token: StsToken, type: Int, localPath: String) {
        showLoadingMessage("上传中...")
        // The extension keeps its leading dot, so "a/b.jpg" gives ".jpg". A path with no '.' gives
        // no extension.
        val extension = localPath.lastIndexOf('.').let { if (it >= 0) localPath.substring(it) else "" }
        val dstPath = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + extension
        OssUploader.getInstance().uploadFile(token, dstPath, localPath, UploadProgressCallback(type, this))
    }

    /**
     * A cached token is reused while its expiration is later than the current epoch milliseconds;
     * otherwise a fresh one is loaded, cached and used for this same upload.
     */
    private fun fetchStsAndUpload(type: Int, localPath: String) {
        if (stsToken != null && stsToken!!.expiration > System.currentTimeMillis()) {
            uploadToOss(stsToken!!, type, localPath)
            return
        }
        profileViewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>(null) {
            override fun onDataChange(data: StsToken?) {
                super.onDataChange(data)
                stsToken = data
                uploadToOss(stsToken!!, type, localPath)
            }
        })
    }

    /**
     * Registers an uploaded picture path, then appends the returned picture to userInfo's list and
     * rebinds the album, its ADD tile and its counter without a full re-fetch.
     */
    fun addPictureOf(picturePath: String) {
        profileViewModel.addPicture(ReqPictureAdd(picturePath)).observe(this, object : IStateObserver<UserPicture>(null) {
            override fun onDataChange(userPicture: UserPicture?) {
                super.onDataChange(userPicture)
                userInfo?.apply {
                    // Needs a loaded profile with a non-null picture list and a non-null picture
                    // in the response.
                    picList!!.add(userPicture!!)
                    picAdapter.setList(picList)
                    if (picList!!.size < 3) {
                        picAdapter.addData(UserPicture(UserPicture.ADD))
                    }
                    binding?.pictureNumView?.text = "${picList.size}/3"
                }
            }
        })
    }

    /** Asks for the storage permissions, then lets [listener] open the picker for an album picture. */
    private fun pickWithStorage(listener: PermissionResultListener) {
        PermissionDialogHelper.showPermissionDialog(
                this,
                storagePermissions,
                getString(R.string.wanyu_tip_string_request_local_video_and_camera),
                object : PermissionDialogHelper.PermissionDialogCallback {
                    // Cancelling the explanation dialog does nothing; on confirm, the result of
                    // the system request goes straight to listener.
                    override fun onConfirm() {
                        PermissionUtils.with(this@EditUserInfoActivity)
                            .permission(*storagePermissions)
                            .request(listener)
                    }

                    override fun onCancel() {}
                }
        )
    }


    /**
     * Opens a single-choice gallery without a camera tile. Video mode limits recording, listing
     * and selection to 4 to 15 seconds; image mode excludes WebP, allows GIF and caps the file
     * size. The mode and the type go to MediaResultCallback with the result.
     */
    fun openPictureSelector(isShowVideo: Boolean, type: Int) {
        val model: PictureSelectionModel? = if (isShowVideo) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
                    .setSelectorUIStyle(PictureSelectorStyle())
                    .setMaxSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMaxVideoSelectNum(1)
                    .setMinVideoSelectNum(1)
                    .setRecordVideoMaxSecond(15)
                    .setRecordVideoMinSecond(4)
                    .setFilterVideoMaxSecond(15)
                    .setFilterVideoMinSecond(4)
                    .setSelectMaxDurationSecond(15)
                    .setSelectMinDurationSecond(4)
                    .isPreviewVideo(true)
                    .isOpenClickSound(true)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .isSelectZoomAnim(true)
                    .setCompressEngine(ImageCompressEngine())
        } else {
            PictureSelector.create(this)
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
                    .setSelectMaxFileSize(5 * 1024L)
                    .setCompressEngine(ImageCompressEngine())
                    .isGif(true)
        }
        // Both branches build a model, so the safe call always reaches forResult.
        model?.forResult(MediaResultCallback(isShowVideo, this, type))
    }
}
