/*
 * Holds one Int videoPrice, zero by default; unlike the response classes here, it does not extend
 * BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine

data class SetChatPriceRequest(
        var videoPrice: Int=0
)
