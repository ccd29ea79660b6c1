/*
 * Copies the targetId, userName and ConversationType string extras from the launching Intent into
 * a MyChatActivity's fields. A field keeps its current value when the extras bundle or that key is
 * missing.
 */
package com.caltatia.modulechat.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
	serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // target must be a MyChatActivity, or this cast throws.
    val substitute = target as MyChatActivity
    substitute.targetId =
        substitute.getIntent().extras?.getString("targetId", substitute.targetId) ?: substitute.targetId
    substitute.userName =
        substitute.getIntent().extras?.getString("userName", substitute.userName) ?: substitute.userName
    substitute.ConversationType =
        substitute.getIntent().extras?.getString("ConversationType", substitute.ConversationType)
            ?: substitute.ConversationType
  }
}
