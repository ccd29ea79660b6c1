/*
 * Copies the "type" intent extra into LoginPasswordActivity.loginType when ARouter injects that
 * activity.
 */
package com.caltatia.moudlelogin.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LoginPasswordActivity = `object` as LoginPasswordActivity
        // The current field value is the default, so a missing extra keeps 0.
        substitute.loginType = substitute.intent.getIntExtra("type", substitute.loginType)
    }
}
