/*
 * Lets the user set a chat room's background, either by picking a preset from a server-loaded grid
 * or by uploading an image from the gallery. initViews reads the room id, builds a three-column
 * grid and loads the list, and loadBackgroundList appends one blank entry at the end. Clicking an
 * item whose picId is 0 asks for storage permission and opens the picker. The picked file goes
 * through uploadLocalFile and uploadFile to OSS, while a preset is submitted at once by its id.
 * Both paths end in submitBackgroundRequest, which saves the choice to AppPrefs, posts a bus event
 * and reloads the list.
 */
package com.caltatia.modulechatroom

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData
import com.caltatia.businessbase.network.bean.chatroom.create.SetRoomBackgroundRequest
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.ImageCompressEngine
import app.chatroom.adapter.ChatBackgroundAdapter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import chatroom.databinding.ChatRoomBackgroundBinding
import permission.PermissionResultListener
import permission.PermissionUtils
import ui.decoration.AdapterSpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter opens this screen by this path, so callers must pass the room id and origin under the
 * "intent_room_id" and "intent_from" extras.
 */
@Route(path = "/chatroom/ChatRoomSetBackgroundActivity")
class ChatRoomSetBackgroundActivity : BaseVmActivity<ChatRoomBackgroundBinding>() {

    /**
     * Koin provides this view model, which loads the background list and submits the chosen
     * background.
     */
    private val backgroundViewModel: ChatRoomViewModel by viewModel()

    /**
     * Created in initViews, and later callbacks dereference it with !!, so initViews must run
     * before any server result arrives.
     */
    private var adapter: ChatBackgroundAdapter? = null
    private var roomId: String? = null
    /**
     * Used only to fetch the STS token that OssUploader needs.
     */
    private val stsViewModel: UserViewModel by viewModel()
    /**
     * Set when a gallery image is chosen; on a successful upload this local path, not the OSS key,
     * is what gets stored in AppPrefs.
     */
    private var localPicPath: String? = null

    /**
     * Cached between uploads and reused until its expiration time, in epoch milliseconds, has
     * passed.
     */
    private var stsToken: StsToken? = null

    private var fromType: Int = 0

    /**
     * Only the close button is handled here; every other id gets only the base class behaviour.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.iv_close -> {
                finish()
            }

            else -> {

            }
        }
    }

    override fun initData() {
        initViews()
    }

    fun initViews() {
        // May be null; loadBackgroundList then sends an empty string, and the submit request
        // carries the null.
        roomId = intent.getStringExtra("intent_room_id")
        fromType = intent.getIntExtra("intent_from", 0)
        val titleBar = getTitleBar()
        if (titleBar != null) {
            setTitleBarVisible(true)
            titleBar.setTitle("房间装扮")
            titleBar.setLightStyle()
        }

        setTitleBarVisible(true)
        loadBackgroundList()

        val viewBinding = getViewBinding()
        viewBinding?.apply {
            adapter = ChatBackgroundAdapter()
            backgroundList.addItemDecoration(
                AdapterSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(18f),
                    false
                )
            )
            backgroundList.layoutManager =
                GridLayoutManager(this@ChatRoomSetBackgroundActivity, 3)
            backgroundList.adapter = adapter
        }
        // A position maps to a preset background, or to the appended picker entry when picId is 0.
        adapter?.setOnItemClickListener { _, _, position ->
            // 获取当前的背景item
            val currBagItem = adapter?.getItem(position) as ChatBackgroundData
            if (currBagItem.picId == 0) {
                // 本地和相机的权限
                PermissionDialogHelper.showPermissionDialog(this@ChatRoomSetBackgroundActivity, permissions, getString(R.string.wanyu_tip_string_request_local_video_and_camera), object : PermissionDialogHelper.PermissionDialogCallback {
                    override fun onConfirm() {
                        PermissionUtils.with(this@ChatRoomSetBackgroundActivity)
                            .permission(permissions)
                            .request(object : PermissionResultListener {
                                // Only a permanent denial ("never") shows a toast and sends the
                                // user to the permission settings; a plain denial does nothing.
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    super.onDenied(permissions, never)
                                    if (never) {
                                        ToastUtils.showText(getString(R.string.miss_permissions))
                                        PermissionUtils.startPermissionActivity(this@ChatRoomSetBackgroundActivity, permissions)
                                    }
                                }

                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    // The gallery opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        openPictureSelector(false)
                                    }
                                }
                            })
                    }

                    override fun onCancel() {
                    }
                })
            } else {
                // Presets send no picSrc, only bgId, and pass the position so the success handler
                // can mark that item selected.
                val roomBackgroundRequest = SetRoomBackgroundRequest()
                roomBackgroundRequest.apply {
                    picSrc = null
                    this.roomId = this@ChatRoomSetBackgroundActivity.roomId
                    bgId = adapter?.getItem(position)?.picId!!
                }
                submitBackgroundRequest(roomBackgroundRequest, position)
            }
        }
        backgroundViewModel
    }

    /**
     * 将本地文件上传到OSS并获取文件路径
     */
    fun uploadLocalFile(type: Int, localPath: String) {
        // Fetches a new token when none is cached or it has expired. For example, a token expiring
        // one second from now is still reused.
        if (this.stsToken == null || stsToken!!.expiration <= System.currentTimeMillis()) {
            stsViewModel
                .loadStsToken()
                .observe(this, object : IStateObserver<StsToken>(null) {
                    override fun onDataChange(data: StsToken?) {
                        super.onDataChange(data)
                        stsToken = data
                        uploadFile(stsToken!!, type, localPath)
                    }
                })
        } else uploadFile(stsToken!!, type, localPath)
    }

    /**
     * Shows a loading message and uploads under the key folder path + current millis + extension,
     * so repeated uploads of the same file get distinct keys.
     */
    private fun uploadFile(stsToken: StsToken, type: Int, localPath: String) {
        showLoadingMessage("上传中...")
        val lastDotIndex = localPath.lastIndexOf('.')
        // For "/x/photo.jpg" this yields ".jpg", and for a path with no dot it yields an empty
        // string.
        val ext = if (lastDotIndex >= 0) localPath.substring(lastDotIndex) else ""
        val timestamp = System.currentTimeMillis()
        val objectKey = OssPathBuilder.getFolderPath(type) + timestamp + ext
        OssUploader.getInstance()
            .uploadFile(stsToken, objectKey, localPath, object : OssUploader.UploadCallback {
                override fun onProgress(current: Long, total: Long) {
                    // Upload progress
                }

                // The toast is posted with runOnUiThread because the uploader's callbacks are not
                // assumed to arrive on the main thread.
                override fun onFailure(message: String) {
                    // Upload failed
                    dismissLoading()
                    runOnUiThread {
                        ToastUtils.showText(message)
                    }
                }

                // The uploaded image is submitted by its object key with no bgId, and index -1
                // tells the success handler it came from the gallery.
                override fun onSuccess(objKey: String) {
                    // Upload succeeded
                    dismissLoading()
                    runOnUiThread {
                        val roomBackgroundRequest = SetRoomBackgroundRequest()
                        roomBackgroundRequest.apply {
                            picSrc = objKey
                            this.roomId = this@ChatRoomSetBackgroundActivity.roomId
                        }
                        submitBackgroundRequest(roomBackgroundRequest, -1)
                    }
                }
            })
    }

    /**
     * itemIndex is -1 for an uploaded image and a grid position for a preset. The stored choice,
     * the event and the reload happen only after the server reports success.
     */
    private fun submitBackgroundRequest(postRoomData: SetRoomBackgroundRequest, itemIndex: Int) {
        backgroundViewModel.setRoomBackground(postRoomData).observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // Clears every selection flag first so that at most one item stays marked.
                adapter!!.let {
                    val data = it.data
                    data.forEach {
                        it.isSelected = false
                    }
                }
                when (itemIndex) {
                    -2 -> {
                        AppPrefs.setRoomBackground("")
                    }

                    -1 -> {
                        AppPrefs.setRoomBackground(localPicPath)
                        ToastUtils.showRes(R.string.upload_success)
                    }

                    else -> {
                        // The position is read again from the adapter, so it relies on the list
                        // not having been replaced since the click.
                        val item = adapter?.getItem(itemIndex) as ChatBackgroundData
                        AppPrefs.setRoomBackground(item.picSrc)
                        item.isSelected = true
                    }
                }

                // Tells other screens to refresh their background, then reloads the grid so
                // selection state comes back from the server.
                BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomUpdateBackGroundEvent())
                loadBackgroundList()
            }
        })
    }

    /**
     * Rebuilds the grid from the server response; a null response leaves the adapter untouched.
     */
    private fun loadBackgroundList() {
        backgroundViewModel.loadChatBackgrounds(roomId ?: "")
            .observe(this, object : IStateObserver<ArrayList<ChatBackgroundData>>() {
                override fun onDataChange(mDatas: ArrayList<ChatBackgroundData>?) {
                    super.onDataChange(mDatas)
                    mDatas?.apply {
                        var index = 0
                        while (index < size && !this[index].isSelected) {
                            index++;
                        }
                        // 再添加一个获取本地图片的item
                        add(ChatBackgroundData())
                        // Replaces the adapter's data with the server list plus the appended tile.
                        adapter!!.setNewInstance(this)
                    }
                }
            })
    }

    /**
     * 打开相册
     */
    private fun openPictureSelector(isVideo: Boolean) {
        // Picks a single image with no camera tile, allows GIFs but not WebP, and compresses the
        // result through ImageCompressEngine.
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
                override fun onCancel() {}

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (media in result) {
                            // An empty media path falls back to an empty string, which the check
                            // below then skips.
                            var realPath: String =
                                if (!TextUtils.isEmpty(media.getPath())) media.getPath() else ""
                            // Content URIs are turned into a file path through FileUtils, because
                            // the uploader is given a local path.
                            if (realPath.contains("content://")) {
                                val uri: Uri = Uri.parse(realPath)
                                realPath = FileUtils.getFilePathFromUri(uri, this@ChatRoomSetBackgroundActivity)
                            }
                            if (!TextUtils.isEmpty(realPath)) {
                                localPicPath = realPath
                                // With max selection set to 1 this runs at most once. The path is
                                // kept in localPicPath first so the success handler can store it.
                                uploadLocalFile(9, realPath)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Storage read and write permissions requested before the gallery tile opens the picker.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
