/*
 * Lets the user edit a chat room's cover image, name, notice, welcome words and category, and
 * submits only the changes. initView reads the room detail from the fragment arguments, fills the
 * three text fields and the original-value fields from its profile, wires the category list and
 * length counters, and requests the category list. Tapping the cover runs a chain: a permission
 * dialog, a one-image gallery picker, conversion of the picked file to a path, a cached or freshly
 * loaded upload token, then an upload whose remote path replaces coverSrc. saveRoomInfo compares
 * the current inputs against the stored original values and sends a request only if something
 * qualifies; once the edit call delivers data, the host activity is finished.
 */
package com.caltatia.modulechatroom.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.adapter.RecommendRoomListAdapter
import app.chatroom.adapter.RoomClassifyAdapter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import chatroom.databinding.RoomInfoFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.EditRoomInfoRequest
import com.caltatia.businessbase.network.bean.chatroom.RoomProfileEditVo
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.modulechatroom.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionResultListener
import permission.PermissionUtils
import java.util.ArrayList

/**
 * @description: 修改房间信息
 */
@Route(path = "/chatroom/RoomInfoFragment")
class RoomInfoFragment : BaseFragment<RoomInfoFragmentBinding>() {
    /**
     * Read from the "type" argument in initView; nothing else in this class reads it.
     */
    private var chatRoomType: Int = 0
    /**
     * Deserialized from the "mChatRoomDetailResponse" argument. Its profile supplies the prefilled
     * values, the room id, the type id and the preselected category. If it is null, nothing is
     * prefilled and saveRoomInfo returns immediately.
     */
    private var chatRoomDetail: ChatRoomDetailResponse? = null

    /**
     * Together with the next two fields, these hold the values loaded from the profile, so
     * saveRoomInfo can tell which inputs the user changed.
     */
    private var roomName: String? = null
    private var roomNotice: String? = null
    private var welcomeWords: String? = null

    private val defaultHelper by lazy { RecommendRoomListAdapter() }
    private val roomViewModel: ChatRoomViewModel by viewModel()
    private val stsViewModel: UserViewModel by viewModel()
    /**
     * Cached between uploads and reused until its expiration time, compared in milliseconds, has
     * passed.
     */
    private var stsToken: StsToken? = null
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Remote path of the cover. It starts as the profile's cover and is replaced by the uploaded
     * file's path when an upload succeeds. Any non-empty value is sent on save.
     */
    private var coverSrc = ""


    override fun getLayoutId() = R.layout.fragment_room_info

    override fun onViewClicked(resId: Int) {
        super.onViewClicked(resId)
        // Only the cover image is handled here; other ids go to the base class only.
        if (resId == R.id.iv_room_icon) {
            checkPermissionsAndPick()
        }
    }

    override fun initData() {
        showContent()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Arguments must be read before the profile block below, since that block reads
        // chatRoomDetail.
        arguments?.apply {
            chatRoomType = getInt("type")
            chatRoomDetail = getSerializable("mChatRoomDetailResponse") as ChatRoomDetailResponse?
        }

        binding?.apply {
            classifyAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Single selection: every item is cleared before the tapped one is marked, so
                    // at most one category is selected when saveRoomInfo filters for it.
                    // notifyDataSetChanged redraws every row because any row may have lost its
                    // mark.
                    classifyAdapter.data.forEach { it?.isSelect = false }
                    val item = classifyAdapter.getItem(position)
                    item?.isSelect = true
                    classifyAdapter.notifyDataSetChanged()
                }
            })
            listOnlineUsers.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            listOnlineUsers.adapter = classifyAdapter

            // Field mapping used throughout: editUserId holds the room name, editRoomName holds
            // the welcome words, and editSearch holds the notice. All three watchers refresh the
            // counters after each edit.
            editRoomName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateTextCounters()
                }
            })
            editUserId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateTextCounters()
                }
            })
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateTextCounters()

                }
            })

            ivRoomIcon.setOnClickListener(this@RoomInfoFragment)

            // Filling the fields with setText fires the watchers above, so the counters already
            // show the loaded lengths. Each selection is placed at the text end, e.g. index 5 for
            // a five-character name.
            chatRoomDetail?.roomSceneVo?.profile?.let {
                coverSrc = it.coverSrc
                ImageLoader.loadImage(
                    requireActivity(),
                    it.coverSrc,
                    ivRoomIcon
                )
                roomName = it.roomName
                roomNotice = it.roomNotice
                welcomeWords = it.welcomeWords

                editUserId.setText(it.roomName)
                editUserId.setSelection(it.roomName.length)

                editRoomName.setText(it.welcomeWords)
                editRoomName.setSelection(it.welcomeWords.length)

                editSearch.setText(it.roomNotice)
                editSearch.setSelection(it.roomNotice.length)
            }


        }
        // 提前创建 roomViewModel
        roomViewModel
        // 触发网络请求 这里发起网络请求房间类型列表
        loadClassifies()
    }

    private val classifyAdapter: RoomClassifyAdapter by lazy {
        RoomClassifyAdapter()
    }

    /**
     * 加载房间类型
     */
    private fun loadClassifies() {
        // The profile's type id is passed, or 0 when there is no profile.
        roomViewModel.loadRoomClassify(chatRoomDetail?.roomSceneVo?.profile?.typeId ?: 0)
            .observe(this,
                object : IStateObserver<ArrayList<RoomClassifyVo>>() {
                    override fun onDataChange(data: ArrayList<RoomClassifyVo>?) {
                        super.onDataChange(data)
                        // The category whose id matches the room's current category is pre-marked
                        // before the list reaches the adapter. Without a profile the value is 0,
                        // so only an item with id 0 could be marked.
                        val select = chatRoomDetail?.roomSceneVo?.profile?.roomClassify?.classifyId
                            ?: 0
                        data?.forEach {
                            if (it.classifyId == select) {
                                it.isSelect = true
                            }
                        }
                        classifyAdapter.setList(data)
                    }
                })
    }

    override fun initListener() {
        super.initListener()
    }

    private fun updateTextCounters() {
        binding?.apply {
            // The counters reflect editRoomName (welcome words) and editSearch (notice). For
            // example, 12 characters of welcome words show "12/200". The room name has no counter
            // here.
            textRoomName.setText("${editRoomName.text.toString().length}/200")
            textRoomNotice.setText("${editSearch.text.toString().length}/200")
        }
    }

    /**
     * 房间名称输入，去除空格
     */
    private fun getRoomNameInput(): String {
        // Every space is removed, so "my room" becomes "myroom". Because roomName keeps its
        // spaces, an original name that contains spaces always compares as changed.
        return binding?.editUserId?.text.toString().replace(" ", "")
    }

    private fun getRoomNoticeInput(): String {
        return binding?.editSearch?.text.toString()
    }

    private fun getWelcomeWordsInput(): String {
        return binding?.editRoomName?.text.toString()
    }

    /**
     * 提交
     */
    fun saveRoomInfo() {
        // A profile supplies the room id and a binding supplies the inputs; without either there
        // is nothing to send.
        if (chatRoomDetail?.roomSceneVo?.profile == null || binding == null) return
        var isUpdate = false
        val editRoomInfoRequest = EditRoomInfoRequest()
        editRoomInfoRequest.roomId = chatRoomDetail?.roomSceneVo?.profile?.roomId
        val selectList = classifyAdapter.data.filter { it?.isSelect == true }
        // A category is required. With none selected, a toast is shown and no request is built.
        if (selectList.isEmpty()) {
            ToastUtils.showText("请选择房间类型")
            return
        } else {
            // The first selected item's id is sent as a string. A null item falls back to "1".
            editRoomInfoRequest.classifyId = (selectList[0]?.classifyId ?: 1).toString()

        }
        // coverSrc starts with the profile's cover, so for a room that already has one this branch
        // always runs and marks the request as an update.
        if (TextUtils.isEmpty(coverSrc).not()) {
            isUpdate = true
            editRoomInfoRequest.coverSrc = coverSrc
        }
        // A text field is sent only when it differs from the loaded value and is not empty.
        // Clearing a field therefore leaves it unchanged on the server rather than blanking it.
        if (roomName != getRoomNameInput() && TextUtils.isEmpty(getRoomNameInput()).not()) {
            isUpdate = true
            editRoomInfoRequest.roomName = getRoomNameInput()
        }
        if (roomNotice != getRoomNoticeInput() && TextUtils.isEmpty(getRoomNoticeInput()).not()) {
            isUpdate = true
            editRoomInfoRequest.roomNotice = getRoomNoticeInput()
        }
        if (welcomeWords != getWelcomeWordsInput() && TextUtils.isEmpty(getWelcomeWordsInput())
                .not()
        ) {
            isUpdate = true
            editRoomInfoRequest.welcomeWords = getWelcomeWordsInput()
        }

        // If nothing qualifies as an update, no request is made and the screen stays open.
        if (isUpdate.not()) {
            return
        }
        editRoom(editRoomInfoRequest)
    }

    private fun editRoom(editRoomInfoRequest: EditRoomInfoRequest) {
        // Observed on the view lifecycle, so no result is delivered after the view is destroyed.
        // When data arrives, the host activity is closed.
        roomViewModel.editRoomInfo(editRoomInfoRequest)
            .observe(viewLifecycleOwner, object : IStateObserver<RoomProfileEditVo>() {
                override fun onDataChange(data: RoomProfileEditVo?) {
                    super.onDataChange(data)
                    requireActivity().finish()
                }
            })
    }


    private fun checkPermissionsAndPick() {
        // An explanatory dialog comes first. The system permission request is made only after the
        // user confirms it.
        PermissionDialogHelper.showPermissionDialog(
            requireActivity(),
            storagePermissions,
            getString(R.string.wanyu_tip_string_request_local_video_and_camera),
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(requireActivity())
                        .permission(*storagePermissions).request(object : PermissionResultListener {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // The picker opens only if every requested permission was granted.
                                // A partial grant does nothing.
                                if (all) {
                                    openGalleryPicker(11)
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                            ) {
                                super.onDenied(permissions, never)
                                // When the user has chosen never to be asked again, a toast is
                                // shown and the app's permission settings screen is opened, since
                                // asking again cannot succeed.
                                if (never) {
                                    ToastUtils.showText(getString(R.string.miss_permissions))
                                    //开启应用设置页面
                                    PermissionUtils.startPermissionActivity(
                                        requireActivity(),
                                        permissions
                                    )
                                }
                            }
                        })
                }

                override fun onCancel() {
                }
            }
        )
    }


    /**
     * 获取选择路径-头像获取
     */
    private fun openGalleryPicker(type: Int) {
        // The picker is limited to one image, with the camera tile hidden and a compression engine
        // attached, so results may carry a compressed path.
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
            .setCompressEngine(ImageCompressEngine())
            .isGif(true)
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (localMedia: LocalMedia in result) {
                            var uploadFilePath = ""
                            // The compressed file is preferred over the original. If neither path
                            // is available, the path stays empty and uploadAvatar ignores it.
                            if (localMedia.isCompressed) {
                                uploadFilePath = localMedia.compressPath
                            } else {
                                if (!TextUtils.isEmpty(localMedia.path)) {
                                    uploadFilePath = localMedia.path
                                }
                            }
                            // Content URIs are turned into a filesystem path because the upload
                            // works with file paths.
                            if (uploadFilePath.contains("content://")) {//content:// URI路径 做转换
                                val uri = Uri.parse(uploadFilePath)
                                uploadFilePath = FileUtils.getFilePathFromUri(
                                    uri,
                                    requireActivity()
                                )
                            }
                            requireActivity().runOnUiThread {
                                // The type passed to openGalleryPicker is carried through to the
                                // storage folder choice and to the success check in uploadFile.
                                uploadAvatar(uploadFilePath, type)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    private fun uploadAvatar(realPath: String, type: Int) {
        if (!TextUtils.isEmpty(realPath)) {
            // A new token is loaded when none is cached or the cached one has expired. Otherwise
            // the cached token is used directly. The loaded token is cached before the upload
            // starts.
            if (stsToken == null || stsToken!!.expiration <= System.currentTimeMillis()) {
                stsViewModel.loadStsToken()
                    .observe(
                        requireActivity(),
                        object :
                            IStateObserver<StsToken>(null) {
                            override fun onDataChange(data: StsToken?) {
                                super.onDataChange(data)
                                stsToken = data
                                uploadFile(stsToken!!, type, realPath)
                            }
                        })
            } else {
                uploadFile(stsToken!!, type, realPath)
            }
        }
    }

    /**
     * The storage key is the folder for the type, the current time in milliseconds and the file
     * extension. For example, "/sdcard/a.jpg" gives ".jpg" appended after the timestamp; a path
     * with no dot adds nothing.
     */
    private fun uploadFile(stsToken: StsToken, type: Int, filePath: String) {
        // 获取文件类型后缀
        val fileType = filePath.lastIndexOf('.').let { if (it >= 0) filePath.substring(it) else "" }
        // 简单拼接文件名 文件位置
        val key: String = OssPathBuilder.getFolderPath(type) +
                System.currentTimeMillis() +
                fileType
        OssUploader.getInstance().uploadFile(stsToken, key, filePath, object : OssUploader.UploadCallback {
            override fun onSuccess(ossFilePath: String) {
                // Upload callbacks may arrive after the fragment has detached. With no activity
                // the result is dropped, and UI work is posted to the main thread.
                val act = activity ?: return
                act.runOnUiThread {
                    // Only the type used by the cover picker updates coverSrc. The preview loads
                    // the local file rather than the remote path, and the new coverSrc is sent the
                    // next time saveRoomInfo runs.
                    if (type == 11) {
                        coverSrc = ossFilePath
                        binding?.apply {
                            ImageLoader.loadImage(
                                act,
                                filePath,
                                ivRoomIcon
                            )
                        }
                        updateTextCounters()
                    }
                }
            }

            override fun onFailure(message: String) {
                // The failure message is shown as a toast if an activity is still attached.
                // coverSrc keeps its previous value.
                activity?.runOnUiThread {
                    ToastUtils.showText(message)
                }
            }

            /**
             * 监听上传进度
             */
            override fun onProgress(curSize: Long, totalSize: Long) {
            }

        })
    }

    companion object
}
