/*
 * A loading dialog made of a spinning icon and a message line; the constructor starts the
 * rotation. showLoading and dismissLoading do not act on this dialog itself. They act on a second
 * LoadingDialog held in loadingDialog, which is created on the first showLoading and reused after
 * that.
 */
package com.caltatia.businessbase.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.caltatia.businessbase.R

class LoadingDialog(context: Context, canNotCancel: Boolean) :
    Dialog(context, R.style.LoadingDialog) {

    private var loadingDialog: LoadingDialog? = null
    private var messageView: TextView? = null

    init {
        setContentView(R.layout.layout_loading_view)
        val loadingView = findViewById<ImageView>(R.id.iv_image)
        messageView = findViewById(R.id.message)
        val rAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rAnimation.duration = 2000
        // A repeatCount of 10 gives 11 turns of 2 s each, about 22 s of spinning. fillAfter keeps
        // the last frame once the animation ends.
        rAnimation.repeatCount = 10
        rAnimation.fillAfter = true
        loadingView.startAnimation(rAnimation)
    }

    /**
     * Does nothing until showLoading has created the inner dialog.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading(context: Context, isCancel: Boolean, message: String) {
        // Showing a window over a finishing Activity can fail, so the call returns early in that
        // case.
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        if (null == loadingDialog) {
            // The context and isCancel from the first call are kept. Later calls only change the
            // message and show the same dialog again.
            loadingDialog = LoadingDialog(context, isCancel)
        }
        loadingDialog?.messageView?.text = message
        loadingDialog?.show()
    }

}
