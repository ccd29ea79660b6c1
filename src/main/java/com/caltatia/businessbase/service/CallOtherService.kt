/*
 * Keeps a floating call window on screen while a call continues away from the call screen. The
 * window shows the peer's avatar with a pulse animation, and a full wake lock keeps the screen on.
 * onCreate builds the window, acquires the lock and registers with EventBus. A hang-up event or a
 * tap on the window calls stopSelf, and onDestroy then undoes each of those steps.
 */
package com.caltatia.businessbase.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.router.VideoDetailRouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.basewidgets.PulsatorLayout
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.call.CallManager
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.floatwindow.FloatWindowManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallOtherService : Service(), CallManager.CallListener {
    private var floatWindow: FloatWindowManager? = null
    /**
     * Not reference-counted, so the single release in onDestroy frees it however many times it was
     * acquired.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var timeView: TextView? = null
    private var avatarView: CircleImageView? = null


    private fun showFloatWindow() {
        floatWindow = FloatWindowManager.getInstance(this, R.layout.layout_call)

        floatWindow?.run {
            val mainView: View = floatView.findViewById(R.id.rl_main)
            // x is the screen width minus the main view's measured width minus 100dp. For example,
            // a 1080px screen, a 200px view and 100dp = 300px at density 3 give 580. y is half the
            // screen height.
            setPosition(
                ScreenUtils.getScreenWidth() - mainView.measuredWidth - SizeUtils.dp2px(100f),
                ScreenUtils.getScreenHeight() / 2
            )

            timeView = floatView?.findViewById(R.id.tv_time)
            avatarView = floatView?.findViewById(R.id.civ_photo)

            // The avatar comes from CallManager's current apply response, so a call must already
            // be set up when the service starts.
            ImageLoader.loadBlankPlaceholder(
                this@CallOtherService,
                CallManager.getInstance().getApplyResponse().getAvatarSrc(),
                avatarView
            )
            floatView.findViewById<PulsatorLayout>(R.id.pulsator).run {
                setColor(ContextCompat.getColor(context, R.color.font_color_1))
                startAnimation()
            }

            // Tapping the window returns to the call screen. The window itself is removed in onDestroy.
            setTouchButtonClickListener {
                // Opens the call screen, then stops the service, which removes the window through
                // onDestroy.
                endCall()
            }
        }
    }

    // 回到通话
    private fun endCall() {
        VideoDetailRouter.toVideoDetailActivity(CallManager.CALL_STATE_IN_CALL, true)
        stopSelf()
    }

    /**
     * Returning null makes this a started-only service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    @SuppressLint("WakelockTimeout", "InvalidWakeLockTag")
    override fun onCreate() {
        super.onCreate()
        // Created once per instance, before the acquire below.
        if (null == wakeLock) {
            wakeLock =
                (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK,
                    "My Lock"
                )
                    .apply { setReferenceCounted(false) }
        }
        // The window is rebuilt when the manager is missing or no longer holds a view, so refresh
        // always has one to work on.
        if (null == floatWindow) {
            showFloatWindow()
        } else if (floatWindow?.floatView == null) {
            showFloatWindow()
        }
        floatWindow!!.refresh()
        wakeLock!!.acquire()
        // This is paired with the unregister in onDestroy. Without it, onExitAppEvent never
        // receives hang-up events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
        wakeLock?.release()
        floatWindow?.removeView()
    }

    companion object {
    }

    /**
     * 通话事件：type 为 1 时停止服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppEvent(event: ChatEvent.CallVoiceEvent) {
        // Any other event type is ignored, and the window stays up.
        if (event.type == ChatEvent.CallVoiceEvent.TYPE_CALL_HANGUP) {
            stopSelf()
        }
    }


}
