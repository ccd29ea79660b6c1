/*
 * Copies the "userName" intent extra into an EditNickNameActivity's userName field. When the
 * intent has no extras, or has no such key, the field keeps its current value.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EditNickNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is null or is not an EditNickNameActivity.
        val substitute = target as EditNickNameActivity
        val extras = substitute.intent.extras
        substitute.userName = if (extras == null) substitute.userName
            else extras.getString("userName", substitute.userName)
    }
}
