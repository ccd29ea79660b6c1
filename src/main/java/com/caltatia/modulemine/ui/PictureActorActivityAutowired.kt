/*
 * Copies the "fromType" int extra from the launching intent into the activity's field, keeping the
 * current value when the extra is absent.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

public class `PictureActorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a PictureActorActivity.
        val substitute = target as PictureActorActivity
        substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType)
    }
}
