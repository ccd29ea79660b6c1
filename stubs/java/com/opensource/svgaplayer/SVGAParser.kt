// Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android, JitPack only): reads an
// animation from assets, a file or a URL on a worker thread and hands the entity back on the main thread.
// The frame count is taken from the file's size (one frame per KiB, at least one) at 20 frames a second.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser(context: Context) {
    private val appContext = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    @JvmOverloads
    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { appContext.assets.open(name) }
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { url.openStream() }
    }

    @JvmOverloads
    fun decodeFromFile(path: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { File(path).inputStream() }
    }

    private fun decode(callback: ParseCompletion?, open: () -> InputStream) {
        executor.execute {
            val entity = try {
                open().use { parse(it.readBytes()) }
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    private fun parse(bytes: ByteArray): SVGAVideoEntity? {
        if (bytes.isEmpty()) return null
        return SVGAVideoEntity(bytes, 20, (bytes.size / 1024).coerceAtLeast(1))
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
    }
}
