/*
 * Builds chat-module navigation through ARouter by path, either starting an activity or returning
 * a Fragment instance. Every helper is a companion function, so callers need no ChatRoutes
 * instance. Arguments travel as named extras that the target screens read back by the same keys,
 * so a key renamed here must also be renamed at the destination.
 */
package app.router

import androidx.fragment.app.Fragment
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.utils.AppPrefs
import io.rong.imlib.model.Conversation
import java.util.Locale
import com.alibaba.android.arouter.launcher.ARouter

class ChatRoutes {

    companion object {
        /**
         * 获取聊天Fragment
         */
        fun getChatFragment(): Fragment {
            // navigation() returns the object routed at this path, and the cast assumes it is a
            // Fragment.
            return ARouter.getInstance().build("/chat/ChatFragment")
                .navigation() as Fragment
        }

        /**
         * 获取聊天列表Fragment
         */
        fun getChatListFragment(type: Int = 0): Fragment {
            // Without an argument, type is 0; it is sent as the intent_type extra.
            return ARouter.getInstance().build("/chat/ChatListFragment")
                .withInt("intent_type", type)
                .navigation() as Fragment
        }

        /**
         * 打开聊天设置
         */
        fun openChatSettings(mUserMiniPortraitVo: UserMiniPortraitVo, code: Int) {
            ARouter.getInstance().build("/chat/ChatSettingActivity")
                .withSerializable("mUserMiniPortraitVo", mUserMiniPortraitVo)
                .withInt("relationCode", code)
                .navigation()
        }

        fun doNothing() {}

        /**
         * 开启目标聊天界面
         */
        fun openPrivateChat(targetId: String, userName: String?) {
            // Chatting with yourself is blocked: a targetId equal to the stored user id returns
            // without navigating.
            if (targetId == AppPrefs.getUserId()) {
                return
            }

            // The conversation type is sent as the lowercase name of PRIVATE, lowercased with the
            // device's default locale.
            ARouter.getInstance().build("/chat/MyChatActivity")
                .withString("targetId", targetId)
                .withString("userName", userName)
                .withString(
                    "ConversationType",
                    Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.getDefault())
                )
                .navigation()
        }

        /**
         * 打开官方公告
         */
        fun openOfficialAnnouncement() {
            ARouter.getInstance().build("/chat/OfficialAnnouncementActivity")
                .navigation()
        }

        /**
         * 打开官方助手
         */
        fun openOfficialAssistant() {
            ARouter.getInstance().build("/chat/OfficialAssistantActivity")
                .navigation()
        }
    }
}
