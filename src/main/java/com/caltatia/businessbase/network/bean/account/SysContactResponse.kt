/*
 * Data bean carrying a single contact string, empty by default, extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class SysContactResponse(
    var contact: String = ""
) : BaseBean()
