package app.media

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * Downloads an mp4 gift effect into the app's cache once and hands its file on; a file already
 * in the cache is handed on without a download.
 */
class MediaLoader(private val activity: FragmentActivity) {

    interface DownloadListener {
        fun onLoaded(info: FrameConfig)
        fun onError()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadVideo(url: URL, listener: DownloadListener) {
        val dir = File(activity.cacheDir, "gift_video")
        val file = File(dir, MessageDigest.getInstance("SHA-256").digest(url.toString().toByteArray()).joinToString("") { "%02x".format(it) } + "_" + url.path.substringAfterLast('/'))
        Thread {
            try {
                if (!file.exists()) {
                    dir.mkdirs()
                    val part = File(dir, file.name + ".part")
                    url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
                mainHandler.post { listener.onLoaded(FrameConfig(file, 0, 0)) }
            } catch (e: Exception) {
                mainHandler.post { listener.onError() }
            }
        }.start()
    }
}
