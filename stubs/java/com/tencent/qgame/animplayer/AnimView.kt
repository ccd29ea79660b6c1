// Stand-in for VAP's AnimView (com.tencent.qgame:vap, not served): plays an mp4 effect file. Here the
// file's length (MediaMetadataRetriever, 2 s when unknown) is stepped through frame by frame on the main
// thread and the listener hears start, each frame, completion and destroy; nothing is decoded to screen.
package com.tencent.qgame.animplayer

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var loop = 1
    private var scaleType = ScaleType.FIT_XY
    private var playing: Runnable? = null

    private var version1 = false

    /** Also accepts files of VAP's first format; this stand-in steps through every file alike. */
    fun enableVersion1(enable: Boolean) {
        version1 = enable
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    /**
     * The scale type is only kept: nothing is drawn, so it changes nothing here.
     */
    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setAnimListener(animListener: IAnimListener?) {
        listener = animListener
    }

    fun isRunning(): Boolean = playing != null

    fun startPlay(file: File) {
        handler.post {
            stopFrames()
            if (!file.exists()) {
                listener?.onFailed(10007, "file not exist: " + file.absolutePath)
                return@post
            }
            val config = AnimConfig()
            var durationMs = 2000L
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let {
                    if (it > 0) durationMs = it
                }
                config.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                config.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                retriever.release()
            } catch (e: Exception) {
                // Unknown length: the default is used.
            }
            // Frames are counted at the fixed 20 fps of AnimConfig rather than the rate of the
            // file, so a 3000 ms file gives 3000 * 20 / 1000 = 60 frames, and a 30 ms one gives 0,
            // raised to 1.
            config.totalFrames = (durationMs * config.fps / 1000).toInt().coerceAtLeast(1)
            if (listener?.onVideoConfigReady(config) == false) return@post
            listener?.onVideoStart()
            var frame = 0
            var pass = 1
            val step = object : Runnable {
                override fun run() {
                    listener?.onVideoRender(frame, config)
                    frame++
                    if (frame >= config.totalFrames) {
                        if (loop <= 0 || pass < loop) {
                            pass++
                            frame = 0
                        } else {
                            playing = null
                            listener?.onVideoComplete()
                            listener?.onVideoDestroy()
                            return
                        }
                    }
                    handler.postDelayed(this, 1000L / config.fps)
                }
            }
            playing = step
            handler.post(step)
        }
    }

    fun stopPlay() {
        handler.post {
            if (playing != null) {
                stopFrames()
                listener?.onVideoDestroy()
            }
        }
    }

    private fun stopFrames() {
        playing?.let { handler.removeCallbacks(it) }
        playing = null
    }
}
