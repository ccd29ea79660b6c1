package com.caltatia.modulechat.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.call.CallManager
import com.caltatia.businessbase.service.CallOtherService
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechat.R
import io.agora.rtc.IRtcEngineEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rtc.agora.AgoraManager

/**
 * The call page VideoDetailRouter opens for the call CallManager holds: placing it (state 1: joins the channel the
 * apply answer names), a call coming in (state 2: rings until accepted, which joins), or back in the call from the
 * float window (state 3). Ringing or waiting counts the call's waitTime down (CallManager's timer); the other side
 * joining shows the call; its leaving ends it (CallManager hangs up), and the call's end closes the screen.
 * Once connected, minimizing leaves the call on in the float window (CallOtherService), with the overlay permission.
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
        BusUtils.getDefault().eventBusRegister(this)
        if (mCallState != CallManager.CALL_STATE_IN_CALL && !isFromWindow) {
            response.waitTime?.let { CallManager.getInstance().startTimer(it) }
        }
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
        findViewById<TextView>(R.id.tv_call_minimize).setOnClickListener { minimize() }
    }

    /** As the room's minimize (ChatRoomDialogManager): without the overlay permission it only asks for it. */
    private fun minimize() {
        if (!Settings.canDrawOverlays(this)) {
            val args = Bundle()
            args.putString("intent_title", "最小化需要开启悬浮窗权限")
            args.putString("intent_submit", "确定")
            args.putString("intent_cancel", "取消")
            val dialog = BaseDialogFragment.createAndShow(this, CommonDialog::class.java, args) as CommonDialog
            dialog.setListener(object : CommonDialog.ButtonClickListener {
                override fun onCancel() {
                }

                override fun onSubmit() {
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")), 274)
                }
            })
            return
        }
        startService(Intent(this, CallOtherService::class.java))
        finish()
    }

    private fun showInCall() {
        CallManager.getInstance().cancelTimer()
        findViewById<TextView>(R.id.tv_call_state).setText(R.string.call_connected)
        findViewById<TextView>(R.id.tv_call_minimize).visibility = View.VISIBLE
    }

    /** The call ended (CallManager hung up): the screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallVoiceEvent(event: ChatEvent.CallVoiceEvent) {
        if (event.type == ChatEvent.CallVoiceEvent.TYPE_CALL_HANGUP) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.getDefault().eventBusUnRegister(this)
        AgoraManager.eventHandler?.removeHandler(rtcHandler)
    }
}
