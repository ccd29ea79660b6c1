/*
 * Starts chat-room joins: each join sends a ReqJoinChatRoom through the app's chat-room view
 * model, keeps the returned live data and attaches a new EnterChatRoomObserver to it with
 * observeForever. That observer calls back into showPasswordDialog on a password error, and the
 * dialog opened there is kept so that a second prompt does not open over the first. The state is
 * shared by every call, so a newer join replaces the stored live data and observer.
 */
package com.caltatia.businessbase.utils

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import chat.room.password.ChatRoomPasswordDialog
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import app.config2.ViewModelHolder
import app.livedata.StateLiveData

object ChatRoomUtil {

    /**
     * Each joinRoom call overwrites these fields, and removeEnterObserver detaches only the pair
     * held here.
     */
    private var roomDetailLiveData: StateLiveData<ChatRoomDetailResponse>? = null
    private var passwordDialog: ChatRoomPasswordDialog? = null
    private var enterObserver: IStateObserver<ChatRoomDetailResponse>? = null

    private fun createEnterObserver(roomId: String?, joinType: Int, attractUid: String?) =
        EnterChatRoomObserver(roomId, joinType, attractUid)

    fun getPasswordDialog() = passwordDialog

    fun enterRoomByInfo(roomMiniInfoVo: RoomMiniInfoVo) {
        // Joins with joinType 0 and no password or attract uid.
        joinRoom(roomMiniInfoVo.roomId.toString(), 0)
    }

    fun joinRoom(
        lifecycleOwner: LifecycleOwner? = null,
        roomId: String?,
        joinType: Int,
        password: String? = "",
        attractUid: String? = "",
    ) {
        // If the holder or its view model is null, the live data becomes null and the observer
        // created below is never attached.
        roomDetailLiveData = ViewModelHolder.takeApp()?.chatRoomViewModel?.joinChatRoom(
            ReqJoinChatRoom().apply {
                this.roomId = roomId ?: ""
                this.joinType = joinType
                // A null or empty password or attractUid leaves that request field at its default.
                if (!TextUtils.isEmpty(password)) {
                    this.pwd = password ?: ""
                }

                if (!TextUtils.isEmpty(attractUid)) {
                    this.attractUid = attractUid ?: ""
                }
            }
        )
        val enterChatRoomObserver = createEnterObserver(roomId, joinType, attractUid)
        enterObserver = enterChatRoomObserver
        roomDetailLiveData?.observeForever(enterChatRoomObserver)
    }

    fun joinRoom(roomId: String?, joinType: Int) {
        joinRoomWithPassword(roomId, joinType)
    }

    fun joinRoomWithAttract(roomId: String?, joinType: Int, attractUid: String?) {
        joinRoom(roomId = roomId, joinType = joinType, attractUid = attractUid)
    }

    fun joinRoomWithPasswordAndAttract(
        roomId: String?,
        joinType: Int,
        roomPassword: String?,
        attractUid: String?
    ) {
        joinRoom(roomId = roomId, joinType = joinType, password = roomPassword, attractUid = attractUid)
    }

    fun joinRoomWithPassword(roomId: String?, joinType: Int, roomPassword: String? = "") {
        joinRoom(roomId = roomId, joinType = joinType, password = roomPassword)
    }

    /**
     * Returns early while an earlier password dialog is still showing; otherwise it opens one on
     * the top activity, passing the room id, join type and attract uid in the bundle.
     */
    fun showPasswordDialog(roomId: String?, joinType: Int, attractUid: String?) {
        passwordDialog?.let {
            if (it.isShowing) {
                // 已经弹出过了
                return
            }
        }
        // 创建一个Bundle对象
        val bundle = Bundle()
        // The cast throws if there is no top activity or it is not a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        bundle.apply {
            putSerializable("intent_room_id", roomId)
            putSerializable("intent_type", joinType)
            putString("intent_user_id", attractUid)
        }
        val dia =
            BaseDialogFragment.createAndShow(activity, ChatRoomPasswordDialog::class.java, bundle)
        dia.let {
            passwordDialog = it as ChatRoomPasswordDialog
        }
    }

    /**
     * Does nothing until a join has stored both the live data and the observer.
     */
    fun removeEnterObserver() {

        roomDetailLiveData?.let { livedata ->
            enterObserver?.let { observer ->
                livedata.removeObserver(observer)
            }
        }
    }
}
