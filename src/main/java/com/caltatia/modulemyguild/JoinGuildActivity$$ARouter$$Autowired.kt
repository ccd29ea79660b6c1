package com.caltatia.modulemyguild

import OooOoo0.o00O00_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [JoinGuildActivity] from its intent extras.
 */
class `JoinGuildActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(obj: Any) {
    serializationService = o00O00_2.OooO0OO().OooO0oO(SerializationService::class.java)
    val target = obj as JoinGuildActivity
    // Keeps the current value when the intent, its extras or the key is missing.
    target.roomId = target.intent?.extras?.getString("roomId", target.roomId) ?: target.roomId
  }
}
