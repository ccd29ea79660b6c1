/*
 * Runs a report screen where the user picks one reason from a two-column grid, types a description
 * and attaches up to three pictures before sending a ReportRequest. Each picked image goes through
 * the gallery picker and is uploaded to OSS with a cached STS token. On success, its local path
 * and remote URL are appended to the parallel localPaths and picUrls lists, and picList and the
 * photo strip are rebuilt from them. lastSelectedPosition, the text field and picUrls together
 * decide whether the submit button is enabled, and updateSubmitState is re-run after each change
 * to any of them. Submission sends the reason title, the target from the ReportInfo extra and the
 * collected URLs, then shows a toast and closes on success.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.network.bean.mine.ReportReason
import com.caltatia.businessbase.network.bean.mine.ReportRequest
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
import com.caltatia.businessbase.widget.ImageCompressEngine
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulemine.R
import mine.adapter.FeedbackPhotoAdapter
import mine.adapter.ReportReasonAdapter
import mine.databinding.ActivityReportBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import permission.PermissionResultListener
import permission.PermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.UserViewModel
import ui.decoration.SpacingItemDecoration

@Route(path = "/mine/ReportActivity")
class ReportActivity : BaseVmActivity<ActivityReportBinding>() {
	private val userViewModel by viewModel<UserViewModel>()
	/**
	 * Set from the "intent_details" extra in initData; submitReport sends nothing while it is
	 * null.
	 */
	private var reportInfo: ReportInfo? = null
	/**
	 * Cached STS token that uploadFile reuses until its expiration time passes, after which a
	 * freshly loaded one replaces it.
	 */
	private var stsToken: StsToken? = null
	/**
	 * Backing list for the photo strip: one entry per uploaded local path, followed by an ADD
	 * placeholder while fewer than three pictures are attached.
	 */
	private var picList: ArrayList<UserPicture>? = null
	private val reasonAdapter by lazy { ReportReasonAdapter() }
	private val photoAdapter by lazy { FeedbackPhotoAdapter() }
	private val permissions = arrayOf(
		Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.READ_EXTERNAL_STORAGE,
	)
	/**
	 * Index of the chosen reason in reasonAdapter, or -1 before any choice; submitReport reads the
	 * reason at this index, so the submit button stays disabled while it is -1.
	 */
	private var lastSelectedPosition = -1
	private val reportViewModel by viewModel<UserViewModel>()
	// 存储所有图片的OSS地址
	private val picUrls = ArrayList<String>()
	// 存储所有图片的本地路径
	private val localPaths = ArrayList<String>()
	override fun onStatusBarChanged(visibility: Int) {
		super.onStatusBarChanged(visibility)
		AppPrefs.getSystemData()
	}

	/**
	 * Hides the soft keyboard attached to this window before the activity closes.
	 */
	override fun finish() {
		KeyboardUtils.hideSoftInput(window)
		super.finish()
	}


	/**
	 * 上传文件（自动处理 STS Token）
	 *
	 * @param type 上传类型
	 * @param localPath 本地文件路径
	 */
	private fun uploadFile(type: Int, localPath: String) {
		// The local copy lets the null check smart-cast; a token whose expiration is still later
		// than the current millisecond clock is used directly, skipping the network request.
		val stsToken = this@ReportActivity.stsToken
		if (stsToken!=null &&
			stsToken.expiration > System.currentTimeMillis()) {
			uploadToOss(stsToken, type, localPath)
			return
		}
		// Otherwise a new token is requested and stored in the field for later uploads, and the
		// upload continues once it arrives; the !! assumes the observer delivers a non-null token.
		reportViewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>(null) {
			override fun onDataChange(data: StsToken?) {
				super.onDataChange(data)
				this@ReportActivity.stsToken = data
				// 上传到 OSS
				uploadToOss(this@ReportActivity.stsToken!!, type, localPath)
			}
		})
	}


	override fun initData() {
		if (titleBarLayout != null) {
			val titleBar = titleBarLayout
			backVisible = true
			titleBar!!.setTitle("举报")
			titleBar.setLightStyle()
		}
		reportInfo = intent.getSerializableExtra("intent_details") as ReportInfo?
		binding?.apply {

			// Every edit refreshes the character counter and re-checks whether submission is
			// allowed.
			etReportContent.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?, start: Int, count: Int, after: Int
				) { }

				override fun onTextChanged(
					s: CharSequence?, start: Int, before: Int, count: Int
				) { }

				override fun afterTextChanged(s: Editable?) {
					updateSubmitState() // 更新提交状态
				}
			})

			recyclerView3.layoutManager = LinearLayoutManager(
				this@ReportActivity, LinearLayoutManager.HORIZONTAL, false
			)
			val imageAdapter = photoAdapter
			recyclerView3.adapter =imageAdapter
			photoAdapter.setShowDeleteButton(true)
			// Only the ADD placeholder reacts to a plain tap, starting the permission and picker
			// flow; taps on attached pictures are ignored.
			imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
				val picture = adapter.data[position] as UserPicture
				if (picture.itemType == UserPicture.ADD) {
					requestPickPicture()
				}
			}
			// Deleting goes through a confirmation dialog. The position captured here is passed to
			// removePicture, which uses it as an index into picUrls and localPaths; this works
			// because the pictures sit before the ADD entry in the same order.
			imageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
				override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
					val picture = photoAdapter!!.getItem(position)
					if (view.id == R.id.iv_delete) {
						val bundle = Bundle()
						bundle.putString("intent_title", "确定要删除这张照片吗？")
						bundle.putString("intent_submit", "确定")
						bundle.putString("intent_cancel", "取消")
						bundle.putBoolean("intent_ok_dismiss", true)
						val commonDialog = BaseDialogFragment.createAndShow(ActivityUtils.getTopActivity() as FragmentActivity, CommonDialog::class.java, bundle) as CommonDialog
						commonDialog.setListener(object : CommonDialog.ButtonClickListener {
							override fun onSubmit() {
								removePicture(position, picture!!.picId)
							}

							override fun onCancel() {}
						})
					}
				}
			})
			recyclerView2.addItemDecoration(
				SpacingItemDecoration(2, SizeUtils.dp2px(22F), false)
			)
			recyclerView2.layoutManager = GridLayoutManager(this@ReportActivity, 2)
			val reasonAdapter = this@ReportActivity.reasonAdapter
			recyclerView2.adapter =reasonAdapter
			// Single-choice selection: the previously selected reason is cleared and redrawn
			// before the tapped one is marked, so at most one reason is selected. Tapping the
			// already selected reason does nothing, so a choice can be changed but not cleared.
			reasonAdapter.setOnItemClickListener { adapter, view, position ->
				// 忽略快速连击
				if (ClickThrottle.isRapidClickDefault()) return@setOnItemClickListener

				if (lastSelectedPosition != position) {
					// 处理前一个选中项
					if (lastSelectedPosition != -1) {
						(adapter.getItem(lastSelectedPosition) as ReportReason).setSelected(false)
						reasonAdapter.notifyItemChanged(lastSelectedPosition)
					}

					// 当前选中项
					val currentItem = adapter.getItem(position) as ReportReason
					// This branch only runs for a position other than the current selection, and
					// the old one was just cleared, so the toggle here marks the item selected.
					currentItem.setSelected(!currentItem.isSelected)
					reasonAdapter.notifyItemChanged(position)
					lastSelectedPosition = position
					updateSubmitState()
				}
			}
			// Seven fixed reasons, all unselected at start.
			reasonAdapter.setList(createReportReasons())

			// Disabled until updateSubmitState finds text, a reason and at least one uploaded
			// picture.
			textView.setEnabled(false)
			textView.setOnClickListener { submitReport() }
			val bottomView = findViewById<View>(R.id.bottom_view)
		}
		// The strip starts with only the ADD placeholder, so adding a picture is the only action
		// available at first.
		val tempList = ArrayList<UserPicture>()
		tempList.add(UserPicture(UserPicture.ADD))
		picList = tempList
		photoAdapter!!.setList(picList)
	}
	/**
	 * The counter shows the length against 200, e.g. "37/200". The button is enabled only when all
	 * three conditions hold, so removing the last picture or emptying the text disables it again.
	 */
	private fun updateSubmitState() {
		binding?.apply {
			// 更新字数统计
			textView2.text = "${etReportContent.text.length}/200"

			// 检查提交按钮状态
			val isEnabled = etReportContent.text.isNotEmpty() &&
				lastSelectedPosition != -1 &&
				picUrls.isNotEmpty()
			textView.isEnabled = isEnabled
		}
	}
	/**
	 * 执行OSS上传（带Token）
	 */
	private fun uploadToOss(token: StsToken, type: Int, localPath: String) {
		showLoadingMessage("上传中...")
		// The suffix is everything from the last dot, e.g. "/sdcard/a/b.jpg" gives ".jpg", and a
		// path without a dot gives no suffix. The remote name is the folder for the type followed
		// by the current millisecond time and the suffix.
		val suffix = if (localPath.lastIndexOf('.') >= 0) localPath.substring(localPath.lastIndexOf('.')) else ""
		// 生成唯一远程路径
		val remoteName = OssPathBuilder.getFolderPath(type) + System.currentTimeMillis() + suffix
		OssUploader.getInstance().uploadFile(token, remoteName, localPath, object : OssUploader.UploadCallback {
			override fun onSuccess(filePath: String) {
				dismissLoading()
				// Only type 2 results are recorded, which is the type requestPickPicture passes to
				// openPicker. The strip is rebuilt from localPaths: after the second upload
				// picList is [pic1, pic2, ADD], and after the third it is [pic1, pic2, pic3] with
				// no ADD, which stops further picking.
				if (type == 2) {
					localPaths.add(localPath)
					// 将OSS返回地址存入列表
					picUrls.add(filePath) // filePath参数即为OSS地址
					picList?.clear()
					for (src in localPaths) {
						val picture = UserPicture()
						picture.setSrc(src)
						picList?.add(picture)
					}
					if (localPaths.size < 3) picList?.add(UserPicture(UserPicture.ADD))
					// Adapter and view updates are posted to the main thread.
					runOnUiThread {
						photoAdapter!!.setList(picList)
						updateSubmitState()
					}
				}
			}
			override fun onProgress(currentSize: Long, totalSize: Long) { }
			// On failure nothing is added to the lists, and the message is shown as a toast.
			override fun onFailure(message: String) {
				dismissLoading()
				runOnUiThread { ToastUtils.showText(message) }
			}
		})
	}

	/**
	 * 提交举报
	 */
	private fun submitReport() {
		val request = ReportRequest()
		// Relies on lastSelectedPosition being a valid index, which the enabled-state rule ensures
		// before the button can be tapped.
		val item = reasonAdapter.getItem(lastSelectedPosition) as ReportReason
		request.topic = item.title
		val info = reportInfo
		if (info != null) {
			request.targetUid = info.targetUid
			// roomId is sent only when the ReportInfo carries a non-empty one.
			if (!TextUtils.isEmpty(info.roomId)) {
				request.roomId = info.roomId
			}
			request.content = binding?.etReportContent?.text.toString()
			request.pics= picUrls

			// 提交
			userViewModel.reportUser(request).observe(this, object : IStateObserver<Any>() {
				override fun onDataChange(data: Any?) {
					super.onDataChange(data)
					// Shows the success message, then closes the screen.
					ToastUtils.showText(getString(com.caltatia.modulemine.R.string.report_success))
					finish()
				}
			})
		}
	}


	/**
	 * 创建举报原因列表
	 */
	private fun createReportReasons(): List<ReportReason> {
		val reasons: MutableList<ReportReason> = ArrayList()
		reasons.add(ReportReason("头像或个人资料造假", false))
		reasons.add(ReportReason("骚扰、诽谤、辱骂等", false))
		reasons.add(ReportReason("涉及低俗或色情等", false))
		reasons.add(ReportReason("欺诈[酒托等骗钱红包]", false))
		reasons.add(ReportReason("垃圾广告或广告拉人", false))
		reasons.add(ReportReason("涉及未成年人", false))
		reasons.add(ReportReason("其他", false))
		return reasons
	}

	/**
	 * Shows an explanation dialog first. The storage permissions are requested only on
	 * confirmation, and the picker opens only if every one is granted.
	 */
	private fun requestPickPicture() {
		PermissionDialogHelper.showPermissionDialog(this,
			permissions, getString(R.string.wanyu_tip_string_request_local_video_and_camera),
			object : PermissionDialogHelper.PermissionDialogCallback {
				override fun onConfirm() {
					PermissionUtils.with(this@ReportActivity!!).permission(*permissions)
						.request(object : PermissionResultListener {
							override fun onGranted(permissions: List<String>, all: Boolean) {
								if (!all) {
									return
								}
								openPicker(false, 2)
							}

							override fun onDenied(permissions: List<String>, never: Boolean) {
								super.onDenied(permissions, never)
								// When the denial is permanent, the user is told and sent to the
								// permission page through PermissionUtils; an ordinary denial only
								// runs the default handling.
								if (never) {
									ToastUtils.showText(getString(R.string.miss_permissions))
									PermissionUtils.startPermissionActivity(
										this@ReportActivity, permissions
									)
								}
							}
						})
				}

				override fun onCancel() { }
			})
	}

	/**
	 * Removes the entry at position from both parallel lists so URLs and local paths stay aligned,
	 * then rebuilds picList with an ADD placeholder at the end. The placeholder always belongs
	 * there because at most two pictures remain after a removal.
	 */
	private fun removePicture(position: Int, picId: Long) {
		picUrls.removeAt(position)
		localPaths.removeAt(position)
		picList?.clear()
		for (local in localPaths) {
			val picture = UserPicture()
			picture.setSrc(local)
			picList?.add(picture)
		}
		picList?.add(UserPicture(UserPicture.ADD))
		photoAdapter!!.setList(picList)
		updateSubmitState()
	}

	/**
	 * The video branch picks a single clip of 4 to 15 seconds; the image branch picks one image,
	 * excluding WebP and allowing GIF, with compression applied.
	 */
	private fun openPicker(isShowVideo: Boolean, requestType: Int) {
		var model: PictureSelectionModel?
		if (isShowVideo) {
			model = PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
				.setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
				.setSelectorUIStyle(PictureSelectorStyle()).setMaxSelectNum(1)
				.setImageSpanCount(4).setSelectionMode(SelectModeConfig.SINGLE)
				.setMaxVideoSelectNum(1).setMinVideoSelectNum(1)
				.setRecordVideoMaxSecond(15).setRecordVideoMinSecond(4)
				.setFilterVideoMaxSecond(15).setFilterVideoMinSecond(4)
				.setSelectMaxDurationSecond(15).setSelectMinDurationSecond(4).isPreviewVideo(true)
				.isOpenClickSound(true).isPreviewImage(true).isDisplayCamera(false)
				.isSelectZoomAnim(true).setCompressEngine(ImageCompressEngine())
		} else {
			model = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
				.setImageEngine(PictureSelectorEngineImpl().createImageLoaderEngine())
				.setSelectorUIStyle(PictureSelectorStyle()).setMaxSelectNum(1)
				.setImageSpanCount(4).isWebp(false).isOpenClickSound(true)
				.isPreviewImage(true).isDisplayCamera(false).isSelectZoomAnim(true)
				.setCompressEngine(ImageCompressEngine()).isGif(true)
		}
		model?.forResult(object : OnResultCallbackListener<LocalMedia> {
			override fun onResult(result: ArrayList<LocalMedia>?) {
				result?.forEach { media ->
					var path = ""
					if (media.isCompressed) {
						path = media.compressPath
					} else if (!TextUtils.isEmpty(media.path)) {
						path = media.path
					}
					if(path.contains("content://")) {
						val uri = Uri.parse(path)
						path = FileUtils.getFilePathFromUri(uri, this@ReportActivity)
					}
					runOnUiThread {
						uploadIfNotEmpty(path, requestType)
					}
				}
			}

			override fun onCancel() { }
		})
	}

	/**
	 * Empty paths, such as from media with neither a compressed nor an original path, are skipped.
	 */
	private fun uploadIfNotEmpty(avatarPath: String, type: Int) {
		if(!TextUtils.isEmpty(avatarPath)) {
			uploadFile(type, avatarPath)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
	}
}
