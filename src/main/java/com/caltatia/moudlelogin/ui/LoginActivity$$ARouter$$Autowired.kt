/*
 * Fills LoginActivity's isBannedAccount and content fields from the launching intent's extras of
 * the same names; when an extra is missing, the field keeps the value it already had.
 */
package com.caltatia.moudlelogin.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("UNCHECKED_CAST","NAME_SHADOWING")
  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target, or one that is not a LoginActivity, makes this cast throw.
    val substitute = target as LoginActivity

    substitute.isBannedAccount = substitute.intent.getBooleanExtra("isBannedAccount", substitute.isBannedAccount)
    substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
  }
}
