// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android, JitPack only): a decoded
// animation: its bytes, frame rate and frame count.
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray, val FPS: Int, val frames: Int) {
    /** Length of one pass in milliseconds. */
    val durationMillis: Long get() = if (FPS <= 0) 0L else frames * 1000L / FPS
}
