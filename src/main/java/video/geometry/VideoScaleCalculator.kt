/*
 * Works out how a video of a given size is scaled and offset to fit a canvas under an
 * ImageView.ScaleType. Callers call calculate and then read scaleX, scaleY, translateX, translateY
 * and isCropped, which only this class can change. The values stay the same until the next call
 * that gets past the zero-size check.
 */
package video.geometry

import android.widget.ImageView

class VideoScaleCalculator {
    /**
     * 图表在 x 方向被缩放的大小
     */
    var scaleX = 1f
        private set

    /**
     * 图表在 y 方向被缩放的大小
     */
    var scaleY = 1f
        private set

    /**
     * 缩放因子
     */
    private var scale = 1f

    /**
     * 视频是否进行裁剪
     */
    var isCropped = false
        private set

    /**
     * 图表在 x 方向的偏移量
     */
    var translateX = 0f
        private set

    /**
     * 图表在 y 方向的偏移量
     */
    var translateY = 0f
        private set

    /**
     * Restores the identity transform. Branches that set only some fields, such as CENTER setting
     * only the translations, would otherwise keep values from an earlier call.
     */
    private fun reset() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        isCropped = false
    }

    /**
     * 计算视频偏移缩放
     */
    fun calculate(
        canvasWidth: Float, canvasHeight: Float,
        videoWidth: Float, videoHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero size returns before reset, so the previous results stay in place, and the
        // divisions below never divide by zero.
        if (canvasWidth == 0f || canvasHeight == 0f || videoWidth == 0f || videoHeight == 0f) {
            return
        }
        reset()

        // 额外计算的内容
        // 图片原始大小 viewport 缩放结果
        val deltaX = (canvasWidth - videoWidth) / 2
        val deltaY = (canvasHeight - videoHeight) / 2
        // 图片与 视窗 的宽高比例
        val imageRatio = videoWidth / videoHeight
        // imageRatio > viewportRatio means the video is relatively wider than the canvas, so width
        // is the axis that limits the fit.
        val viewportRatio = canvasWidth / canvasHeight
        // 图片从原始大小到填充满/适应 视窗的缩放倍数
        val imageScaleToFillHeight = canvasHeight / videoHeight
        val imageScaleToFillWidth = canvasWidth / videoWidth

        when (scaleType) {
            ImageView.ScaleType.MATRIX -> {
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
            }
            ImageView.ScaleType.FIT_XY -> {
                // Stretches each axis on its own. For example, canvas 1000x500 and video 500x500
                // give scaleX 2 and scaleY 1, with scale 2 and isCropped true.
                scale = imageScaleToFillWidth.coerceAtLeast(imageScaleToFillHeight)
                isCropped = imageScaleToFillWidth > imageScaleToFillHeight
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillHeight
            }
            // FIT_START leaves both translations at zero, so the scaled video sits at the top-left
            // corner.
            ImageView.ScaleType.FIT_START -> if (imageRatio > viewportRatio) {
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
            } else {
                scale = imageScaleToFillHeight
                isCropped = false
                scaleX = imageScaleToFillHeight
                scaleY = imageScaleToFillHeight
            }
            // Example: canvas 1000x1000 and video 200x100 have ratios 2 > 1, so the scale is 5.
            // The scaled height is 500, and translateY = (1000 - 500) / 2 = 250.
            ImageView.ScaleType.FIT_CENTER -> if (imageRatio > viewportRatio) {
                // 顶端没有被顶到
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
                translateY = (canvasHeight - videoHeight * scaleY) / 2
            } else {
                scale = imageScaleToFillHeight
                isCropped = false
                scaleX = imageScaleToFillHeight
                scaleY = imageScaleToFillHeight
                translateX = (canvasWidth - videoWidth * scaleX) / 2
            }
            ImageView.ScaleType.FIT_END -> if (imageRatio > viewportRatio) {
                // 扩展到裁剪上边界
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
                // Aligns the scaled video to the bottom edge. The whole leftover height goes above
                // it instead of being split in half.
                translateY = canvasHeight - videoHeight * scaleY
            } else {
                scale = imageScaleToFillHeight
                isCropped = false
                scaleX = imageScaleToFillHeight
                scaleY = imageScaleToFillHeight
                translateX = canvasWidth - videoWidth * scaleX
            }
            // 原始大小居中对齐，如果视窗太大，图片不会进行拉伸
            // 如果视窗太小，拉伸到适合屏幕
            ImageView.ScaleType.CENTER_INSIDE -> if (videoWidth < canvasWidth && videoHeight < canvasHeight) {
                translateX = deltaX
                translateY = deltaY
            } else if (imageRatio > viewportRatio) {
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
                translateY = (canvasHeight - videoHeight * scaleY) / 2
            } else {
                scale = imageScaleToFillHeight
                isCropped = false
                scaleX = imageScaleToFillHeight
                scaleY = imageScaleToFillHeight
                translateX = (canvasWidth - videoWidth * scaleX) / 2
            }
            // Makes the opposite choice to FIT_CENTER, so the video overflows the canvas. Canvas
            // 1000x1000 and video 200x100 give a scale of 10, a scaled width of 2000, and
            // translateX = (1000 - 2000) / 2 = -500.
            ImageView.ScaleType.CENTER_CROP -> if (imageRatio > viewportRatio) {
                // 高度拉伸到填满，
                scale = imageScaleToFillHeight
                isCropped = false
                scaleX = imageScaleToFillHeight
                scaleY = imageScaleToFillHeight
                translateX = (canvasWidth - videoWidth * scaleX) / 2
            } else {
                // 宽度拉伸到填满
                scale = imageScaleToFillWidth
                isCropped = true
                scaleX = imageScaleToFillWidth
                scaleY = imageScaleToFillWidth
                translateY = (canvasHeight - videoHeight * scaleY) / 2
            }
            // No scaling takes place, and the original-size video is only centred using the
            // deltas.
            ImageView.ScaleType.CENTER -> {
                translateX = deltaX
                translateY = deltaY
            }
        }
    }

}
