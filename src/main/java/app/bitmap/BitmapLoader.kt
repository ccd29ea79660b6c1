/*
 * Decodes a bitmap in RGB_565, first reading only the bounds when both requested sizes are
 * positive, then decoding again downsampled by SampleSize.calculate; subclasses supply
 * decodeBitmap.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapLoader<T> {

    fun loadBitmap(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
            it.inPreferredConfig = Bitmap.Config.RGB_565
        }
        val bitmap = decodeBitmap(data, options)
        // If either requested size is zero or negative, the first call was already a full decode,
        // so its result is returned.
        if (!options.inJustDecodeBounds) {
            return bitmap
        }

        options.inSampleSize = SampleSize.calculate(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return decodeBitmap(data, options)
    }

    abstract fun decodeBitmap(data: T, ops: BitmapFactory.Options): Bitmap?

}
