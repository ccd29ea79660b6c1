/*
 * A process-wide instance, made lazily by obtainInstance, sets up the IM SDK once through init and
 * signs the saved user in through connectIfTokenPresent. init also registers a receive listener
 * that turns live call messages into ChatEvent.CallEvent posts on BusUtils' event bus. A
 * successful connect sets the current user info and posts RCEvent.LoginSuccess on the same bus.
 */
package chat.rongyun

import android.app.Application
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.call.VoipCallManager
import com.caltatia.businessbase.network.bean.call.CusomCallInfo
import com.caltatia.businessbase.bus.RCEvent
import com.caltatia.businessbase.chat.customMessage.CallMessageContent
import com.caltatia.businessbase.chat.customMessage.CallSoundMessageContent
import com.caltatia.businessbase.chat.customMessage.ChatImContent
import com.caltatia.businessbase.chat.customMessage.ChatInviteImContent
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent
import com.caltatia.businessbase.chat.customMessage.NoticeMessageContent
import com.caltatia.businessbase.utils.AppPrefs
import app.chat.provider.GiftMessageProvider
import app.chat.provider.GroupConversationProvider
import app.chat.provider.InviteMessageProvider
import app.chat.provider.ShareImMessageProvider
import app.chat.provider.TipMessageProvider
import app.chat.provider.PrivateConversationProvider
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * IM start-up: init registers the app's message types and row providers, connectIfTokenPresent signs the saved
 * user in with the IM token the login answer carried (UserLoginData.rongToken).
 */
class RongManager private constructor() {

    /**
     * The flag is set before any registration, so a second init on the same instance returns at
     * once and nothing is registered twice.
     */
    private var initialized = false

    fun init(application: Application) {
        if (initialized) return
        initialized = true
        RongIM.init(application, APP_KEY, true)
        // Registering the content classes lets the SDK decode incoming messages of these types,
        // including the CallMessageContent the listener below checks for.
        RongIM.registerMessageType(CustomMessageContent::class.java)
        RongIM.registerMessageType(CustomGiftContent::class.java)
        RongIM.registerMessageType(ChatShareImContent::class.java)
        RongIM.registerMessageType(ChatInviteImContent::class.java)
        RongIM.registerMessageType(ChatImContent::class.java)
        RongIM.registerMessageType(CallMessageContent::class.java)
        RongIM.registerMessageType(CallSoundMessageContent::class.java)
        RongIM.registerMessageType(NoticeMessageContent::class.java)
        // Providers for conversation list rows first, then for message rows inside a conversation.
        RongConfigCenter.conversationListConfig().addProvider(PrivateConversationProvider())
        RongConfigCenter.conversationListConfig().addProvider(GroupConversationProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(ShareImMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(InviteMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(TipMessageProvider())
        // A call message of type 1 is a call to this user, type 2 the end of a call: the call manager hears it as a CallEvent.
        VoipCallManager.obtain()
        // Added once per instance because of the init guard; it runs for every received message.
        RongIMClient.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                val content = message.content
                // Only live messages pass; offline ones, other content and call types other than 1
                // and 2 are ignored. For example, a type 2 message received online is parsed and
                // posted, while the same message delivered offline is not.
                if (content is CallMessageContent && (content.type == CALL_INVITE || content.type == CALL_END) && !offline) {
                    // The call data is parsed with fastjson; a null result stops here without
                    // posting.
                    val info = JSON.parseObject(content.data, CusomCallInfo::class.java) ?: return false
                    BusUtils.getDefault().eventBusPost(ChatEvent.CallEvent(info))
                }
                return false
            }
        })
    }

    /** Connects when a signed-in user has an IM token; does nothing otherwise. */
    fun connectIfTokenPresent() {
        // With no saved login there is no connect and no callback.
        val loginData = AppPrefs.getUserLoginData() ?: return
        val token = loginData.rongToken
        if (token.isNullOrEmpty()) return
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                // The SDK's user id is paired with the saved name and avatar; a null avatarSrc
                // gives a null portrait Uri.
                RongIM.getInstance().setCurrentUserInfo(
                    UserInfo(userId, loginData.username, loginData.avatarSrc?.let { Uri.parse(it) })
                )
                BusUtils.getDefault().eventBusPost(RCEvent.LoginSuccess())
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
            }
        })
    }

    companion object {
        private const val APP_KEY = "app"
        private const val CALL_INVITE = 1
        private const val CALL_END = 2

        /**
         * Volatile together with the check, lock and check again in obtainInstance, so threads
         * racing on first use end up with one instance.
         */
        @Volatile
        private var instance: RongManager? = null

        @JvmStatic
        fun obtainInstance(): RongManager {
            return instance ?: synchronized(this) {
                instance ?: RongManager().also { instance = it }
            }
        }

        /**
         * Returns null until obtainInstance has run; it never creates the instance.
         */
        @JvmStatic
        fun getInstanceOrNull(): RongManager? = instance
    }
}
