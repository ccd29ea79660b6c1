// Stand-in for SVGAPlayer's SVGADynamicEntity (com.github.yyued:SVGAPlayer-Android, JitPack only): images that
// replace named layers of an animation.
package com.opensource.svgaplayer

import android.graphics.Bitmap

class SVGADynamicEntity {
    val dynamicImage = HashMap<String, Bitmap>()

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }
}
