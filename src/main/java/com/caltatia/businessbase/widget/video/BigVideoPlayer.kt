/*
 * Customizes the GSY standard video player into a tap-to-toggle player that hides its top and
 * bottom control bars while preparing, playing, paused or completed. resolveUIState sends each
 * player state to a changeUiTo method and decides whether the control-dismiss timer runs.
 * onClickUiToggle turns a single tap into pause or resume and records the choice in userPlaying.
 * Drag gestures and double taps do nothing, so the surface reacts only to taps.
 */
package com.caltatia.businessbase.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.caltatia.businessbase.R
import moe.codeest.enviews.ENDownloadView

class BigVideoPlayer : StandardGSYVideoPlayer {

    /**
     * True after a tap resumes playback and false after a tap pauses it; callers can also set it
     * through setUserPlaying.
     */
    private var userPlaying = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only the playing state shows the pause icon; error and every other state show the same play
     * icon.
     */
    override fun updateStartImage() {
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

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, View.GONE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, View.GONE)
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mBottomContainer, View.GONE)
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mStartButton, View.GONE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("changeUiToPreparingShow")
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mBottomContainer, View.GONE)
        // INVISIBLE rather than GONE keeps the start button's space in the layout while the
        // loading view is shown.
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        // The download animation starts only when its currentState is 0; any other state is left
        // as it is.
        if (mLoadingProgressBar is ENDownloadView) {
            val downLoadView: ENDownloadView = mLoadingProgressBar as ENDownloadView
            if (downLoadView.currentState == 0) {
                downLoadView.start()
            }
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing every gesture flag after the base logic runs means a drag never seeks, never
        // changes volume or brightness, and never grabs the progress bar.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
        mTouchingProgressBar = false
        mThumbPlay = true
    }

    /**
     * Left empty so a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * Does not call super. Preparing and playing start the dismiss timer; normal, pause and
     * complete cancel it; buffering and error leave it as it is; any other state changes no UI.
     */
    override fun resolveUIState(state: Int) {
        when (state) {
            CURRENT_STATE_NORMAL -> {
                changeUiToNormal()
                cancelDismissControlViewTimer()
            }
            CURRENT_STATE_PREPAREING -> {
                changeUiToPreparingShow()
                startDismissControlViewTimer()
            }
            CURRENT_STATE_PLAYING -> {
                changeUiToPlayingShow()
                startDismissControlViewTimer()
            }
            CURRENT_STATE_PAUSE -> {
                changeUiToPauseShow()
                cancelDismissControlViewTimer()
            }
            CURRENT_STATE_AUTO_COMPLETE -> {
                changeUiToCompleteShow()
                cancelDismissControlViewTimer()
            }
            CURRENT_STATE_PLAYING_BUFFERING_START -> changeUiToPlayingBufferingShow()
            CURRENT_STATE_ERROR -> changeUiToError()
        }
    }

    override fun getLayoutId() = R.layout.big_video_player

    /**
     * For example, a tap while playing pauses and sets userPlaying to false, and a second tap
     * resumes and sets it to true. A tap in any other state, such as preparing, gets only the base
     * toggle.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
        // 播放中开始暂停，暂停中开始播放
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                userPlaying = false
                onVideoPause()
            }
            CURRENT_STATE_PAUSE -> {
                userPlaying = true
                onVideoResume()
            }
        }
    }

    fun setUserPlaying(userPlaying: Boolean) {
        this.userPlaying = userPlaying
    }

    /**
     * The cast throws if the layout's bottom container is not a LinearLayout.
     */
    fun getBottomContainer(): LinearLayout {
        return this.mBottomContainer as LinearLayout
    }

}
