/*
 * Common entry point that each payment method implements to start a payment.
 */
package pay

import android.app.Activity

abstract class PayHandler {
    abstract fun pay(activity: Activity, orderStr: String, callback: PayCallback? = null)
}
