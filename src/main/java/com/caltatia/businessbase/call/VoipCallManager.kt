/*
 * Starts audio and video calls and takes in calls from others, with call state kept in the
 * CallManager singleton and network calls made through ViewModelHolder's chatViewModel. For an
 * outgoing call, call checks login and the target's relation, shows an explanatory dialog, and
 * then asks for runtime permissions. It then either goes to launchCall, or fetches a service price
 * and hands it to showCallDialog. launchCall sends the apply request and, on success, fills
 * CallManager before opening the call screen in dialing state. For an incoming call, the instance
 * is subscribed to the event bus when it is built: onCallEvent fills CallManager from the event
 * and opens the screen in incoming state, or ends an unanswered call.
 */
package com.caltatia.businessbase.call

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.call.ApplyChatResponse
import com.caltatia.businessbase.network.bean.call.AvStateInfoBean
import com.caltatia.businessbase.network.bean.call.GetServicePriceResponse
import com.caltatia.businessbase.network.bean.call.ReqApplyChatParam
import com.caltatia.businessbase.network.bean.call.ReqCallRecIdParam
import com.caltatia.businessbase.network.bean.call.ReqTargetUidParam
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import app.config2.ViewModelHolder
import permission.PermissionResultListener
import permission.PermissionUtils
import app.router.AccountRouter
import app.router.VideoDetailRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 远程视频通话
 */
class VoipCallManager {

    /**
     * Registering at construction is what lets onCallEvent receive bus posts, so this only happens
     * for instances that get built, normally the one from obtain.
     */
    init {
        BusUtils.getDefault().eventBusRegister(this)
    }

    /**
     * A call to this user (the IM's call message): CallManager takes the call as the caller's apply answer would
     * give it, and the call screen opens ringing. A call's end (type 2) before an answer ends it here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: ChatEvent.CallEvent) {
        // An event with no call info is dropped with no state change and no screen.
        val info = event.cusomCallInfo ?: return
        // Type 2 returns before anything else runs, so CallManager's applyResponse is left as it
        // was and no screen is opened.
        if (info.type == 2) {
            CallManager.getInstance().endUnanswered(info.callRecId)
            return
        }
        CallManager.getInstance().apply {
            setStatus(info.callType)
            // Incoming call info is copied into the same ApplyChatResponse shape that launchCall
            // stores, so the call screen reads one type for both directions; note that
            // rtcChannelToken and rtmChannelToken land in rtcToken and rtmToken.
            applyResponse = ApplyChatResponse().apply {
                callRecId = info.callRecId
                uid = info.uid
                username = info.username
                avatarSrc = info.avatarSrc
                rtcChannelId = info.rtcChannelId
                rtcToken = info.rtcChannelToken
                rtmChannelId = info.rtmChannelId
                rtmToken = info.rtmChannelToken
                waitTime = info.waitTime
            }
            // false marks the receiving side, against true in launchCall.
            setDialing(false)
        }
        // Opened only after CallManager has been filled, so the screen sees the new call's state.
        VideoDetailRouter.toVideoDetailActivity(CallManager.CALL_STATE_INCOMING, false)
    }

    private fun launchCall(type: Int, personal: UserMiniPortraitVo) {
        // With no holder or no chatViewModel, the call attempt ends here with no feedback.
        ViewModelHolder.getInstance()?.chatViewModel?.let {
            it.applyChat(
                ReqApplyChatParam(
                    personal.uid,
                    type
                )
            )?.observe(ActivityUtils.getTopActivity() as LifecycleOwner, object : IStateObserver<ApplyChatResponse>() {
                override fun onErrorToast(): Boolean = false

                override fun onErrorToastMsg(code: Int, msg: String?) {
                    super.onErrorToastMsg(code, msg)
                    // Error code 8001 posts MoneyNotEnoughEvent rather than a toast; any other
                    // code shows the server's message text.
                    when (code) {
                        8001
                        -> BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())

                        else
                        -> ToastUtils.showText(msg)
                    }
                }

                override fun onDataChange(mApplyChatResponse: ApplyChatResponse?) {
                    super.onDataChange(mApplyChatResponse)
                    mApplyChatResponse?.let {
                        //余额不足
                        if (it.notEnoughMoney == 1)
                            BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                        else {
                            // Reached only when notEnoughMoney is not 1. CallManager is given the
                            // type, the response, dialing=true and a duration of 1 before the
                            // screen opens, which is the order the screen relies on to find its
                            // state.
                            CallManager.getInstance()
                                .apply {
                                    setStatus(type)
                                    applyResponse = mApplyChatResponse
                                    setDialing(true)
                                    setCallDuration(1)
                                }
                            VideoDetailRouter.toVideoDetailActivity(
                                CallManager.CALL_STATE_DIALING, false
                            )
                            // LaunchCallEvent is also posted on the login and relation exits in
                            // call, so listeners hear of an attempt whether or not it reached
                            // dialing.
                            BusUtils.getDefault().eventBusPost(ChatEvent.LaunchCallEvent())
                        }
                    }
                }
            })
        }
    }

    /**
     * Reached from call only when directCall is false, with the price response's callType already
     * set to the requested type.
     */
    private fun showCallDialog(
        activity: FragmentActivity,
        mGetServicePriceResponse: GetServicePriceResponse,
        personal: UserMiniPortraitVo
    ) {
        // 当前不做处理
    }

    /**
     * 挂断当前通话
     */
    fun callHangUp() {

        // With no stored apply response, or an empty callRecId at the next check, no request is
        // made.
        val applyResponse = CallManager.getInstance().applyResponse ?: return

        val callRecId = applyResponse.callRecId

        if (TextUtils.isEmpty(callRecId)) return
        ViewModelHolder.getInstance()?.chatViewModel?.let {
            // Asks for the record detail of the current callRecId; the observer adds nothing
            // beyond the base handling.
            it.fetchCallRecordDetail(ReqCallRecIdParam(callRecId))
                ?.observe(ActivityUtils.getTopActivity() as LifecycleOwner,
                    object : IStateObserver<Any>() {
                        override fun onDataChange(mCompletionCallHttpResponse: Any?) {
                            super.onDataChange(mCompletionCallHttpResponse)
                        }

                    })
        }
    }

    /**
     * Adds no behaviour beyond IStateObserver's base onDataChange.
     */
    class AcceptAfterCancelHangUp : IStateObserver<Any>() {
        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
        }
    }

    /**
     * Like AcceptAfterCancelHangUp, it only defers to the base onDataChange.
     */
    class MatchHangUp : IStateObserver<Any>() {
        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
        }
    }

    /**
     * 接收音视频状态信息并组装参数
     */
    class GetAvStateInfo(
        private val isShowVideo: Boolean,
        private val isShowVoice: Boolean,
        private val userId: String
    ) : IStateObserver<AvStateInfoBean>() {
        /**
         * Packs the received bean, the two flags and the user id into a Bundle under fixed keys;
         * the flags go in as Serializable Booleans.
         */
        override fun onDataChange(avStateInfoBean: AvStateInfoBean?) {
            super.onDataChange(avStateInfoBean)
            val bundle = Bundle()
            bundle.putSerializable("avStateInfoBean", avStateInfoBean)
            bundle.putSerializable("isShowVideo", isShowVideo)
            bundle.putSerializable("isShowVoice", isShowVoice)
            bundle.putString("userId", userId)
        }
    }

    /**
     * Loads the user's portrait first, because call needs a UserMiniPortraitVo rather than an id.
     */
    private fun fetchUserAndCall(
        activity: FragmentActivity,
        userId: String,
        type: Int,
        directCall: Boolean
    ) {
        val viewModelHolder = ViewModelHolder.getInstance()
        viewModelHolder?.chatViewModel?.let {
            it.fetchUserPortrait(userId)?.observe(
                activity, object : IStateObserver<UserMiniPortraitVo>() {
                    override fun onErrorToast(): Boolean {
                        return false
                    }

                    override fun onDataChange(vo: UserMiniPortraitVo?) {
                        super.onDataChange(vo)
                        // A null portrait reaches call, which then returns at its first check.
                        call(activity, type, vo, directCall)
                    }
                }
            )
        }
    }


    /**
     * 音视频拨打
     */
    fun call(
        activity: FragmentActivity?,
        type: Int,
        personal: UserMiniPortraitVo?,
        directCall: Boolean
    ) {
        // Both are nullable so fetchUserAndCall can pass a possibly null portrait straight
        // through.
        if (activity == null || personal == null) return
        // A logged-out user is sent to login instead of calling.
        if (!AppPrefs.isLoggedIn()) {
            BusUtils.getDefault().eventBusPost(ChatEvent.LaunchCallEvent())
            AccountRouter.toLoginActivity()
            return
        }

        // A relation value of 5 is refused with the call_black_label message, before any
        // permission is asked for.
        if (personal.relation == 5) {
            BusUtils.getDefault().eventBusPost(ChatEvent.LaunchCallEvent())
            ToastUtils.showRes(R.string.call_black_label)
            return
        }

        // RECORD_AUDIO is requested for every type.
        val reqPermissions: MutableList<String> = ArrayList()

        //base
        reqPermissions.add(Manifest.permission.RECORD_AUDIO)

        var tip = ""
        // Type 1 keeps audio only. Type 2 adds CAMERA only if CallManager is ready; for example,
        // type 2 with isReady false asks only for RECORD_AUDIO with the voice tip, yet launchCall
        // still sends type 2. Any other type leaves the tip empty.
        when (type) {
            1 -> {
                tip = ActivityUtils.getTopActivity().getString(R.string.wanyu_tip_string_request_voice_chat)
            }

            2 -> {
                if (CallManager.getInstance().isReady) {
                    reqPermissions.add(Manifest.permission.CAMERA)
                    tip = ActivityUtils.getTopActivity().getString(
                        R.string.wanyu_tip_string_request_video_chat
                    )
                } else {
                    tip =
                        ActivityUtils.getTopActivity().getString(R.string.wanyu_tip_string_request_voice_chat)
                }
            }
        }

        // Two steps: the explanatory dialog first, then the system request only in onConfirm.
        // Cancelling ends the attempt with no event posted.
        PermissionDialogHelper.showPermissionDialog(
            activity,
            reqPermissions.toTypedArray(),
            tip,
            object : PermissionDialogHelper.PermissionDialogCallback {
                override fun onConfirm() {
                    PermissionUtils.with(
                        activity
                    ).permission(
                        reqPermissions.toTypedArray()
                    ).request(object : PermissionResultListener {
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            // Only a permanent denial shows the toast and opens the permission
                            // settings; an ordinary denial ends quietly.
                            if (never) {
                                ToastUtils.showText(
                                    activity.getString(R.string.has_not_call_authorized)
                                )
                                PermissionUtils.startPermissionActivity(
                                    activity,
                                    permissions
                                )
                            }
                        }

                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // Every requested permission must be granted; a partial grant starts
                            // nothing.
                            if (all) {
                                if (directCall)
                                    launchCall(type, personal)
                                else
                                    ViewModelHolder.getInstance()?.chatViewModel?.let {
                                        it.fetchServicePrice(
                                            ReqTargetUidParam(personal.uid)
                                        )?.observe(
                                            activity,
                                            object :
                                                IStateObserver<GetServicePriceResponse>() {
                                                override fun onDataChange(
                                                    mGetServicePriceResponse: GetServicePriceResponse?
                                                ) {
                                                    super.onDataChange(mGetServicePriceResponse)
                                                    // The response is tagged with the requested type so
                                                    // showCallDialog knows voice or video.
                                                    mGetServicePriceResponse?.callType = type
                                                    showCallDialog(
                                                        activity,
                                                        mGetServicePriceResponse!!,
                                                        personal
                                                    )
                                                }
                                            }
                                        )
                                    }

                            }
                        }
                    })
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Always starts a type 2 call, after the portrait lookup.
     */
    fun callByUserId(activity: FragmentActivity, userId: String, directCall: Boolean) {
        fetchUserAndCall(activity, userId, 2, directCall)
    }


    companion object {
        private var instance: VoipCallManager? = null

        @JvmStatic
        fun obtain(): VoipCallManager? {
            // The first call builds the instance, which registers it on the bus; later calls
            // return the same object.
            if (instance == null) {
                instance = VoipCallManager()

            }
            return instance

        }

    }
}
