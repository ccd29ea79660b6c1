/*
 * Holds a single emotionId that defaults to -1 and extends BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ProfileRegFourthRequest(
    var emotionId: Int = -1
) : BaseBean()
