/*
 * Adapts the GSY standard player for banners: its own layout, start-button images chosen by play
 * state, a bottom bar kept hidden, and surface drags that change nothing.
 */
package com.caltatia.businessbase.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.caltatia.businessbase.R

class BannerVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 获取底部容器
     */
    val bottomContainer: LinearLayout
        get() = mBottomContainer as LinearLayout

    override fun touchDoubleUp(e: MotionEvent?) {
        super.touchDoubleUp(e)
    }

    override fun updateStartImage() {
        // Other start-button view types keep the base class image; playing shows the pause
        // selector, every other state the play selector.
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.store_video_click_play_selector)
            } else {
                imageView.setImageResource(R.drawable.store_video_click_play_selector)
            }
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Hiding after super overrides whatever visibility the base class set for this state; the
        // next three overrides do the same for paused, preparing and complete.
        setViewShowState(mBottomContainer, View.GONE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, View.GONE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mBottomContainer, View.GONE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, View.GONE)
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Super decides which gesture this drag starts; clearing the flags afterward cancels all
        // of them.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进
        mChangePosition = false
        //不给触摸音量
        mChangeVolume = false;
        //不给触摸亮度
        mBrightness = false;
        mTouchingProgressBar = false
    }

    override fun getLayoutId() = R.layout.banner_video_player
}
