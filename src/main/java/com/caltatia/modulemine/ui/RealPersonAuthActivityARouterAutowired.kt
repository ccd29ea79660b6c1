/*
 * Copies the "picUrl" and "OrlpicUrl" intent extras into the matching fields of
 * RealPersonAuthActivity. A field keeps its current value when the intent has no extras or lacks
 * that key.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `RealPersonAuthActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RealPersonAuthActivity
        // The default argument covers a missing key, and the elvis operator covers a missing
        // extras bundle.
        substitute.picUrl = substitute.intent.extras?.getString("picUrl", substitute.picUrl) ?: substitute.picUrl

        substitute.OrlpicUrl = substitute.intent.extras?.getString("OrlpicUrl", substitute.OrlpicUrl) ?: substitute.OrlpicUrl

    }
}
