/*
 * Copies three int extras from a MyGuildActivity's launching intent into its fields when inject
 * runs. Each field keeps its current value when its extra is absent, so the defaults set on the
 * activity survive.
 */
package com.caltatia.modulemyguild

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MyGuildActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null argument, or any object that is not a MyGuildActivity, makes this cast throw.
        val target = `object` as MyGuildActivity

        target.tabIndex = target.intent.getIntExtra("roleType", target.tabIndex)
        target.hasOrg = target.intent.getIntExtra("isJoin", target.hasOrg)
        target.pageType = target.intent.getIntExtra("userRole", target.pageType)
    }
}
