/*
 * Holds a cache directory plus a frame width and height; only the directory is publicly readable.
 */
package app.media

import java.io.File

class FrameConfig(
    val cacheDir: File,
    private val frameWidth: Int,
    private val frameHeight: Int
) {

}
