package com.caltatia.modulechat.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.call.CallManager
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechat.R
import rtc.agora.AgoraManager

/**
 * The call page VideoDetailRouter opens: the callee of CallManager's apply answer, the RTC channel that answer
 * names, and hang-up. State 3 (sent by the float call window) hangs up at once.
 */
@Route(path = "/call/VideoDetailActivity")
class VideoDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mCallState = intent.getIntExtra("mCallState", 0)
        val isFromWindow = intent.getBooleanExtra("isFromWindow", false)
        val response = CallManager.getInstance().applyResponse
        if (mCallState == CALL_STATE_HANG_UP || response == null) {
            CallManager.getInstance().hangUp()
            finish()
            return
        }
        setContentView(R.layout.activity_video_detail)
        findViewById<TextView>(R.id.tv_call_name).text = response.username
        ImageLoader.loadImage(this, response.avatarSrc ?: "", findViewById<ImageView>(R.id.iv_call_avatar))
        if (!isFromWindow) {
            val engine = AgoraManager.rtcEngine ?: AgoraManager.initRtcEngine(this)
            engine.joinChannel(response.rtcToken, response.rtcChannelId, null, AppPrefs.getUserId()?.toIntOrNull() ?: 0)
        }
        findViewById<TextView>(R.id.tv_call_hang_up).setOnClickListener {
            CallManager.getInstance().hangUp()
            finish()
        }
    }

    companion object {
        const val CALL_STATE_HANG_UP = 3
    }
}
