package video.geometry

/**
 * 使用 double 表示的矩形
 */
class DoubleRect(private val x: Double, private val y: Double, val width: Double, val height: Double)
