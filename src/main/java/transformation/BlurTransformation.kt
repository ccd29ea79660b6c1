/*
 * Blurs a Glide-loaded bitmap cheaply. It first shrinks the bitmap by the sampling factor, then
 * runs a separable box blur over the shrunken pixels. The smaller bitmap is returned as the
 * result, whatever outWidth and outHeight are. The cache key, equals and hashCode all combine
 * radius and sampling, so Glide treats differently configured instances as different
 * transformations.
 */
package transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation: scales the bitmap down by [sampling] and box-blurs it with [radius].
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Any sampling below 1, such as 0 or -3, acts as 1, which avoids division by zero.
        // Example: a 100×60 source with sampling 4 becomes 25×15, and coerceAtLeast keeps each
        // side at least 1 pixel.
        val s = if (sampling < 1) 1 else sampling
        val w = (toTransform.width / s).coerceAtLeast(1)
        val h = (toTransform.height / s).coerceAtLeast(1)
        // The copy gives a mutable ARGB_8888 bitmap, which setPixels needs. It also avoids writing
        // into toTransform when createScaledBitmap hands back the same bitmap because the size is
        // unchanged.
        val scaled = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        scaled.getPixels(pixels, 0, w, 0, 0, w, h)
        boxBlur(pixels, w, h, radius)
        scaled.setPixels(pixels, 0, w, 0, 0, w, h)
        return scaled
    }

    /**
     * Pass 0 averages each pixel horizontally from px into out, and pass 1 averages vertically
     * from out back into px, so the result ends up in the caller's array. Each channel is summed
     * separately, and alpha uses ushr so it is unsigned. Only in-bounds neighbours are counted, so
     * n is never 0 because k=0 is always inside. Example: with r=2 at x=0 and w≥3, the samples are
     * x=0,1,2, so n=3. A radius below 1 leaves the pixels untouched.
     */
    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int) {
        if (r < 1) return
        val out = IntArray(px.size)
        for (pass in 0..1) {
            val src = if (pass == 0) px else out
            val dst = if (pass == 0) out else px
            for (y in 0 until h) for (x in 0 until w) {
                var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
                for (k in -r..r) {
                    val xx = if (pass == 0) (x + k) else x
                    val yy = if (pass == 0) y else (y + k)
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue
                    val c = src[yy * w + xx]
                    a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                dst[y * w + x] = ((a / n) shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transformation.BlurTransformation(radius=$radius, sampling=$sampling)".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "transformation.BlurTransformation".hashCode() + radius * 1000 + sampling * 10
}
