/*
 * Opens chat-room screens and builds chat-room fragments through ARouter routes, passing data as
 * Bundle extras under fixed keys. Methods starting with "to" launch an activity, while the "get"
 * methods return the object ARouter creates for a fragment route, with the extras set as its
 * arguments, so each call yields a new instance the caller must attach. Room ids share the key
 * "intent_room_id" across routes, and detail responses go under "mChatRoomDetailResponse" except
 * for the edit screen, which uses "chatRoomDetailResponse".
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo

/**
 * 聊天室页面路由
 */
object ChatRoomRouter {

    /**
     * Starts the edit screen for a result: requestCode comes back to the given activity's
     * onActivityResult, so the caller must pass the activity that handles it.
     */
    fun toEditChatRoomActivity(chatRoomDetail: ChatRoomDetailResponse?, activity: FragmentActivity?, requestCode: Int) {
        ARouter.getInstance()
            .build("/chatroom/chat/EditChatRoomActivity")
            .withSerializable("chatRoomDetailResponse", chatRoomDetail)
            .navigation(activity, requestCode)
    }

    fun toMusicPickerActivity(arrayList: ArrayList<Int>) {
        ARouter.getInstance()
            .build("/chatroom/MusicPickerActivity")
            .withIntegerArrayList("loadedMediaIds", arrayList)
            .navigation()
    }

    fun toChatRoomDetailActivity(chatRoomDetail: ChatRoomDetailResponse?) {
        ARouter.getInstance()
            .build("/chatroom/chat/ChatRoomDetailActivity")
            .withSerializable("mChatRoomDetailResponse", chatRoomDetail)
            .navigation()
    }

    // Opens the detail page from the top activity without a transition animation.
    fun toChatRoomDetailActivityNoAnim(chatRoomDetail: ChatRoomDetailResponse?) {
        // ARouter applies the zero enter and exit animations only when navigation receives an
        // Activity, which is why the top activity is passed instead of calling navigation() with
        // no context.
        ARouter.getInstance()
            .build("/chatroom/chat/ChatRoomDetailActivity")
            .withSerializable("mChatRoomDetailResponse", chatRoomDetail)
            .withTransition(0, 0)
            .navigation(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
    }

    /**
     * The route must resolve to a Fragment; if navigation returns anything else, or null when no
     * route matches, the cast throws.
     */
    fun getChatRoomOnlineUserFragment(roomId: String): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/ChatRoomOnlineUserFragment")
            .withString("intent_room_id", roomId)
            .navigation() as Fragment
    }

    /**
     * rankPeriodType goes as an Int and roomId under the shared room-id key, so one fragment
     * instance carries the rank code, period and room together.
     */
    fun getChatRoomRankTypeFragment(rankCode: String, rankPeriodType: Int, roomId: String): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/ChatRoomRankTypeFragment")
            .withString("rankCode", rankCode)
            .withInt("rankPeriodType", rankPeriodType)
            .withString("intent_room_id", roomId)
            .navigation() as Fragment
    }

    fun getChatRoomRankFragment(rankCode: String, roomId: String): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/ChatRoomRankFragment")
            .withString("rankCode", rankCode)
            .withString("intent_room_id", roomId)
            .navigation() as Fragment
    }

    fun toSetBackgroundActivity(roomId: String) {
        ARouter.getInstance()
            .build("/chatroom/ChatRoomSetBackgroundActivity")
            .withString("intent_room_id", roomId)
            .navigation()
    }

    fun toCreateRoomActivity() {
        ARouter.getInstance()
            .build("/chatroom/chat/CreateRoomActivity")
            .navigation()
    }

    fun getExpandColumnFragment(s: String): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/ExpandColumnFragment")
            .navigation() as Fragment
    }

    /**
     * UserInfoResponse is passed through withSerializable, so it must implement Serializable; here
     * it is non-null, unlike the detail responses elsewhere.
     */
    fun toMyRoomListActivity(mUserInfoResponse: UserInfoResponse) {
        ARouter.getInstance()
            .build("/chatroom/chat/MyRoomListActivity")
            .withSerializable("mUserInfoResponse", mUserInfoResponse)
            .navigation()
    }

    /**
     * This fragment and the room manager fragment receive the detail response under the same key;
     * a null response is stored as a null argument.
     */
    fun getRoomInfoFragment(mChatRoomDetailResponse: ChatRoomDetailResponse?): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/RoomInfoFragment")
            .withSerializable("mChatRoomDetailResponse", mChatRoomDetailResponse)
            .navigation() as Fragment
    }

    fun getRoomManagerFragment(mChatRoomDetailResponse: ChatRoomDetailResponse?): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/RoomManagerFragment")
            .withSerializable("mChatRoomDetailResponse", mChatRoomDetailResponse)
            .navigation() as Fragment
    }

    fun getRoomListFragment(s: String): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/RoomListFragment")
            .navigation() as Fragment
    }

    /**
     * withParcelableArrayList needs Parcelable elements, so ParcelableRoomClassifyVo must stay Parcelable.
     * The key is "RoomClassifyVo", without the 1.
     */
    fun getRoomTypeFragment(roomClassifyVos: ArrayList<ParcelableRoomClassifyVo>): Fragment {
        return ARouter.getInstance()
            .build("/chatroom/RoomTypeFragment")
            .withParcelableArrayList("RoomClassifyVo", roomClassifyVos)
            .navigation() as Fragment
    }

    fun toRoomSearchActivity() {
        ARouter.getInstance()
            .build("/chatroom/RoomSearchActivity")
            .navigation()
    }

}
