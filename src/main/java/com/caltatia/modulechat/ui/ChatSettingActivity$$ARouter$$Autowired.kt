/*
 * Fills a ChatSettingActivity's routed fields from its launching intent when inject is called,
 * reading the serialized user object and the relation code.
 */
package com.caltatia.modulechat.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo

class `ChatSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws unless inject receives a ChatSettingActivity; a missing relationCode
        // extra leaves the field at its current value, 0 by default.
        val substitute = o as ChatSettingActivity
        substitute.userMiniPortraitVo = substitute.intent.getSerializableExtra("mUserMiniPortraitVo") as UserMiniPortraitVo?
        substitute.relationCode = substitute.intent.getIntExtra("relationCode", substitute.relationCode)

    }

}
