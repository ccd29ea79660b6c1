/*
 * Copies the "type" and "password" extras from the launching Intent into
 * YouthModePasswordActivity, keeping each field's current value when its extra is missing.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YouthModePasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as YouthModePasswordActivity
        // MineRouter.toYouthModePasswordActivity sends "type" and "password"; a missing extra keeps the field's value.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        substitute.password = substitute.getIntent().getStringExtra("password") ?: substitute.password
    }
}
