package video.geometry

/**
 * 表示一个点，并且这个点有额外值
 */
class PointWithValue(val x:Float, val y:Float, private val value: Float)
