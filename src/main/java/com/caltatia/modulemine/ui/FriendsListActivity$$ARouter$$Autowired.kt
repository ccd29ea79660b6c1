/*
 * Copies the int extra "position" from the launching intent into FriendsListActivity.position,
 * keeping the field's existing value when the extra is missing.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FriendsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets any target other than a
        // FriendsListActivity.
        val substitute = target as FriendsListActivity
        substitute.position =
            substitute.getIntent().getIntExtra("position", substitute.position)
    }
}
