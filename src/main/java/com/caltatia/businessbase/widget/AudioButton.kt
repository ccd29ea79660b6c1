/*
 * Drives a record, preview, use and delete flow for a voice clip through a five-value state
 * machine wrapped in a FrameLayout. Taps on the record area and the preview area, plus the record
 * button's finish event, all lead into requestPermissionAndRecord. That method shows a permission
 * dialog, requests permissions and then starts or stops the AudioRecorder instance or plays or
 * pauses the AudioPlayer instance, depending on the current state. Recorder and player callbacks
 * set the state and call updateView, which switches views and texts on the bound activity's UI
 * thread. bindActivity must be called before any of these paths runs.
 */
package com.caltatia.businessbase.widget

import android.Manifest
import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.AudioButtonBinding
import audio.AudioPlayer
import com.kotlin.ktx.FunctionClickListener
import com.kotlin.ktx.SoftInputClickListener
import com.kotlin.ktx.gone
import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import java.math.BigDecimal
import permission.PermissionResultListener
import permission.PermissionUtils
import recorder.AudioRecorder

/**
 * Description : 语音录制按钮
 */
class AudioButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds the state codes and the current state; the getters let outside code compare against
     * the private constants.
     */
    companion object {
        // 空闲
        private const val STATE_IDLE = 0
        // 录音中
        private const val STATE_RECORDING = 1
        // 录制完成
        private const val STATE_RECORDED = 2
        // 播放中
        private const val STATE_PLAYING = 3
        // 暂停播放
        private const val STATE_PAUSED = 4
        /**
         * Lives in the companion object, so every AudioButton shares one state value. It goes IDLE
         * to RECORDING on recorder start, then to RECORDED or back to IDLE on stop. A tap takes
         * RECORDED or PAUSED to PLAYING; a tap, completion or error takes PLAYING to PAUSED.
         * Delete and resetRecord return it to IDLE.
         */
        var state = STATE_IDLE
        fun getIdleState(): Int {
            return STATE_IDLE
        }

        fun getRecordingState(): Int {
            return STATE_RECORDING
        }

        fun getRecordedState(): Int {
            return STATE_RECORDED
        }

        fun getPlayingState(): Int {
            return STATE_PLAYING
        }

        fun getPausedState(): Int {
            return STATE_PAUSED
        }
    }

    protected var mBinding: AudioButtonBinding? = null

    /**
     * Set by the recorder callbacks; their difference is checked against minRecord and sent,
     * divided by 1000, as the upload duration.
     */
    private var startTime : Long = 0
    private var stopTime : Long = 0

    /**
     * 最小录制时长 单位毫秒 默认3000毫秒
     */
    private var minRecord = 3000

    /**
     * 最大录制时长 单位毫秒 默认60秒
     */
    private var maxRecord = 60000

    /**
     * Requested together; onGranted acts only when all of them are granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)


    /**
     * When null, the recorded, deleted and cancelled notifications are skipped through safe calls.
     */
    private var uploadListener : OnUploadAudioListener? =null

    /**
     * Read by updateView, requestPermissionAndRecord and setTextColor; using any of them before
     * bindActivity throws because the property is still uninitialized.
     */
    lateinit var mActivity : FragmentActivity

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_audio_button, this, true)

        setBackgroundColor(Color.TRANSPARENT)
        // Setting a listener makes the view clickable, so taps on its transparent background are
        // consumed here instead of reaching views behind it.
        setOnClickListener(this::onEmptyClick)

        mBinding?.run {
            // Only the finish event acts. It shows frAudio and goes through
            // requestPermissionAndRecord, whose RECORDING branch stops the recorder.
            videoButton.setOnRecordListener(object : VideoButton.RecordListener {
                override fun onRecordStart() {

                }

                override fun onRecordProgress() {

                }

                override fun onRecordFinish() {
                    frAudio.setVisibility(VISIBLE)
                    requestPermissionAndRecord()
                }

                override fun onRecordCancel() {

                }
            })
            videoButton.setOnAnimatorUpdateListener(object : VideoButton.ProgressUpdateListener {
                override fun onUpdate(valueAnimator: ValueAnimator) {
                    val duration = valueAnimator.currentPlayTime
                    // Rounds milliseconds to the nearest second by adding 500 and truncating: 2499
                    // ms gives 2.999, shown as "2s", while 2500 ms gives exactly 3, shown as "3s".
                    val sec = BigDecimal(((duration + 500) / 1000.0)).setScale(0, BigDecimal.ROUND_DOWN).toString()
                    textView3.text = "${sec}s"
                }
            })

            frAudio.visible()
            frAudio.setOnClickListener(this@AudioButton::onRecordAreaClick)
            // Stops the record button's progress animation, unless recording has not yet passed
            // the minimum time; in that case a toast is shown and recording goes on.
            frameLayout3.setOnClickListener {
                if (videoButton.recording && !videoButton.overMinRecordTime){
                    ToastUtils.showText("时间太短")
                    return@setOnClickListener
                }
                videoButton.stopProgressAnimation()
            }
            frAudioPlay.setOnClickListener(this@AudioButton::onRetryClick)
            // 使用
            frFinish.setOnClickListener(FunctionClickListener {
                // The click reaches requestPermissionAndRecord, so playback is paused by its
                // PLAYING branch only after the dialog is confirmed and permissions are granted.
                if (state == STATE_PLAYING){
                    frAudio.performClick()
                }
                // The path comes from the recorder instance; the duration uses integer division,
                // so 4999 ms is reported as 4 seconds.
                val mediaPath = AudioRecorder.getInstance().getAudioPath()
                // 上传音频
                uploadListener?.onAudioRecorded(mediaPath, ((stopTime - startTime) / 1000).toInt())
            })
            // 清除
            frDelete.setOnClickListener(SoftInputClickListener(frDelete, {
                // 停止播放
                if (state == STATE_PLAYING){
                    frAudio.performClick()
                }
                // Going to IDLE makes updateView pause the player if it is still playing, then
                // restore the empty record view.
                state = STATE_IDLE
                updateView()
                // 清除录音
                uploadListener?.onAudioDeleted()
            }))

            AudioRecorder.getInstance().setCallback(object : AudioRecorder.RecorderCallback {
                override fun start() {
                    startTime = System.currentTimeMillis()
                    state = STATE_RECORDING
                    updateView()
                }

                // A clip shorter than minRecord falls back to IDLE, so it is never offered for
                // preview or use; with the default 3000, a 2400 ms take ends in IDLE.
                override fun stop() {
                    stopTime = System.currentTimeMillis()
                    state = STATE_IDLE
                    val duration = stopTime - startTime
                    if (duration >= minRecord){
                        state = STATE_RECORDED
                    }
                    updateView()
                }

                // Any recorder error drops back to IDLE and shows a retry toast.
                override fun onError() {
                    ToastUtils.showText("录制失败，请重试")
                    state = STATE_IDLE
                    updateView()
                }

            })

            // Completion and error both leave PAUSED, so the next tap plays the clip again through
            // the RECORDED/PAUSED branch; the error message is ignored.
            AudioPlayer.getInstance().setCallback(object : AudioPlayer.PlayerCallback{
                override fun onComplete() {
                    state = STATE_PAUSED
                    updateView()
                }

                override fun onError(errorMsg : String) {
                    state = STATE_PAUSED
                    updateView()
                }

            })
        }
    }

    private fun onEmptyClick(view: View) {

    }

    /**
     * Both areas share one state-driven entry point; what a tap does depends only on the current
     * state.
     */
    private fun onRecordAreaClick(view: View) {
        requestPermissionAndRecord()
    }

    private fun onRetryClick(view: View) {
        requestPermissionAndRecord()
    }

    private var uploadStartTime : Long = 0

    private fun updateView() {
        // Returns without effect if inflation produced no binding; runOnUiThread lets callbacks
        // from any thread update the views.
        val tempBinding = mBinding?: return
        mActivity.runOnUiThread {
            when(state){
                STATE_IDLE -> {
                    // 空闲
                    if (AudioPlayer.getInstance().isPlaying()){
                        AudioPlayer.getInstance().pause()
                    }
                    // Idle shows only the record area and the tip, resets the timer text and
                    // pauses any playback still running.
                    tempBinding.frAudio.visible()
                    tempBinding.frAudioPlay.gone()
                    tempBinding.frDelete.gone()
                    tempBinding.frFinish.gone()
                    tempBinding.textView3.text = "0s"
                    tempBinding.textView2.text = "点击录制"
                    tempBinding.imageView2.setImageResource(R.drawable.ic_audio_play)

                    tempBinding.tvRecordTip.visible()
                }

                // Starts the record button's progress animation, whose updates drive the seconds
                // text.
                STATE_RECORDING -> {
                    // 录制中
                    tempBinding.videoButton.startRecording()
                    tempBinding.frAudioPlay.gone()
                    tempBinding.frAudio.gone()
                    tempBinding.textView2.text = "录制中"
                    tempBinding.imageView2.setImageResource(R.drawable.ic_audio_stop)

                    tempBinding.tvRecordTip.invisible()
                }

                // Resets the record button and shows the preview, delete and use controls.
                STATE_RECORDED -> {
                    // 录制结束
                    tempBinding.videoButton.resetState()
                    tempBinding.frAudioPlay.visible()
                    tempBinding.frAudio.gone()
                    tempBinding.frDelete.visible()
                    tempBinding.frFinish.visible()
                    tempBinding.textView2.text = "点击试听"

                    tempBinding.tvRecordTip.invisible()

                    tempBinding.imageView2.setImageResource(R.drawable.ic_audio_play)
                }

                // Uses the same layout as RECORDED and PAUSED; only the label and the icon differ.
                STATE_PLAYING -> {
                    // 播放中
                    tempBinding.frAudioPlay.visible()
                    tempBinding.frAudio.gone()
                    tempBinding.frDelete.visible()
                    tempBinding.frFinish.visible()
                    tempBinding.textView2.text = "试听中"

                    tempBinding.tvRecordTip.invisible()

                    tempBinding.imageView2.setImageResource(R.drawable.ic_audio_stop)
                }

                STATE_PAUSED -> {
                    // 播放停止
                    tempBinding.frAudioPlay.visible()
                    tempBinding.frAudio.gone()
                    tempBinding.frDelete.visible()
                    tempBinding.frFinish.visible()
                    tempBinding.textView2.text ="暂停"

                    tempBinding.tvRecordTip.invisible()

                    tempBinding.imageView2.setImageResource(R.drawable.ic_audio_play)
                }
            }
        }
    }

    /**
     * 绑定Activity  使用前必须先调用
     */
    fun bindActivity(activity: FragmentActivity){
        mActivity = activity
    }

    /**
     * Every action, including pause, goes through the permission dialog first; cancelling it calls
     * onAudioCancelled whatever the state is.
     */
    @SuppressLint("CheckResult")
    fun requestPermissionAndRecord(){
        val message = mActivity.getString(R.string.wanyu_tip_string_request_send_voice)
        PermissionDialogHelper.showPermissionDialog(
            mActivity,
            permissions,
            message,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(mActivity).permission(*permissions).request(object : PermissionResultListener {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // If only some permissions are granted, nothing happens.
                            if (all){
                                if (state == STATE_IDLE){
                                    AudioRecorder.getInstance().startRecording()
                                }else if (state == STATE_RECORDING){
                                    // State is not changed here; it changes when the recorder
                                    // callbacks fire.
                                    AudioRecorder.getInstance().stopRecording()
                                    AudioRecorder.getInstance().release()
                                }else if (state == STATE_RECORDED || state == STATE_PAUSED){
                                    // 开始播放
                                    state = STATE_PLAYING
                                    uploadStartTime = System.currentTimeMillis()
                                    // The view switches to PLAYING before play is called on the
                                    // recorded file path.
                                    updateView()
                                    AudioPlayer.getInstance().play(AudioRecorder.getInstance().getAudioPath())
                                }else if (state == STATE_PLAYING){
                                    // 暂停播放
                                    state = STATE_PAUSED
                                    // State is set to PAUSED before pausing, so updateView draws
                                    // the paused layout.
                                    AudioPlayer.getInstance().pause()
                                    updateView()
                                }
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            // When permissions are permanently denied, a toast is shown and the
                            // app's permission settings are opened.
                            if (never) {
                                ToastUtils.showText(mActivity.getString(R.string.miss_permissions))
                                PermissionUtils.startPermissionActivity(mActivity, permissions)
                            }
                        }
                    })
                }

                override fun onCancel() {
                    uploadListener?.onAudioCancelled()
                }
            }
        )

    }

    /**
     * 重置录音为初始状态
     */
    fun resetRecord(){
        // Edits the views directly instead of calling updateView, so it works without mActivity;
        // the player, recorder, record button, icon and tip are left as they are.
        mBinding?.run {
            frAudioPlay.gone()
            frAudio.visible()
            frDelete.gone()
            frFinish.gone()
            state = STATE_IDLE
            textView3.text = "0s"
            textView2.text = "点击录音"
        }
    }

    /**
     * 停止播放和录音
     */
    fun stopAndRelease(){
        // Pauses the player and stops and releases an active recording; it does not change state
        // or the views.
        if (AudioPlayer.getInstance().isPlaying()){
            AudioPlayer.getInstance().pause()
        }

        when (state) {
            STATE_PLAYING -> {
                AudioPlayer.getInstance().pause()
            }
            STATE_RECORDING -> {
                AudioRecorder.getInstance().stopRecording()
                AudioRecorder.getInstance().release()
            }
        }
    }

    /**
     * 设置最大录制时长 单位毫秒 默认60秒
     */
    fun setMaxRecordDuration(time: Int) {
        maxRecord = time
        // The record button takes whole seconds through integer division, for example 60000 gives
        // 60 and 2500 gives 2.
        mBinding?.videoButton?.mProgressBarDuration = time / 1000
    }

    /**
     * 设置最小录制时长 单位毫秒 默认3000毫秒
     */
    fun setMinRecord(time: Int) {
        minRecord = time
        // Also converted to whole seconds, so 3000 gives 3; minRecord itself stays in milliseconds
        // for the stop check.
        mBinding?.videoButton?.mMinRecordTime = time / 1000
    }

    fun setOnUploadAudioListener(listener : OnUploadAudioListener?){
        this.uploadListener = listener
    }

    /**
     * onAudioRecorded fires from the use control, onAudioDeleted from delete, and onAudioCancelled
     * when the permission dialog is cancelled.
     */
    interface OnUploadAudioListener{
        fun onAudioRecorded(audioPath: String?, duration: Int)

        fun onAudioDeleted()

        fun onAudioCancelled()
    }

    fun setTextColor(color : Int){
        mBinding?.run {
            // color is a color resource id, resolved through the bound activity; it applies to
            // both the status and timer texts.
            textView2.setTextColor(ContextCompat.getColor(mActivity, color))
            textView3.setTextColor(ContextCompat.getColor(mActivity, color))
        }
    }


}
