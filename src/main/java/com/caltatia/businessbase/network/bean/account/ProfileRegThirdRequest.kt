/*
 * Data bean holding job title, province and city strings, all empty by default, extending
 * BaseBean; equality and copy go by these three fields.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegThirdRequest(
    var jobTitle: String = "",
    var province: String = "",
    var city: String = ""
) : BaseBean()
