/*
 * Global recorder flags: isActive can be changed by any caller, while status stays 0.
 */
package app.media

object RecorderState {
    val status: Int = 0

    /** 是否已经开始了录制 */
    var isActive: Boolean = false
}
