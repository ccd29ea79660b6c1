package com.caltatia.businessbase.network.bean.call

import com.caltatia.businessbase.network.bean.base.BaseBean

/** Body naming the other user (call price, chat restrictions). */
data class ReqTargetUidParam(
    val targetUid: String?
) : BaseBean()
