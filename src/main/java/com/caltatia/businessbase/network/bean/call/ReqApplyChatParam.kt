package com.caltatia.businessbase.network.bean.call

import com.caltatia.businessbase.network.bean.base.BaseBean

/** Body of /api-chat/call/apply: whom to call and how (1 voice, 2 video). */
data class ReqApplyChatParam(
    val targetUid: String?,
    val callType: Int
) : BaseBean()
