/*
 * Maps each PayType to a newly created handler; the when covers every enum value.
 */
package pay

import com.caltatia.videochat.pay.PayType

object PayHandlerFactory {

    fun getPayHandler(payType: PayType): PayHandler? {
        return when (payType) {

            PayType.ALI -> {
                return AliPay.create()
            }
            PayType.WX -> {
                return WxPay.create()
            }
        }
    }

}
