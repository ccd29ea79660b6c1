/*
 * Runs a face liveness check: it reads an OCR record from the intent, turns its
 * whitespace-separated motion sequence into integer motion codes, hands these with other record
 * fields to the face SDK, and starts verification. SDK callbacks drive the screen: each step shows
 * a prompt text, a demo animation, an optional sound and a row of dot indicators. Interruptions,
 * timeouts and lost tracking pause the camera and open a dialog whose button restarts from the
 * first motion. Captured image bytes are uploaded to object storage with a cached or freshly
 * loaded STS token, and the resulting object key is returned as the activity result.
 */
package com.caltatia.modulemine.ui.realname

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.OCRBean
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.realname.view.LFGifView
import com.caltatia.modulemine.ui.realname.view.OcrAlertDialog

import facesdk.FaceSdkManager
import app.detect.DetectListener
import app.model2.DetectResult
import app.model2.ImageData
import app.config2.EnvKeys
import app.viewmodel.UserViewModel
import mine.databinding.ActivityLivenessBinding
import media.audio.SoundPlayer
import ui.anim.DensityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/LivenessActivity")
class LivenessActivity : BaseVmActivity<ActivityLivenessBinding>() {
    /**
     * initData overwrites this from the intent extra "ocrBean" and then dereferences it with !!,
     * so launching without that extra throws.
     */
    @JvmField
    @Autowired(name = "ocrBean", required = false)
    var ocrBean: OCRBean? = null

    private var indicatorGroup: ViewGroup? = null

    private var context: Context? = null

    /**
     * 0 uploads on every image batch the SDK delivers; 1 uploads only when the detection event
     * code is 4; any other value never uploads.
     */
    @Autowired(name = "type",required = false)
    @JvmField
    var type = 0

    private var gifView: LFGifView? = null
    private var tipView: TextView? = null

    /**
     * One code per non-empty motion token: 0 BLINK, 1 NOD, 2 MOUTH, 3 YAW. It is set in initData
     * and read with !! elsewhere, so those methods must run after initData.
     */
    private var motionTypes: IntArray? = null
    private var imageView: ImageView? = null
    private var motionNames: Array<String>? = null
    private var livenessDialog: OcrAlertDialog? = null

    private var progressDialog: ProgressDialog? = null

    private var stsToken: StsToken? = null
    private var overlapFragment: CameraOverlapFragment? = null
    /**
     * 1-based index into motionTypes of the motion being prompted; 0 means no step shown yet, so
     * playStepSound plays nothing.
     */
    private var currentStep = 0

    // 是否播放提示音，默认开启
    private var soundEnabled = true

    private val detector: SoundPlayer = SoundPlayer()

    private val viewModel by viewModel<UserViewModel>()

    /**
     * Nulling the field lets showProgressDialog create a fresh dialog next time.
     */
    private fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showDetectViews() {
        gifView?.visibility = View.VISIBLE
        indicatorGroup?.visibility = View.VISIBLE
        tipView?.visibility = View.VISIBLE
    }

    /**
     * Re-enables only the first dot and jumps back to the prompt for motionTypes[0], so detection
     * always restarts from the first motion.
     */
    private fun restartDetection() {
        setCameraPaused(false)
        if (motionTypes!!.size >= 1) {
            indicatorGroup!!.getChildAt(0).isEnabled = true
        }
        detector.release()
        showCurrentMotionPrompt()
    }

    private fun setCameraPaused(pause: Boolean) {
        if (pause) {
            overlapFragment?.closeCamera()
        } else {
            overlapFragment?.resumeCamera()
        }
    }


    // 显示动作演示动画
    private fun showAnimation(gifId: Int) {
        // -1 is treated as no animation; showStep already skips 0.
        if (gifId != -1) {
            gifView!!.setMovieResource(gifId)
            updateDialogIfShowing(null)
        }
    }

    /**
     * If the stored dialog exists but is no longer showing, it is dropped and the method recurses
     * once to create a new one; a dialog that is already showing is left alone.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "请等待...", "正在校验...", true)
        } else if (!progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
            showProgressDialog()
        }
    }

    // 停止提示音并隐藏检测视图
    private fun prepareDetection(root: ViewGroup?) {
        detector.release()
        hideDetectViews()
    }

    // 显示每一步的提示语 + 动画
    private fun showStep(stringRes: Int, gifRes: Int, step: Int) {
        tipView!!.text = getStringRes(stringRes)
        if (gifRes != 0) showAnimation(gifRes)
        if (step - 2 >= 0) indicatorGroup!!.getChildAt(step - 2).isEnabled = false
        currentStep = step
        playStepSound(step)
    }


    // 播放当前活体识别动作的提示音
    private fun playStepSound(step: Int) {
        // step-1 picks the motion; with "BLINK NOD", step 2 reads code 1 and plays the nod sound.
        // Codes outside 0..3 play nothing.
        if (step > 0) {
            when (motionTypes!![step - 1]) {
                0 -> if (soundEnabled) detector.playAsset(context, "notice_blink.mp3", true)
                1 -> if (soundEnabled) detector.playAsset(context, "notice_nod.mp3", true)
                2 -> if (soundEnabled) detector.playAsset(context, "notice_mouth.mp3", true)
                3 -> if (soundEnabled) detector.playAsset(context, "notice_yaw.mp3", true)
            }
        }
    }

    // 如果对话框已经显示，更新文字并返回true
    private fun updateDialogIfShowing(msg: String?): Boolean {
        // Serves both as a check and an update: a null msg only asks whether the dialog is up.
        if (livenessDialog != null && livenessDialog!!.isShowing) {
            if (msg != null) livenessDialog!!.setMessage(msg)
            return true
        }
        return false
    }

    // 获取字符串资源
    private fun getStringRes(resId: Int): String {
        return resources.getString(resId)
    }

    // 关闭页面
    fun exit() {
        finish()
    }

    // 关闭检测页面时停止检测
    override fun finish() {
        overlapFragment?.stopDetection()
        overlapFragment = null
        super.finish()
    }

    // 隐藏检测相关的视图
    private fun hideDetectViews() {
        gifView?.visibility = View.GONE
        indicatorGroup?.visibility = View.GONE
        tipView?.visibility = View.GONE
    }


    override fun initData() {
        context = this@LivenessActivity
        getTitleBar()?.setTitle("真人认证")
        // Replaces any value injected into ocrBean.
        ocrBean = getIntent().getSerializableExtra("ocrBean") as OCRBean?
        val bind = getBinding()
        bind?.let {
            gifView = it.gifView
            tipView = it.tipText
            imageView = it.imageView
            // Turning the box off stops the current sound; turning it on replays the prompt for
            // currentStep. Exceptions from the player are only printed.
            it.checkBox.setOnCheckedChangeListener { _, isChecked ->
                soundEnabled = isChecked
                try {
                    if (!isChecked) detector.stop()
                    else playStepSound(currentStep)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        overlapFragment = supportFragmentManager.findFragmentById(R.id.overlapFragment) as CameraOverlapFragment?

        motionNames = ocrBean!!.motionSequence.split("\\s+".toRegex()).toTypedArray()
        // Splits on runs of whitespace; a leading space yields an empty first token, which the
        // loop below drops. Example: " blink  NOD" gives ["BLINK"-like "blink", "NOD"] and
        // motionTypes [0, 1].
        val motionKeys = ocrBean!!.motionSequence.split("\\s+".toRegex()).toTypedArray()
        val ocrMotions = mutableListOf<String>()
        for (key in motionKeys) {
            if (!TextUtils.isEmpty(key)) ocrMotions.add(key)
        }
        // Unrecognised tokens keep the IntArray default 0, so "SMILE NOD" becomes [0, 1].
        this.motionTypes = IntArray(ocrMotions.size)
        for (i in ocrMotions.indices) {
            if (ocrMotions[i].equals("BLINK", ignoreCase = true)) {
                this.motionTypes!![i] = 0
            } else if (ocrMotions[i].equals("NOD", ignoreCase = true)) {
                this.motionTypes!![i] = 1
            } else if (ocrMotions[i].equals("MOUTH", ignoreCase = true)) {
                this.motionTypes!![i] = 2
            } else if (ocrMotions[i].equals("YAW", ignoreCase = true)) {
                this.motionTypes!![i] = 3
            }
        }
        // Overrides the default from the record; the checkbox listener only changes it on later
        // toggles.
        soundEnabled = ocrBean!!.isSoundNotice
        // Copies record fields one-to-one into the SDK configuration; count is fixed at 10.
        val detectResult = DetectResult()
        detectResult.landmarks = motionTypes
        detectResult.sourceId = ocrBean!!.outType
        detectResult.path = ocrBean!!.complexity
        detectResult.count = 10
        detectResult.title = ocrBean!!.name
        detectResult.label = ocrBean!!.cardNo
        detectResult.isValid = ocrBean!!.isHack

        FaceSdkManager.getInstance().applyConfig(detectResult)
        FaceSdkManager.getInstance().startVerify(object : DetectListener {
            override fun onResult(i: Int, s: String) {
                dismissDialog()
            }

            override fun onDetectStart() {
                showProgressDialog()
            }

            // Only codes 0 and 1 open a dialog; other codes are ignored.
            override fun detectInterrupt(code: Int) {
                when (code) {
                    0 -> showDialog("请勿移出框外，并连续完成检测动作")
                    1 -> showDialog("检测到多个人脸，请重新尝试检测")
                }
            }

            override fun detectTimeout() {
                showDialog("动作超时")
            }

            override fun onError(i: Int, s: String) {

            }

            // With type 0 the first image is uploaded before the event is handled, so the upload
            // can start while later steps are still being prompted.
            override fun onBatchReady(code: Int, status: Int, imageDatas: Array<ImageData>?) {
                when (type) {
                    0 -> {
                        if (imageDatas != null && imageDatas[0] != null) {
                            val data = imageDatas[0]!!.data
                            fetchTokenAndUpload(data)
                        }
                        handleDetectEvent(code, status, imageDatas)
                    }

                    1 -> {
                        handleDetectEvent(code, status, imageDatas)
                    }
                }
            }
        }, EnvKeys.getServerUrl())
        // Builds one 6dp dot per motion, each 6dp apart, all starting enabled; showStep and
        // showDialog later toggle them by index.
        indicatorGroup = findViewById<View>(R.id.viewGroup) as ViewGroup
        if (motionTypes!!.size >= 1) {
            for (i in motionTypes!!.indices) {
                val iv = TextView(this)
                iv.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector)
                iv.isEnabled = true
                val params =
                    LinearLayout.LayoutParams(DensityUtil.dpToPx(6), DensityUtil.dpToPx(6))
                params.leftMargin = DensityUtil.dpToPx(6)
                indicatorGroup!!.addView(iv, params)
            }
        }
    }

    /**
     * Code -1000 is fatal: status selects the toast text and the screen exits. Otherwise code 8
     * restarts the prompt, codes 0..3 prompt a motion with status+1 as the step (status 1 with
     * code 1 shows step 2, nod), 4 ends detection, 5 reports lost tracking.
     */
    private fun handleDetectEvent(code: Int, status: Int, imageDatas: Array<ImageData>?) {
        if (code == -1000) {
            val step = when (status) {
                1002 -> "未获取到图片数据"
                1003 -> "内部错误"
                1004 -> "包名绑定错误"
                1005 -> "sdk初始化失败,模型加载失败"
                else -> "未知异常"
            }
            // The application context is used so the toast is not tied to the activity that exit
            // finishes right after.
            Toast.makeText(applicationContext, step, Toast.LENGTH_LONG).show()
            exit()
        } else {
            when (code) {
                8 -> showCurrentMotionPrompt()
                0 -> showStep(R.string.note_blink, R.raw.raw_detect_blink, status + 1)
                1 -> showStep(R.string.note_nod, R.raw.raw_detect_nod, status + 1)
                2 -> showStep(R.string.note_mouth, R.raw.raw_detect_mouth, status + 1)
                3 -> showStep(R.string.note_yaw, R.raw.raw_detect_yaw, status + 1)
                4 -> {
                    // With type 0 the image was already uploaded in onBatchReady, so completion
                    // only silences sound and hides the views; type 1 uploads here.
                    if (type == 0) prepareDetection(indicatorGroup)
                    if (type == 1) {
                        if (imageDatas != null && imageDatas[0] != null) {
                            val data = imageDatas[0]!!.data
                            fetchTokenAndUpload(data)
                        }
                    }
                }

                5 -> showDialog("追踪目标丢失")
            }
        }
    }

    // 显示弹窗提示
    private fun showDialog(msg: String) {
        // The camera is paused before anything else, so even when only the text of an open dialog
        // is replaced, detection stays stopped.
        setCameraPaused(true)
        if (updateDialogIfShowing(msg)) return
        // All dots are re-enabled because confirming the dialog restarts from the first motion.
        if (motionTypes!!.size >= 1) {
            for (i in motionTypes!!.indices) {
                indicatorGroup!!.getChildAt(i)?.isEnabled = true
            }
        }
        hideDetectViews()
        livenessDialog = OcrAlertDialog(context, msg) { v: View? ->
            showDetectViews()
            restartDetection()
            setCameraPaused(false)
        }
        // Showing a dialog on a finishing activity fails with a window error, so it is skipped;
        // the camera then stays paused and the views hidden.
        if ((context as Activity?)!!.isFinishing) return
        livenessDialog!!.show()
        detector.release()
    }

    // 释放弹窗
    fun dismissLivenessDialog() {
        if (livenessDialog != null) {
            if (livenessDialog!!.isShowing) livenessDialog!!.dismiss()
            livenessDialog = null
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Dismissing both dialogs here keeps their windows from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        overlapFragment = null
        dismissLivenessDialog()
        dismissDialog()
    }

    override fun onPause() {
        super.onPause()
        // Sound stops whenever the screen leaves the foreground.
        detector.stop()
    }

    override fun onResume() {
        super.onResume()
        // When returning with the dialog still open, the prompt sound is stopped again so nothing
        // plays behind the dialog.
        if (updateDialogIfShowing(null)) detector.stop()
    }

    /**
     * Always prompts motionTypes[0] as step 1, so the step-2 dot logic in showStep starts clean.
     */
    private fun showCurrentMotionPrompt() {
        when (motionTypes!![0]) {
            0 -> showStep(R.string.note_blink, R.raw.raw_detect_blink, 1)
            1 ->showStep(R.string.note_nod, R.raw.raw_detect_nod, 1)
            2 -> showStep(R.string.note_mouth, R.raw.raw_detect_mouth, 1)
            3 -> showStep(R.string.note_yaw, R.raw.raw_detect_yaw, 1)
        }
    }

    private fun fetchTokenAndUpload(data: ByteArray) {
        // 如果 token 为空或者已经过期，就重新获取
        if (stsToken == null || stsToken!!.expiration <= System.currentTimeMillis()) {
            viewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>() {
                override fun onDataChange(token: StsToken?) {
                    super.onDataChange(token)
                    stsToken = token
                    val currentToken = stsToken
                    // A null token delivered here throws on !!.
                    uploadImage(currentToken!!, data)
                }
            })
        } else {
            // 有效直接用
            uploadImage(stsToken!!, data)
        }
    }

    private fun uploadImage(stsToken: StsToken, data: ByteArray) {
        // The object name is the folder for 3 plus the current time in milliseconds and ".jpg".
        val objectName =
            OssPathBuilder.getFolderPath(3) + System.currentTimeMillis() + ".jpg"
        OssUploader.getInstance().uploadBytes(
            stsToken,
            objectName,
            data,
            object : OssUploader.UploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                override fun onSuccess(objectKey: String) {
                    dismissDialog()
                    val intent = Intent()
                    intent.putExtra("intent_picture", objectKey)
                    // The caller reads the uploaded object key from the "intent_picture" extra.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onFailure(error: String) {
                    dismissDialog()
                    ToastUtils.showText(getString(R.string.upload_fail))
                    // No result is set on failure, so the caller receives RESULT_CANCELED.
                    finish()
                }
            })
    }

    companion object
}
