/*
 * Renders one page of a banner carousel, showing either an image or a video for a BannerEntity;
 * bindEntity picks which from entity.code. For a video page it sets up a GSY player whose
 * callbacks drive the owning BannerView. Auto-scroll stops while the video plays and starts again
 * when the user stops it or it completes. onPositionChanged receives one of the two companion type
 * values. isPlay and playPosition keep the latest playback state and are public so other classes
 * can read them.
 */
package com.caltatia.businessbase.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import banner.model.BannerEntity
import com.blankj.utilcode.util.ScreenUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.ImageLoader
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * @describe 轮播Layout
 */
class BannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * IMAGE_TYPE (1) and VIDEO_TYPE (2) are the only values this class writes to playPosition and
     * passes to onPositionChanged.
     */
    companion object {
        private var IMAGE_TYPE = 1
        private var VIDEO_TYPE = 2

        fun getVideoType(): Int {
            return VIDEO_TYPE
        }

        fun getImageType(): Int {
            return IMAGE_TYPE
        }
    }

    /**
     * 是否播放视频
     */
    var isPlay = false

    /**
     * 实体类
     */
    lateinit var mBannerEntity: BannerEntity
    val mImageView: ImageView
    private val mVideoPlayer: BannerVideoPlayer
    /**
     * Never assigned in this class. Every use checks for null, so orientation handling does
     * nothing until a caller sets it.
     */
    var mOrientationUtils: OrientationUtils? = null

    @JvmField
    var playPosition = -1

    init {
        inflate(context, R.layout.layout_banner, this)
        mImageView = findViewById(R.id.imageView)
        mVideoPlayer = findViewById(R.id.detail_player)
    }

    fun bindEntity(entity: BannerEntity, mBannerView: BannerView) {
        mBannerEntity = entity
        // code 0 shows the image from entity.title scaled to screen width, and code 1 sets up
        // video playback. Any other code leaves the visibility of both views unchanged.
        if (entity.code == 0) {
            mImageView.visibility = VISIBLE
            mVideoPlayer.visibility = GONE
            ImageLoader.loadImageWithWidth(
                context.applicationContext,
                entity.title,
                mImageView,
                ScreenUtils.getScreenWidth().toFloat()
            )
        } else if (entity.code == 1) {
            mImageView.visibility = GONE
            mVideoPlayer.visibility = VISIBLE
            // The PlayerFactory, GSYVideoManager and GSYVideoType settings are static, so they
            // also apply to players outside this layout.
            PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
            mOrientationUtils?.isEnable = false
            mOrientationUtils?.setIsLand(0)
            GSYVideoManager.instance().setNeedMute(false)
            val imageView = ImageView(context)
            // The thumbnail comes from entity.message, not entity.title.
            ImageLoader.loadBlankPlaceholder(context, entity.message, imageView)
            // The builder enables touch gestures in the small player, turns off auto-rotation and
            // size-based fullscreen, and caches the stream while it plays. It uses only a title
            // that starts with "http" as the URL; any other title gives an empty URL.
            val builder = GSYVideoOptionBuilder()
            // 构建使用
            builder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(if (entity.title.isNullOrEmpty() || !entity.title.startsWith("http")) "" else entity.title)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                    }

                    // Once the video is prepared, the page holds the carousel still and reports
                    // IMAGE_TYPE.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isPlay = true
                        mBannerView.stopAutoScroll()
                        playPosition = getImageType()
                        mBannerView.onPositionChanged(getImageType())
                    }

                    // A user resume holds the carousel still; a user stop starts auto-scroll
                    // again.
                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        isPlay = true
                        mBannerView.stopAutoScroll()
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        super.onClickStop(url, *objects)
                        isPlay = false
                        mBannerView.startAutoScroll()
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                    }

                    // On completion the carousel scrolls again and VIDEO_TYPE is reported.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        isPlay = false
                        mBannerView.startAutoScroll()
                        playPosition = getVideoType()
                        mBannerView.onPositionChanged(getVideoType())
                    }

                    // On error, orientation handling is disabled and IMAGE_TYPE is reported;
                    // auto-scroll is not restarted here.
                    override fun onPlayError(url: String, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        if (mOrientationUtils != null) {
                            mOrientationUtils!!.setEnable(false)
                        }
                        playPosition = getImageType()
                        mBannerView.onPositionChanged(getImageType())
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1])
                        if (mOrientationUtils != null) {
                            mOrientationUtils?.backToProtVideo()
                        }
                    }
                })
                .setLockClickListener { view, lock ->
                    if (mOrientationUtils != null) {
                        // Locking the player turns orientation handling off, and unlocking turns
                        // it back on.
                        mOrientationUtils?.isEnable = !lock
                    }
                }
                .build(mVideoPlayer)
            // Hidden after build(mVideoPlayer), so the banner shows no back button or title.
            mVideoPlayer.backButton?.visibility = View.GONE
            mVideoPlayer.titleTextView?.visibility = View.GONE
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        }
    }
}
