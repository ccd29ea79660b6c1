/*
 * Copies the "type" and "forbidBacked" intent extras into an `OpenCloseYouthModeActivity`'s
 * fields. Each field's current value is the default when its extra is absent.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenCloseYouthModeActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target:Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // A target that is not an `OpenCloseYouthModeActivity` makes this cast throw
        // `ClassCastException`.
        val substitute = target as OpenCloseYouthModeActivity

        substitute.youthModeType = substitute.intent.getIntExtra("type", substitute.youthModeType)
        substitute.forbidBack = substitute.intent.getBooleanExtra("forbidBacked", substitute.forbidBack)
    }
}
