/*
 * Plays gift animations one at a time in a full-screen overlay: heart-room gifts are SVGA
 * animations with two user avatars drawn into them, and ordinary gifts are GIF, MP4 or SVGA.
 * Callers queue items through addGift, addHeartGift or showGifts, and each addition calls
 * playNextGift. That method returns early while the effect container or the video view is visible.
 * When an effect finishes or fails, its callback hides its view and calls playNextGift again,
 * which serves the heart queue before the ordinary one. attachActivity must come first, because
 * every loader and child view is built from mActivity.
 */
package com.caltatia.businessbase.widget.gift.ui

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.LayoutShowEffectBinding
import app.media.FrameConfig
import app.media.MediaLoader
import audio.AudioPlayer
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.system.ChatHeartRoomGiftBean
import com.caltatia.businessbase.network.bean.system.ShowGiftData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.gift.helper.GiftImageLoader
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADynamicEntity
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import java.util.Queue

class GiftEffectView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by attachActivity; as a lateinit property, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * The ordinary gift now on screen, replaced by each poll in playNextGift; showGifGift and the
     * sound setup read the item just taken from here.
     */
    private var giftData: ShowGiftData? = null
    private var eggGiftData: ShowGiftData? = null
    /**
     * The heart gift now on screen; a poll of an empty heart queue sets it to null, which sends
     * playNextGift on to the ordinary queue.
     */
    private var heartRoomGift: ChatHeartRoomGiftBean? = null
    private var videoDownloader: MediaLoader? = null
    var init = false
    private var tag = "GiftEffectView"
    /**
     * One player serves the sound of every ordinary gift; playNextGift resets it before giving it
     * the next source.
     */
    private val soundPlayer: MediaPlayer? = MediaPlayer()


    /**
     * Both queues are first-in first-out; playNextGift empties heartGiftQueue before it takes
     * anything from giftQueue.
     */
    private val giftQueue: Queue<ShowGiftData> = LinkedList()
    private val heartGiftQueue: Queue<ChatHeartRoomGiftBean> = LinkedList()

    /**
     * Loader and parser callbacks post through this main-looper handler, so view changes and the
     * next poll happen on the UI thread.
     */
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    protected var mBinding: LayoutShowEffectBinding? = null
    private var effectContainer: FrameLayout? = null
    private var animView: AnimView? = null


    //心动特效
    private var leftImgLayout: ConstraintLayout? = null
    private var leftAvatar: CircleImageView? = null
    private var rightImgLayout: ConstraintLayout? = null
    private var rightAvatar: CircleImageView? = null

    /**
     * The layout is inflated with attachToRoot true, so the findViewById calls below find its
     * children inside this view.
     */
    init {
        mBinding = DataBindingUtil.inflate<LayoutShowEffectBinding>(LayoutInflater.from(context),
            R.layout.layout_show_effect,
            this,
            true)
        setBackgroundColor(0x00000000)
        effectContainer = findViewById(R.id.fl_effect)
        animView = findViewById(R.id.videoEffect)
        leftImgLayout = findViewById(R.id.cs_img)
        leftAvatar = findViewById(R.id.iv_circle)
        rightImgLayout = findViewById(R.id.cs_img1)
        rightAvatar = findViewById(R.id.iv_circle1)
    }

    private fun createSvgaView(animPath: String): SVGAImageView? {
        val svgaImageView = SVGAImageView(mActivity)
        val layoutParams = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight())
        svgaImageView.layoutParams = layoutParams
        svgaImageView.loops = 1
        svgaImageView.clearsAfterStop = true
        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // After one loop this empties and hides the container so that the busy check in
        // playNextGift passes, stops the global audio begun by the play callback, and moves on to
        // the next item.
        svgaImageView.callback = object : SVGACallback {
            override fun onFinished() {
                effectContainer?.removeAllViews()
                effectContainer?.visibility = GONE
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().pause()
                    AudioPlayer.getInstance().release()
                }
                playNextGift()
            }

            override fun onPause() {}
            override fun onStep(i: Int, v: Double) {}
        }
        val svgaParser = SVGAParser(mActivity)

        try {

            if (animPath.startsWith("http")) {
                svgaParser.decodeFromURL(URL(animPath),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            svgaImageView.setVideoItem(svgaVideoEntity)
                            svgaImageView.startAnimation()
                        }

                        override fun onError() {
                            // Parse errors go back to the main thread, where skipEffect clears the
                            // container and moves on.
                            uiHandler.post { skipEffect() }
                        }
                    },
                    object : SVGAParser.PlayCallback {
                        // Only the first audio file taken from the animation is played; any others
                        // are ignored.
                        override fun onPlay(files: List<File>) {
                            if (files.isNotEmpty()) {
                                //全局播放
                                AudioPlayer.getInstance().play(files[0].absolutePath)
                            }
                        }

                    })
            } else {
                svgaParser.decodeFromFile(animPath,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            svgaImageView.setVideoItem(svgaVideoEntity)
                            svgaImageView.startAnimation()
                        }

                        override fun onError() {
                            uiHandler.post { skipEffect() }
                        }
                    })
            }


        } catch (e: MalformedURLException) {
            // URL() throws this when the path starts with "http" but is not a valid URL; the
            // container is hidden, and the new view is still returned.
            e.printStackTrace()
            effectContainer?.removeAllViews()
            effectContainer?.visibility = GONE
        }
        return svgaImageView
    }

    /**
     * One MediaLoader is made on first use and kept for later videos. On success the file goes to
     * playVideoItem; on error the video view is hidden and the queue moves on. A
     * MalformedURLException from URL(urlPath) is not caught here.
     */
    private fun loadVideoUrl(urlPath: String) {
        if (videoDownloader == null) {
            videoDownloader =
                MediaLoader(mActivity)
        }
        videoDownloader?.loadVideo(URL(urlPath),
            object : MediaLoader.DownloadListener {
                override fun onLoaded(info: FrameConfig) {
                    playVideoItem(info)
                }

                override fun onError() {
                    LogUtils.e(tag, "download error")
                    uiHandler.post {
                        animView?.visibility = GONE
                        playNextGift()
                    }
                }
            })
    }


    /** An effect that failed to load is cleared, so the next gift plays. */
    private fun skipEffect() {
        effectContainer?.removeAllViews()
        effectContainer?.visibility = GONE
        playNextGift()
    }

    /**
     * Skips, shows or ends the queue, in that order: it does nothing if an effect is visible,
     * otherwise shows the next heart gift, and otherwise shows the next ordinary gift by media
     * type.
     */
    private fun playNextGift() {

        //判断是否正在展示礼物
        if (effectContainer == null || animView == null) return
        // A visible view means an effect is running, so the new item stays queued until that
        // effect's end callback calls back here.
        if (animView!!.visibility == VISIBLE || effectContainer!!.visibility == VISIBLE) {
            LogUtils.d(tag, "gift 正在展示礼物： $giftData")
            return
        }
        heartRoomGift = heartGiftQueue.poll()
        heartRoomGift?.let {
            if (animView!!.visibility == VISIBLE) {
                animView!!.visibility = GONE
            }
            //展示心动
            effectContainer!!.visibility = VISIBLE

            // The avatars go into the two layouts that createHeartSvgaView later copies into
            // bitmaps for the animation.
            ImageLoader.loadImageWithBlank(mActivity, heartRoomGift?.maxUser?.avatarSrc, leftAvatar)
            ImageLoader.loadImageWithBlank(mActivity, heartRoomGift?.minUser?.avatarSrc, rightAvatar)

            // Heart gifts return before the sound setup below, so they never use soundPlayer.
            effectContainer?.addView(createHeartSvgaView(heartRoomGift))
            return
        }

        giftData = giftQueue.poll()
        // With both queues empty, both views are hidden and playback stops until the next
        // addition.
        if (giftData == null) {
            LogUtils.d(tag, "gift 没有数据")
            animView!!.visibility = GONE
            effectContainer!!.visibility = GONE
            return
        }
        LogUtils.d(tag, "gift 开始展示礼物： $giftData")
        // Media types are matched exactly, so "GIF" or "webp" falls to the else branch. That
        // branch drops the item and polls again; each pass takes one item, so it stops once the
        // queue is empty.
        when (giftData!!.mediaType) {
            "gif" -> {
                if (animView!!.visibility == VISIBLE) {
                    animView!!.visibility = GONE
                }

                effectContainer!!.visibility = VISIBLE
                showGifGift()
            }
            "mp4" -> {
                if (effectContainer!!.visibility == VISIBLE) {
                    effectContainer!!.visibility = GONE
                }
                animView!!.visibility = VISIBLE
                playMp4Animation(giftData!!.animationSrc)
            }
            "svga" -> {
                if (animView!!.visibility == VISIBLE) {
                    animView!!.visibility = GONE
                }
                effectContainer!!.visibility = VISIBLE
                showSvgaGift(giftData!!.animationSrc)
            }
            else -> {
                playNextGift()
                return
            }

        }


        try {
            // 设置音乐路径
            if (!TextUtils.isEmpty(giftData?.soundSrc)) {
                soundPlayer?.reset()
                soundPlayer?.setDataSource(giftData?.soundSrc)
                soundPlayer!!.prepareAsync()
                soundPlayer.isLooping = false
                soundPlayer.setOnPreparedListener { mp ->
                    mp.start()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


    }


    /**
     * 在子线程中播放下载好的 MP4 文件
     */
    private fun playVideoItem(videoInfo: FrameConfig) {
        // The existence check and startPlay run on a new thread; if the cached file is missing,
        // the method logs it and returns without changing any view.
        Thread {
            val file =
                videoInfo.cacheDir
            LogUtils.i(tag, "play file address " + file.absolutePath)
            if (!file.exists()) {
                LogUtils.e(tag, file.absolutePath + " is not exist")
                return@Thread
            }
            animView?.visibility = VISIBLE
            animView?.startPlay(file)
        }.start()
    }

    /**
     * 停止播放
     */
    private fun stopPlayback() {
        try {
            if (soundPlayer != null && soundPlayer.isPlaying) {
                soundPlayer.stop()
                soundPlayer.reset()
            }
            animView?.stopPlay()
            animView?.visibility = GONE
        } catch (e: Exception) {
        }
    }

    /**
     * 调用loadImage显示Gif图片，显示完毕调用callback方法
     */
    private fun showGifGift() {
        if (mActivity == null) {
            return
        }
        val imageView = ImageView(mActivity)
        // The -1 values mean MATCH_PARENT, but the next two lines set the size to the screen size
        // instead.
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = ScreenUtils.getScreenHeight()

        GiftImageLoader.loadGiftImage(giftData?.animationSrc,
            this.mActivity,
            imageView,
            object : GiftImageLoader.GiftAnimCallback {
                override fun onEnd() {
                    stopPlayback()
                    effectContainer?.removeAllViews()
                    effectContainer?.visibility = GONE
                    playNextGift()
                }

                override fun onStart() {

                }

            })
        effectContainer?.addView(imageView, layoutParams)

    }


    /**
     * Works like createSvgaView, but it draws bitmaps of the two avatar layouts into the images
     * keyed "touxiang_left" and "touxiang_right" and plays no extracted audio. The bean must not
     * be null, because its animationSrc is read with !!.
     */
    private fun createHeartSvgaView(chatHeartRoomGiftBean: ChatHeartRoomGiftBean?): SVGAImageView? {
        val url = chatHeartRoomGiftBean!!.animationSrc
        val svgaImageView = SVGAImageView(mActivity)
        val layoutParams = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight())
        svgaImageView.layoutParams = layoutParams

        svgaImageView.loops = 1
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = object : SVGACallback {
            override fun onFinished() {
                effectContainer?.removeAllViews()
                effectContainer?.visibility = GONE
                playNextGift()
            }

            override fun onPause() {}
            override fun onStep(i: Int, v: Double) {}
        }


        val svgaParser = SVGAParser(mActivity)

        try {
            if (url.startsWith("http")) {
                svgaParser.decodeFromURL(URL(url),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            val dynamicEntity = SVGADynamicEntity().apply {

                                // The bitmap shows what the layout draws when decoding completes,
                                // so an avatar still loading at that moment will not appear.
                                setDynamicImage(ImageUtils.view2Bitmap(leftImgLayout), "touxiang_left")

                                setDynamicImage(ImageUtils.view2Bitmap(rightImgLayout), "touxiang_right")
                            }
                            svgaImageView.setImageDrawable(SVGADrawable(
                                svgaVideoEntity,
                                dynamicEntity))
                            svgaImageView.startAnimation()
                        }

                        override fun onError() {
                            uiHandler.post { skipEffect() }
                        }
                    })
            } else {
                svgaParser.decodeFromFile(url,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            val dynamicEntity = SVGADynamicEntity().apply {

                                setDynamicImage(ImageUtils.view2Bitmap(leftImgLayout), "touxiang_left")

                                setDynamicImage(ImageUtils.view2Bitmap(rightImgLayout), "touxiang_right")
                            }
                            svgaImageView.setImageDrawable(SVGADrawable(
                                svgaVideoEntity,
                                dynamicEntity))
                            svgaImageView.startAnimation()
                        }

                        override fun onError() {
                            uiHandler.post { skipEffect() }
                        }
                    })
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            effectContainer?.removeAllViews()
            effectContainer?.visibility = GONE
        }
        return svgaImageView
    }

    /**
     * 播放动画
     * @param url
     */
    private fun playMp4Animation(url: String) {

        if (url.isEmpty()) {
            uiHandler.post {
                animView?.visibility = GONE
                playNextGift()
            }
            return
        }

        animView?.apply {
            // A new listener is set for every video and replaces the previous one on the shared
            // AnimView.
            setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    uiHandler.post {
                        animView?.visibility = GONE
                        playNextGift()
                    }
                }

                // A finished video hides the view so that playNextGift sees the overlay as free.
                override fun onVideoComplete() {
                    uiHandler.post {
                        animView?.visibility = GONE
                        playNextGift()
                    }
                }

                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    return super.onVideoConfigReady(config)
                }

                override fun onVideoDestroy() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoStart() {
                }
            })
            loadVideoUrl(url)
        }
    }


    /**
     * 展示svga的礼物
     */
    private fun showSvgaGift(imgRes: String) {
        if (mActivity == null) {
            return
        }
        if (imgRes.isEmpty()){
            effectContainer!!.visibility = GONE
            playNextGift()
            return
        }
        effectContainer?.addView(createSvgaView(imgRes))
    }


    /***
     *
     * 队列中添加一个心动对象
     */

    fun addHeartGift(chatHeartRoomGiftBean: ChatHeartRoomGiftBean) {
        LogUtils.d(tag, "gift 心动添加礼物： $chatHeartRoomGiftBean")
        heartGiftQueue.offer(chatHeartRoomGiftBean)
        playNextGift()
    }


    /**
     * 队列中添加一个对象
     */


    fun addGift(mShowGiftData: ShowGiftData) {
        LogUtils.d(tag, "gift 添加礼物： $mShowGiftData")
        giftQueue.offer(mShowGiftData)
        playNextGift()
    }


    /**
     * activity 绑定
     */
    fun attachActivity(mActivity: FragmentActivity) {
        this.mActivity = mActivity
    }

    /**
     * 展示礼物，接收上一级参数，特效等
     */
    fun showGifts(
        mShowGiftData: ShowGiftData?, mShowEggGiftData: ShowGiftData?, mChatHeartRoomGiftBean: ChatHeartRoomGiftBean?
    ) {
        init = true
        this.giftData = mShowGiftData
        this.eggGiftData = mShowEggGiftData
        this.heartRoomGift = mChatHeartRoomGiftBean
        //初始化
        animView?.setLoop(1)
        animView?.setScaleType(ScaleType.CENTER_CROP)
        animView?.enableVersion1(true)

        //心动，礼物，彩蛋
        if (mChatHeartRoomGiftBean != null) {
            addHeartGift(mChatHeartRoomGiftBean)
        }

        if (mShowEggGiftData != null) {
            addGift(mShowEggGiftData)
            if (mShowGiftData != null) {
                addGift(mShowGiftData)
            }
        } else {
            if (mShowGiftData != null) {
                addGift(mShowGiftData)
            }
        }

    }


}
