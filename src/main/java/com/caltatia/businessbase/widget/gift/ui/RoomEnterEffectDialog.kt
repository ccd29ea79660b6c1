/*
 * Plays a room-entry animation in a transparent, untouchable dialog placed near the top of the
 * screen. initViews reads a ChatRoomEnterData from the "intent_content" argument, and loadEffect
 * creates a full-screen SVGAImageView, starts decoding its mountSrc and adds it to the frame. Both
 * load callbacks play the decoded result once. On error they call the view's own callback
 * onFinished, which clears the frame and dismisses the dialog, so a failed load ends the same way
 * as a finished animation. onStart sets the window flags and position each time the dialog starts.
 */
package com.caltatia.businessbase.widget.gift.ui

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import app.databinding.ChatroomEnterRoomEffectBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

class RoomEnterEffectDialog : BaseDialogFragment<ChatroomEnterRoomEffectBinding>() {

    //进场数据
    private var enterData: ChatRoomEnterData? = null

    //统一框架
    private var effectLayout: FrameLayout? = null

    /**
     * Returns the view at once; playback starts later, when the parser reports completion.
     */
    private fun loadEffect(animPath: String): SVGAImageView {
        val svgaImageView = SVGAImageView(requireActivity())
        svgaImageView.layoutParams =
            FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        // A single loop, so onFinished follows one play.
        svgaImageView.loops = 1
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = object : SVGACallback {
            override fun onStep(i: Int, v: Double) {
            }

            override fun onPause() {
            }

            // Shared end path for a normal finish and for load errors. dismissAllowingStateLoss
            // avoids an exception if the state is already saved.
            override fun onFinished() {
                effectLayout?.removeAllViews()
                effectLayout?.visibility = View.GONE
                dismissAllowingStateLoss()
            }
        }
        val mSVGAParser = SVGAParser(requireActivity())
        try {
            // Any path starting with "http" is decoded as a URL; everything else is treated as an
            // asset name.
            if (animPath.startsWith("http")) {
                mSVGAParser.decodeFromURL(
                    URL(animPath), HttpEffectLoadCallback(svgaImageView)
                )
            } else {
                mSVGAParser.decodeFromAssets(animPath, AssetEffectLoadCallback(svgaImageView))
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            effectLayout?.removeAllViews()
            effectLayout?.visibility = View.GONE
        }
        return svgaImageView
    }

    override fun initViews() {
        // The cast throws if the argument is missing or of another type, so after this line
        // enterData is non-null.
        enterData = requireArguments().getSerializable("intent_content") as ChatRoomEnterData
        effectLayout = findView(R.id.fl_effect)
        enterData?.let {
            effectLayout!!.addView(loadEffect(it.mountSrc))
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        // Touches outside the dialog do not cancel it.
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chatroom_enter_room_effect
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            val window = dialog!!.window
            window?.run {
                val layoutParams = attributes
                //dialog背景变透明

                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                //设置此项,弹框外可以点击
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                //顶部对齐
                layoutParams.gravity = Gravity.START or Gravity.TOP
                // Full width, content height, offset 110 dp from the top via layoutParams.y.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                //距离顶部的位置
                layoutParams.y = ScreenUtils.dip2px(110f)
                // Reassigning attributes is what applies the gravity, size and offset.
                attributes = layoutParams
                setWindowAnimations(R.style.simple_people_enter_into)
                // The dialog stays open when the user taps outside it.
                dialog!!.setCanceledOnTouchOutside(false)
                // This later call adds FLAG_NOT_TOUCHABLE, so touches pass through the overlay to
                // the screen below.
                dialog!!.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }
    }

    /**
     * Used for URL decoding; it shows and starts the decoded animation.
     */
    class HttpEffectLoadCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {

        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
            view.setVideoItem(svgaVideoEntity)
            view.startAnimation()
        }

        override fun onError() {
            // Reuses the view's callback, so a decode failure clears and dismisses like a finished
            // play.
            view.callback?.onFinished()
        }

    }

    /**
     * Same behaviour as HttpEffectLoadCallback, used for asset decoding.
     */
    class AssetEffectLoadCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {

        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
            view.setVideoItem(svgaVideoEntity)
            view.startAnimation()
        }

        override fun onError() {
            view.callback?.onFinished()
        }

    }
}
