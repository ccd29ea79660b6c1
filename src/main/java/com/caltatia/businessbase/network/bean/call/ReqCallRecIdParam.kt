package com.caltatia.businessbase.network.bean.call

import com.caltatia.businessbase.network.bean.base.BaseBean

/** Body of /api-chat/call/stop: the call record from the apply answer. */
data class ReqCallRecIdParam(
    val callRecId: String?
) : BaseBean()
