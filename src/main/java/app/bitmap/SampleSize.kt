package app.bitmap

import android.graphics.BitmapFactory

/** The inSampleSize for BitmapLoader's second pass, from the bounds its first pass read. */
object SampleSize {

    /** The largest power of two that keeps both sides at least as large as requested (1 when already small). */
    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
