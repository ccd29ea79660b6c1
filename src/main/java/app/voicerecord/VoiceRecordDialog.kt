package app.voicerecord

import android.content.DialogInterface
import android.view.View
import com.caltatia.businessbase.utils.AppDebugCheck
import com.caltatia.businessbase.widget.AudioButton
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulemine.R
import mine.databinding.VoiceRecordBinding

/**
 * Full-screen dialog that hosts an AudioButton for recording voice. initViews reads the "voice"
 * argument and then posts the button setup to the UI thread. The button's recorded result is
 * forwarded to whichever listener was set through setUploadListener. On dismiss the button is
 * stopped and reset before the base dismissal runs.
 */
class VoiceRecordDialog : BaseDialog<VoiceRecordBinding>() {

    private var voicePath: String? = null

    /**
     * Receives the path and duration passed through from the button's onAudioRecorded callback.
     */
    interface OnUploadAudioListener {

        fun onAudioUploaded(audioPath: String?, duration: Int)
    }

    /**
     * This listener is read only when a recording arrives, so it may be set before or after the
     * dialog is shown. Recordings that arrive while it is null are dropped.
     */
    private var uploadListener: OnUploadAudioListener? = null

    private fun postSetup() {
        // Setup runs through runOnUiThread. If binding is still null at that point, the button is
        // never configured.
        activity.runOnUiThread {
            setupAudioButton()
        }
    }

    private fun setupAudioButton() {
        binding?.let { binding ->
            binding.recordButton.bindActivity(activity)
            // These minimum and maximum recording limits are passed straight to AudioButton, which
            // interprets them.
            binding.recordButton.setMinRecord(5000)
            binding.recordButton.setMaxRecordDuration(25000)

            binding.recordButton.setOnUploadAudioListener(object : AudioButton.OnUploadAudioListener {
                override fun onAudioRecorded(audioPath: String?, duration: Int) {
                    uploadListener?.onAudioUploaded(audioPath, duration)
                }

                // Deletion and cancellation are not forwarded, so the upload listener only ever
                // hears about completed recordings.
                override fun onAudioDeleted() {

                }

                override fun onAudioCancelled() {
                }
            })
        }
    }

    override fun initViews() {
        arguments?.let {
            // The value is read only when arguments exist, so without them voicePath stays null.
            voicePath = it.getString("voice")
        }
        postSetup()
    }

    override fun isFullScreen() = true
    override fun getLayoutId() = R.layout.dialog_voice_record


    fun setUploadListener(onUploadAudioListener: OnUploadAudioListener?) {
        uploadListener = onUploadAudioListener
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Rapid repeat clicks return here, before the id check runs.
        if (AppDebugCheck.isRapidClickDefault()) return

        when (v.id) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The button is stopped and released before it is reset. Both calls run before
        // super.onDismiss, while the binding is still reachable.
        binding?.recordButton?.stopAndRelease()
        binding?.recordButton?.resetRecord()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
    }

}
