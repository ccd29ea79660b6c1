/*
 * BaseBean data holder with phone, sms, region and smsType, where only phone may be null.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class RequestUpdatePhone(
    var phone: String? = "",
    var sms: String = "",
    var region: Int = 0,
    var smsType: Int = 0
) : BaseBean()
