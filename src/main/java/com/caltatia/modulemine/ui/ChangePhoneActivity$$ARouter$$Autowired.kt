/*
 * Sets ChangePhoneActivity's mInfoPhoneBean from the launching intent when injected. The target
 * must be a ChangePhoneActivity or the cast throws.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean

class `ChangePhoneActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ChangePhoneActivity
        // The account's number under "mInfoPhoneBean"; stays null without it.
        substitute.mInfoPhoneBean = substitute.intent.getSerializableExtra("mInfoPhoneBean") as InfoPhoneBean?
    }
}
