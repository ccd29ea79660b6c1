package com.caltatia.modulemyguild.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [GuildApplyListFragment] from its arguments.
 */
class `GuildApplyListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(obj: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = obj as GuildApplyListFragment
    // Keeps the current value when the arguments or the key are missing.
    target.applyType = target.arguments?.getInt("type", target.applyType) ?: target.applyType
    target.roomId = target.arguments?.getString("roomId", target.roomId) ?: target.roomId
  }
}
