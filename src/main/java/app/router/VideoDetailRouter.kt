/*
 * Opens the video detail screen through ARouter with the call state and a from-window flag;
 * startVideoDetail only forwards to toVideoDetailActivity, so both launch it identically.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 视频详情路由
 */
object VideoDetailRouter {

    fun startVideoDetail(mCallState: Int, isFromWindow: Boolean) {
        toVideoDetailActivity(mCallState, isFromWindow)
    }

    fun toVideoDetailActivity(mCallState: Int, isFromWindow: Boolean) {
        ARouter.getInstance()
            .build("/call/VideoDetailActivity")
            .withInt("mCallState", mCallState)
            .withBoolean("isFromWindow", isFromWindow)
            .navigation()
    }
}
