/*
 * Copies the "roomId" string extra into a JoinGuildActivity's roomId when ARouter injects it, so
 * that screen can read its route argument.
 */
package com.caltatia.modulemyguild

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [JoinGuildActivity] from its intent extras.
 */
class `JoinGuildActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(obj: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = obj as JoinGuildActivity
    // If the intent, its extras or the key is missing, roomId keeps the value it already had.
    target.roomId = target.intent?.extras?.getString("roomId", target.roomId) ?: target.roomId
  }
}
