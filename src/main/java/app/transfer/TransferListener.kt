/*
 * Callback contract for a transfer's lifecycle: a start, repeated progress updates with network
 * speed, then completion or an error message.
 */
package app.transfer

interface TransferListener {
    /**
     * 开始传送
     */
    fun onStart()

    /**
     * 传送中
     */
    fun onProgress(progress: Int, networkSpeed: Long)

    /**
     * 传送结束
     */
    fun onComplete()

    /**
     * 传送异常
     */
    fun onError(errorInfo: String)
}
