/*
 * Shows the user's photo album as a four-column grid that can be reordered by dragging, with an
 * add cell appended while fewer than 10 pictures are shown. Tapping a picture opens a
 * delete-or-change dialog. Tapping the add cell or the title text asks for storage permission and
 * then opens a gallery picker. Each picked image is turned into a file path, uploaded to object
 * storage with a cached or freshly loaded token, and its URL is registered with the server. Each
 * change rebuilds the adapter from pictureList and re-adds the add cell, and each drag sends the
 * new id order to the server.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse
import com.caltatia.businessbase.network.bean.mine.PictureSortBean
import com.caltatia.businessbase.network.bean.mine.ReqPictureAdd
import com.caltatia.businessbase.network.bean.mine.ReqPictureDelete
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.FileUtils
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.DeleteOrChangePhotoDialog
import com.caltatia.modulemine.R
import mine.adapter.EditablePhotoAdapter
import mine.databinding.ActivityMyAlbumBinding
import app.viewmodel.UserViewModel
import permission.PermissionResultListener
import permission.PermissionUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.jvm.JvmField

/**
 * ARouter opens this screen by this path, and profileResponse is filled from the extra named
 * editProfileResponse when ARouter injection runs.
 */
@Route(path = "/mine/MyAlbumActivity")
class MyAlbumActivity : BaseVmActivity<ActivityMyAlbumBinding>() {

    /**
     * Holds the pictures without the add cell; initData points it at the profile's picList, and
     * the delete and add handlers rebuild the adapter from it.
     */
    private var pictureList: ArrayList<UserPicture>? = null
    private lateinit var pictureAdapter: EditablePhotoAdapter
    private lateinit var dragListener: OnItemDragListener
    /**
     * Cached upload credential, reused by ensureTokenAndUpload until its expiration time has
     * passed.
     */
    private var stsToken: StsToken? = null
    private val viewModel by viewModel<UserViewModel>()

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField
    @Autowired(name = "editProfileResponse")
    var profileResponse: EditUserInfoResponse? = null

    override fun initData() {
        titleBarLayout?.setTitle("我的相册")
        pictureList = ArrayList()
        val layoutManager = GridLayoutManager(this, 4)
        binding?.apply {
            recyclerView.layoutManager = layoutManager
            // Screen width minus 24dp and 15dp, split four ways and passed to the adapter; for
            // example 1080px at density 3 gives (1080 - 72 - 45) / 4 = 240.
            val padding = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f) - SizeUtils.dp2px(15f)) / 4
            initDragListener()
            pictureAdapter = EditablePhotoAdapter(pictureList!!, padding)
            pictureAdapter.draggableModule.isDragEnabled = true
            pictureAdapter.draggableModule.setOnItemDragListener(dragListener)
            // The add cell and real pictures share one list and are told apart by itemType; any
            // other type does nothing.
            pictureAdapter.setOnItemClickListener { adapter, view, position ->
                val userPicture = adapter.data[position] as UserPicture
                when (userPicture.itemType) {
                    UserPicture.IMAGE_OR_VIDEO -> {
                        showPictureOptions(position)
                    }

                    UserPicture.ADD -> {
                        requestStoragePermission()
                    }
                }
            }

            recyclerView.adapter = pictureAdapter
            // With no profile the grid stays empty and has no add cell, so only the title text can
            // start a pick.
            profileResponse?.let {
                pictureList = it.picList
                pictureAdapter.setList(it.picList)
                // Ten is the cap: with 9 pictures the add cell is appended and the title shows;
                // with exactly 10 neither appears.
                if (it.picList.size < 10) {
                    pictureAdapter.addData(UserPicture(UserPicture.ADD))
                }
                if (it.picList.size == 10) {
                    titleText.visibility = View.GONE
                } else {
                    titleText.visibility = View.VISIBLE
                }
            }
            titleText.setOnClickListener {
                requestStoragePermission()
            }
        }

    }

    private fun initDragListener() {
        dragListener = object : OnItemDragListener {
            // Fades the dragged cell back to white, then sends the full new order after every
            // drag, not just the moved item.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val colorStart = Color.rgb(245, 245, 245)
                val colorEnd = Color.WHITE
                val animator = ValueAnimator.ofArgb(colorStart, colorEnd)
                animator.addUpdateListener { valueAnimator ->
                    val color = valueAnimator.animatedValue as Int
                    viewHolder.itemView.setBackgroundColor(color)
                }
                animator.duration = 300
                animator.start()

                // Ids are read in the adapter's current order, skipping the add cell; for example
                // [C, A, B, add] becomes [C, A, B].
                val list = ArrayList<Long>()
                pictureAdapter.data.forEachIndexed { index, userPicture ->
                    if (userPicture.itemType != UserPicture.ADD) {
                        list.add(userPicture.picId)
                    }
                }
                sortPictures(list)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Tints the picked-up cell from white to light grey over 300 ms; onItemDragEnd runs
            // the reverse fade.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                val colorStart = Color.WHITE
                val colorEnd = Color.rgb(245, 245, 245)
                val animator = ValueAnimator.ofArgb(colorStart, colorEnd)
                animator.addUpdateListener { valueAnimator ->
                    val color = valueAnimator.animatedValue as Int
                    holder.itemView.setBackgroundColor(color)
                }
                animator.duration = 300
                animator.start()
            }

        }
    }

    /**
     * The adapter position travels to the dialog in the bundle and comes back as the argument of
     * the listener's callbacks.
     */
    private fun showPictureOptions(position: Int) {
        val extras = Bundle()
        extras.putInt("position", position)
        (BaseDialogFragment.createAndShow(
            this@MyAlbumActivity,
            DeleteOrChangePhotoDialog::class.java,
            extras
        ) as DeleteOrChangePhotoDialog).setListener(object : DeleteOrChangePhotoDialog.DeleteOrChangeListener {
            override fun onChange(position: Int) {
            }

            override fun onDelete(position: Int) {
                if (position == -1) return
                // The adapter position indexes the adapter's own list, which drag reorders. A
                // position of -1 is ignored above because it cannot index the list.
                val picture = pictureAdapter.data[position]
                // The server call removes the picture by id, and the grid is refreshed only after
                // it succeeds.
                deletePicture(picture.picId)
            }
        })
    }

    /**
     * The explanation dialog comes first; the system permission request is made only after the
     * user confirms it.
     */
    private fun requestStoragePermission() {
        val reason =
            getString(R.string.wanyu_tip_string_request_local_video_and_camera)
        PermissionDialogHelper.showPermissionDialog(
            this,
            storagePermissions,
            reason,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(this@MyAlbumActivity)
                        .permission(storagePermissions)
                        .request(PermissionCallback(this@MyAlbumActivity))
                }

                override fun onCancel() {
                    // 用户取消权限请求，可以根据需要处理
                }
            }
        )
    }

    /**
     * Holds the activity so the result can reopen the picker; the picker opens only when every
     * requested permission is granted.
     */
    private class PermissionCallback(private val activity: MyAlbumActivity) : PermissionResultListener {
        override fun onDenied(permissions: List<String>, never: Boolean) {
            super.onDenied(permissions, never)
            // When the denial is permanent, asking again would not show a prompt, so a toast is
            // shown and PermissionUtils.startPermissionActivity is called with the denied list.
            if (never) {
                ToastUtils.showText(activity.getString(R.string.miss_permissions))
                PermissionUtils.startPermissionActivity(activity, permissions)
            }
        }

        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                activity.openPictureSelector()
            }
        }
    }

    private fun ensureTokenAndUpload(type: Int, localPath: String) {
        // A missing token counts as expiration 0, so it is always reloaded; a token whose
        // expiration equals or precedes the current millisecond is reloaded as well.
        val exp = stsToken?.expiration ?: 0L
        if (stsToken == null || exp <= System.currentTimeMillis()) {
            viewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>(null) {
                override fun onDataChange(token: StsToken?) {
                    super.onDataChange(token)
                    // The loaded token is cached so later picks in the same session can skip the
                    // request.
                    stsToken = token
                    uploadFile(stsToken!!, type, localPath)
                }
            })
        } else {
            uploadFile(stsToken!!, type, localPath)
        }
    }

    private fun uploadPicture(path: String) {
        // Empty paths, such as media with neither a compressed nor an original path, are dropped
        // here.
        if (!TextUtils.isEmpty(path)) {
            // Type 1 is the folder type that uploadFile's success handler registers as an album
            // picture.
            val folderPathType = 1
            ensureTokenAndUpload(folderPathType, path)
        }
    }

    private fun uploadFile(
        token: StsToken,
        folderPathType: Int,
        localPath: String
    ) {
        // Keeps the dot and everything after the last one; "/a/img.jpg" gives ".jpg", and a path
        // with no dot gives an empty extension.
        val extension: String = localPath.lastIndexOf('.').let { if (it >= 0) localPath.substring(it) else "" }
        // Object name is the folder path, then the current time in milliseconds, then the
        // extension.
        val objectName =
            OssPathBuilder.getFolderPath(folderPathType) + System.currentTimeMillis() + extension
        OssUploader.getInstance()
            .uploadFile(token, objectName, localPath, object : OssUploader.UploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(url: String) {
                    // Upload callbacks are moved to the UI thread before the view model and its
                    // observers are touched.
                    runOnUiThread {
                        if (folderPathType == 1) {
                            addPictureToServer(url)
                        }
                    }
                }

                override fun onFailure(message: String) {
                    runOnUiThread {
                        ToastUtils.showText(message)
                    }
                }
            })
    }

    private fun deletePicture(pictureId: Long) {
        viewModel.deletePicture(ReqPictureDelete(pictureId)).observe(this@MyAlbumActivity, object :
            IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // Removes by id rather than by position, so the drag order of the remaining
                // pictures is kept.
                pictureList!!.removeAll { it.picId == pictureId }
                pictureAdapter.setList(pictureList)
                // Deleting from 10 pictures leaves 9, so the add cell returns and the title text
                // is shown again.
                if (pictureList!!.size < 10) {
                    pictureAdapter.addData(UserPicture(UserPicture.ADD))
                }
                if (pictureList!!.size == 10) {
                    binding?.titleText?.visibility = View.GONE
                } else {
                    binding?.titleText?.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun addPictureToServer(picturePath: String) {
        // On success the returned picture is put at the front of pictureList and the grid is
        // rebuilt from it.
        viewModel.addPicture(ReqPictureAdd(picturePath)).observe(this@MyAlbumActivity, object :
            IStateObserver<UserPicture>(null) {
            override fun onDataChange(userPicture: UserPicture?) {
                super.onDataChange(userPicture)
                if (pictureList!!.size == 10) {
                    pictureList!!.add(0, userPicture!!)
                } else {
                    pictureList!!.add(0, userPicture!!)
                }
                pictureAdapter.setList(pictureList)
                // Adding the tenth picture leaves no add cell and hides the title text, which
                // blocks further picks from this screen.
                if (pictureList!!.size < 10) {
                    pictureAdapter.addData(UserPicture(UserPicture.ADD))
                }
                if (pictureList!!.size == 10) {
                    binding?.titleText?.visibility = View.GONE
                } else {
                    binding?.titleText?.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun sortPictures(pictureIdList: MutableList<Long>) {
        val res = PictureSortBean()
        res.picIdList = pictureIdList
        // The observer overrides nothing, so the result is handled only by IStateObserver's own
        // behavior and the grid is not refreshed.
        viewModel.sortPictures(res).observe(this, object : IStateObserver<Any>(null) {

        })

    }

    /**
     * Images only, four per row, no camera cell, GIF allowed, WebP excluded, and picks go through
     * the compression engine.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(10 - (profileResponse?.picList?.size ?: 0))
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
                    result?.forEachIndexed { index, localMedia ->
                        val absPath = if (localMedia.isCompressed) {
                            localMedia.compressPath
                        } else {
                            if (!TextUtils.isEmpty(localMedia.path)) {
                                localMedia.path
                            } else {
                                ""
                            }
                        }.let {
                            // Content URIs are turned into file paths, because the uploader is
                            // given a path.
                            if (it.contains("content://")) {
                                val uri = Uri.parse(it)
                                FileUtils.getFilePathFromUri(uri, this@MyAlbumActivity)
                            } else {
                                it
                            }
                        }

                        // Each picked image is uploaded separately, with its own token check,
                        // upload and server registration.
                        runOnUiThread {
                            uploadPicture(absPath)
                        }

                    }

                }

                override fun onCancel() {
                }
            })
    }
}
