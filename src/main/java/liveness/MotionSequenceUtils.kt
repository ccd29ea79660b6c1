package liveness

/**
 * The liveness actions as OCRBean.motionSequence holds them: names separated by spaces
 * (LivenessActivity splits them on whitespace).
 */
object MotionSequenceUtils {
    @JvmStatic
    fun encode(actions: List<String>): String = actions.joinToString(" ")
}
