/*
 * Copies five launch extras into EnterVerificationCodeActivity, keeping each field's value when
 * its key is absent.
 */
package com.caltatia.moudlelogin.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `EnterVerificationCodeActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(`target`: Any?) {
    val substitute = target as EnterVerificationCodeActivity
    // No extras at all leaves every field untouched.
    val extras = substitute.intent.extras ?: return
    substitute.phone = extras.getString("phone", substitute.phone)
    substitute.type = extras.getInt("type", substitute.type)
    substitute.thirdId = extras.getString("thirdId", substitute.thirdId)
    substitute.thirdType = extras.getInt("thirdType", substitute.thirdType)
    // Read from the key mCountryCode, not countryCode.
    substitute.countryCode = extras.getString("mCountryCode", substitute.countryCode)
  }
}
