/*
 * Fills in ChatRoomDetailActivity's roomDetail from its launching intent when ARouter calls
 * inject. It also looks up ARouter's SerializationService and keeps it in a field.
 */
package com.caltatia.modulechatroom

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse

class `ChatRoomDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives anything other than a
        // ChatRoomDetailActivity.
        val target = `object` as ChatRoomDetailActivity
        // The nullable cast leaves roomDetail null when the "mChatRoomDetailResponse" extra is
        // absent, but an extra of another type still throws.
        target.roomDetail = target.intent.getSerializableExtra("mChatRoomDetailResponse") as ChatRoomDetailResponse?
    }
}
