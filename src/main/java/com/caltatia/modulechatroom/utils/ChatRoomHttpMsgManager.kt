/*
 * Sends chat room actions to the server through a ChatRoomViewModel and reacts on screen when each
 * one succeeds. The actions are kicking, muting, seat moves, admin roles, room settings,
 * favourites and votes. One shared instance is reached through getInstance, and bindContext should
 * run first so that viewModel and activity are set. Most methods fill a request bean, get an
 * observable result from the view model and observe it with the bound activity as lifecycle owner.
 * On success they show a toast, dismiss a dialog, post a ChatRoomEvent on the bus, call a
 * RequestSuccessCallBack, or patch the room screen's copy of a seated user through
 * seatUserChanged.
 */
package com.caltatia.modulechatroom.utils

import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import app.config2.ViewModelHolder
import app.viewmodel.ChatRoomViewModel

import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ApplyChatRoomSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.BanChatRoomUserMsgRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest
import com.caltatia.businessbase.network.bean.chatroom.ModifyChatRoomSettingInfoRequest
import com.caltatia.businessbase.network.bean.chatroom.SetChatRoomManagerStatusRequest
import com.caltatia.businessbase.network.bean.chatroom.SetSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.UpdateAndDownSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.VoteData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulechatroom.ChatRoomDetailActivity
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.fragment.RoomHandleDialog

import java.util.ArrayList

class ChatRoomHttpMsgManager {

    /**
     * Bound view model that most requests go through; it stays null until bindContext, and while
     * it is null those requests are skipped by the safe calls.
     */
    private var viewModel: ChatRoomViewModel? =null
    /**
     * Lifecycle owner for most observers, cast to LifecycleOwner at each use; seatUserChanged also
     * checks it against ChatRoomDetailActivity to reach the room's seat data.
     */
    private var activity:ComponentActivity? = null
    companion object {
        private var chatRoomHttpMsgManager: ChatRoomHttpMsgManager? = null
        /**
         * Lazily creates the shared instance with a double-checked lock on the class, so repeated
         * calls return the same object.
         */
        fun getInstance(): ChatRoomHttpMsgManager? {
            if (chatRoomHttpMsgManager == null) {
                synchronized(ChatRoomHttpMsgManager::class.java) {
                    if (chatRoomHttpMsgManager == null) {
                        chatRoomHttpMsgManager = ChatRoomHttpMsgManager()
                    }
                }
            }
            return chatRoomHttpMsgManager
        }
    }

    /**
     * 踢出当前房间
     */
    fun postKickoutChatRoomUser(targetUid: String?, operation: Int,roomId: String?,masterActionDialog: RoomHandleDialog){
        val kickOutUserRequest = KickOutUserRequest()
        kickOutUserRequest.operation = operation
        kickOutUserRequest.targetUid = targetUid
        kickOutUserRequest.roomId = roomId
        // Uses the view model held by ViewModelHolder instead of the bound one, but still observes
        // with the bound activity, so both must be in place for the result to be handled.
        val kickOutUser = ViewModelHolder.getInstance()?.chatRoomViewModel?.kickOutUser(kickOutUserRequest)
        kickOutUser?.observe(activity as LifecycleOwner,object :IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText("踢出房间成功")
                masterActionDialog.dismiss()
            }
        })
    }


    /**
     * 绑定发起请求的视图模型和 页面引用
     */
    fun bindContext(chatRoomViewModel: ChatRoomViewModel?, activity:ComponentActivity?){
        // Both references are overwritten on each call, so the last screen to bind receives all
        // later results; activity should be a LifecycleOwner, because the observers cast it to
        // one.
        this.viewModel = chatRoomViewModel
        this.activity =  activity
    }

    fun leaveChatRoom(roomId:String?){
        // roomId must not be null here, since the !! throws otherwise. Both the view model and the
        // lifecycle owner come from ViewModelHolder, so this path does not depend on bindContext,
        // and its observer adds nothing to the base class handling.
        val quitChatRoom = ViewModelHolder.getInstance()?.chatRoomViewModel?.quitChatRoom(roomId!!)
        quitChatRoom?.observe(ViewModelHolder.getInstance()!!.activity!!,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)

            }
        })
    }

    /**
     * 禁言处理
     */
    fun postBanChatRoomUserMsg(targetUid:String?,operation:Int,roomId:String?,roomHandleDialog: RoomHandleDialog){
        var banChatRoomUserMsgRequest = BanChatRoomUserMsgRequest()
        banChatRoomUserMsgRequest.targetUid = targetUid
        banChatRoomUserMsgRequest.operation = operation
        banChatRoomUserMsgRequest.roomId = roomId
        val banUserMessage = viewModel?.banUserMessage(banChatRoomUserMsgRequest)
        banUserMessage?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText(if(operation==1)"禁言成功" else "解除禁言成功")
                // Copies the new mute state onto the seated user's local record: operation 1, a
                // mute going by the toast, stores isBanMsg 1, and any other value is stored
                // exactly as it was sent.
                seatUserChanged(targetUid) { isBanMsg = operation }
                roomHandleDialog.dismiss()
            }
        })
    }

    /**
     * 清除房间任务
     */
    fun operateVoteClearUp(roomId:String,targetUsers:ArrayList<VoteData>,roomHandleDialog: RoomHandleDialog){
        // targetUsers is passed to startVote unchanged, and the dialog closes only after the
        // server reports success.
        val startVote = viewModel?.startVote(roomId, targetUsers)
        startVote?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText("清除成功")
                roomHandleDialog.dismiss()
            }
        })
    }

    /**
     * 上坑
     */
    fun postChatRoomSeatApply(mActivity:FragmentActivity,seatIndex:Int,operation:Int,roomId:String?){
        val applyChatRoomSeatRequest = ApplyChatRoomSeatRequest()
        applyChatRoomSeatRequest.seatIndex = seatIndex
        applyChatRoomSeatRequest.operation = operation
        applyChatRoomSeatRequest.roomId = roomId
        val applySeat = viewModel?.applySeat(applyChatRoomSeatRequest)
        // Observes with the caller's activity rather than the bound one, so this request works
        // from any FragmentActivity.
        applySeat?.observe(mActivity,object :IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // Success is only announced on the bus, which leaves the visible reaction to
                // whichever subscriber handles ShowRequestSeatEvent.
                BusUtils.getDefault()
                    .eventBusPost(ChatRoomEvent.ShowRequestSeatEvent())
            }


        })
    }

    /**
     *  收藏房间
     */
    fun postCollectChatRoom(activity: FragmentActivity,roomId:String?,operation: Int){
        // A null roomId is sent as "0".
        val collectChatRoom = viewModel?.collectChatRoom(roomId?:"0",operation) //1 收藏，否则取消收藏
        collectChatRoom?.observe(activity,object :IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText(activity.getString(if(operation==1) R.string.collect_success else R.string.cancel_collect))
                // The operation value travels with the event, so subscribers can tell adding a
                // favourite from removing one.
                BusUtils.getDefault()
                    .eventBusPost(ChatRoomEvent.ChatRoomCollectEvent(operation))
            }
        })
    }

    /**
     * 设置管理员
     */

    fun postSetChatRoomAdmin(targetUid: String?, operation: Int, seatIndex: Int, roomId:String?){
        val setChatRoomManagerStatusRequest = SetChatRoomManagerStatusRequest()
        setChatRoomManagerStatusRequest.targetUid = targetUid
        setChatRoomManagerStatusRequest.operation = operation
        setChatRoomManagerStatusRequest.seatIndex = seatIndex
        setChatRoomManagerStatusRequest.roomId = roomId
        val setRoomManagerStatus = viewModel?.setRoomManagerStatus(setChatRoomManagerStatusRequest)
        setRoomManagerStatus?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // The role follows operation: 1 stores userRole 2 and anything else stores 0, so
                // operation 0 for the user in seat 3 sets that user's local role back to 0.
                seatUserChanged(targetUid) { userRole = if (operation == 1) 2 else 0 }
            }
        })
    }

    /** Applies a change the server accepted to the room screen's copy of the seated user, so its seat menu offers the reverse. */
    private fun seatUserChanged(uid: String?, change: ChatRoomSeatUserInfo.() -> Unit) {
        (activity as? ChatRoomDetailActivity)?.roomDetail?.seatInfos?.forEach { seat ->
            seat.userInfo?.takeIf { it.uid == uid }?.change()
        }
    }

    /**
     * 设置坑位
     */
    fun postSetChatRoomSeat(status:Int, setting:String?, seatIndex:Int, roomId:String?,requestSuccessCallBack: RequestSuccessCallBack?){
        val setSeatRequest = SetSeatRequest()
        setSeatRequest.status = status
        setSeatRequest.setting = setting
        setSeatRequest.seatIndex = seatIndex
        setSeatRequest.roomId = roomId
        val setSeat = viewModel?.setSeat(setSeatRequest)
        setSeat?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // status, setting and seatIndex go into SetSeatRequest unchanged, and the raw
                // success data is passed to the optional callback.
                requestSuccessCallBack?.onSuccess(data)
            }
        })
    }

    /**
     * 上坑或下坑
     */
    fun postUpdateAndDownSeat(seatIndex:Int,targetUid:String?,type:Int,giveSeat: Int,roomId:String?,isToast: Boolean=true){
        val getRoomSeatInfoRequest = UpdateAndDownSeatRequest()
        getRoomSeatInfoRequest.seatIndex = seatIndex
        getRoomSeatInfoRequest?.targetUid = targetUid
        getRoomSeatInfoRequest.type = type
        getRoomSeatInfoRequest.roomId = roomId
        getRoomSeatInfoRequest.giveSeat = giveSeat
        // type and giveSeat are passed through unchanged, and a success needs no local follow-up
        // here.
        val updateUpAndDownSeat = viewModel?.updateSeat(getRoomSeatInfoRequest)
        updateUpAndDownSeat?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)

            }
            // Answers the observer's error-toast query with isToast, which defaults to true; a
            // caller passes false to ask for no toast on failure.
            override fun onErrorToast(): Boolean {
                return isToast
            }
        })
    }

    /**
     * 房间禁言
     */
    fun setBanMsgType(roomId: String?, status: Int, requestSuccessCallBack: RequestSuccessCallBack?){
        val setRoomSettingInfoRequest = ModifyChatRoomSettingInfoRequest()
        // All room settings share one request bean, and the setting key picks which option status
        // applies to; here that option is the room-wide mute mode.
        setRoomSettingInfoRequest.setting = "ban_msg_type"
        setRoomSettingInfoRequest.roomId = roomId
        setRoomSettingInfoRequest.status = status
        val modifyRoomSetting = viewModel?.modifyRoomSetting(setRoomSettingInfoRequest)
        modifyRoomSetting?.observe(activity as LifecycleOwner,object : IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText("操作成功")
                requestSuccessCallBack?.onSuccess(data)
            }
        })
    }

    /**
     * 房间加锁等
     */
    fun setRoomPwd(roomId: String?,pwd:Int) {
        val setRoomSettingInfoRequest = ModifyChatRoomSettingInfoRequest()
        setRoomSettingInfoRequest.setting = "password"
        setRoomSettingInfoRequest.roomId = roomId
        // pwd is sent as the status of the password setting, and the same value is carried in
        // ChatRoomLockEvent on success.
        setRoomSettingInfoRequest.status = pwd
        val modifyRoomSetting =
            viewModel?.modifyRoomSetting(setRoomSettingInfoRequest)
        modifyRoomSetting?.observe(activity as LifecycleOwner, object :
            IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
               BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomLockEvent(pwd))
            }
        })
    }


    /**
     * 房间公开/私密
     */
    fun updateRoomLockSetting(roomId: String?,open:Int,mRequestSuccessCallBack:RequestSuccessCallBack){
        val setRoomSettingInfoRequest = ModifyChatRoomSettingInfoRequest()
        setRoomSettingInfoRequest.setting = "open"
        setRoomSettingInfoRequest.roomId = roomId
        setRoomSettingInfoRequest.status = open
        val modifyRoomSetting =
            viewModel?.modifyRoomSetting(setRoomSettingInfoRequest)
        modifyRoomSetting?.observe(activity as LifecycleOwner, object :
            IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                mRequestSuccessCallBack.onSuccess(data)
                // Posts ChatRoomLockEvent with 0 whatever the value of open was, and only after
                // the callback has run.
                BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomLockEvent(0))
            }
        })
    }
    /**
     * Declared as a fun interface so callers can pass a lambda that receives the raw success data.
     */
    fun interface RequestSuccessCallBack{
        fun onSuccess(data:Any?)
    }
}
