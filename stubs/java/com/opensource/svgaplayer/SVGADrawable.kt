// Stand-in for SVGAPlayer's SVGADrawable (com.github.yyued:SVGAPlayer-Android, JitPack only): draws the
// current frame of an animation; here the dynamic images are laid side by side, faded by progress.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : Drawable() {

    var currentFrame: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    var cleared: Boolean = false
        set(value) {
            field = value
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        if (cleared) return
        val images = dynamicItem.dynamicImage.values.toList()
        if (images.isEmpty()) return
        val b = bounds
        val cell = b.width() / images.size
        // Alpha climbs from 128 on frame 0 to 255 on the last frame; with 11 frames, frame 5 gives
        // 128 + 127 * 5 / 10 = 191 in integer arithmetic.
        paint.alpha = if (videoItem.frames <= 1) 255 else 128 + 127 * currentFrame / (videoItem.frames - 1)
        images.forEachIndexed { i, bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(b.left + i * cell, b.top, b.left + (i + 1) * cell, b.bottom), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
