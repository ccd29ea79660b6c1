package com.caltatia.modulechat.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.call.CallManager
import com.caltatia.businessbase.service.CallOtherService
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechat.R
import io.agora.rtc.IRtcEngineEventHandler
import rtc.agora.AgoraManager

/**
 * The call page VideoDetailRouter opens for the call CallManager holds: placing it (state 1: joins the channel the
 * apply answer names), a call coming in (state 2: rings until accepted, which joins), or back in the call from the
 * float window (state 3). The other side joining shows the call; its leaving ends it (CallManager hangs up).
 * Minimizing leaves the call on in the float window (CallOtherService).
 */
@Route(path = "/call/VideoDetailActivity")
class VideoDetailActivity : AppCompatActivity() {

    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            showInCall()
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mCallState = intent.getIntExtra("mCallState", 0)
        val isFromWindow = intent.getBooleanExtra("isFromWindow", false)
        val response = CallManager.getInstance().applyResponse
        if (response == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_video_detail)
        findViewById<TextView>(R.id.tv_call_name).text = response.username
        ImageLoader.loadImage(this, response.avatarSrc ?: "", findViewById<ImageView>(R.id.iv_call_avatar))
        if (AgoraManager.rtcEngine == null) AgoraManager.initRtcEngine(this)
        AgoraManager.eventHandler.addHandler(rtcHandler)
        if (isFromWindow) stopService(Intent(this, CallOtherService::class.java))
        val accept = findViewById<TextView>(R.id.tv_call_accept)
        when (mCallState) {
            CallManager.CALL_STATE_INCOMING -> {
                findViewById<TextView>(R.id.tv_call_state).setText(R.string.call_incoming)
                accept.visibility = View.VISIBLE
                accept.setOnClickListener {
                    accept.visibility = View.GONE
                    CallManager.getInstance().joinChannel(this)
                }
            }

            CallManager.CALL_STATE_IN_CALL -> showInCall()
            else -> if (!isFromWindow) CallManager.getInstance().joinChannel(this)
        }
        findViewById<TextView>(R.id.tv_call_hang_up).setOnClickListener {
            CallManager.getInstance().hangUp()
            finish()
        }
        findViewById<TextView>(R.id.tv_call_minimize).setOnClickListener {
            startService(Intent(this, CallOtherService::class.java))
            finish()
        }
    }

    private fun showInCall() {
        findViewById<TextView>(R.id.tv_call_state).setText(R.string.call_connected)
    }

    override fun onDestroy() {
        super.onDestroy()
        AgoraManager.eventHandler?.removeHandler(rtcHandler)
    }
}
