/*
 * Receives a payment's outcome: success, or failure with its status string.
 */
package pay

interface PayCallback {
    fun onSuccess()

    fun onError(resultStatus: String)

}
