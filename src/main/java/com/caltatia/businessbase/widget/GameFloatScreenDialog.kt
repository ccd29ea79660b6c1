/*
 * Shows a floating notice dialog for the XJXHGameFloatScreenData passed in the arguments under
 * "intent_content". The dialog is anchored at the top and never takes focus. initViews loads the
 * avatar, colours every match of each event text in the content through buildSpannableContent,
 * starts the LoopTextView scroll after 2 s and dismisses the dialog after 5 s. onStart shapes the
 * window: transparent background, full width, 46 dp below the top, and a custom enter/exit
 * animation.
 */
package com.caltatia.businessbase.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.caltatia.basewidgets.LoopTextView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.XJXHGameFloatScreenData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.qmuiteam.qmui.span.QMUITouchableSpan
import app.databinding.GameNoticeBinding

/**
 * XJXH 游戏飘屏通知
 */
class GameFloatScreenDialog : BaseDialogFragment<GameNoticeBinding>() {

    /**
     * 显示数据
     */
    private var floatScreenData: XJXHGameFloatScreenData? = null

    /**
     * Called from a delayed post in initViews, so the text stays still for its first 2 s and then
     * scrolls with a 3000 ms duration.
     */
    private fun startTextLoop(textView: LoopTextView) {
        //设置滚动时长
        textView.setRndDuration(3000);
        textView.restartScroll();
    }

    /**
     * @return 返回设置颜色不可点击的spannable
     */
    private fun buildSpannableContent(
        tv: TextView,
        tipData: XJXHGameFloatScreenData
    ): SpannableString {
        val content = tipData.content
        // content is kept in its own val so the later indexOf calls work on a non-null String. A
        // null content returns an empty string with no spans.
        val spannableString = SpannableString(tipData.content ?: "")
        if (content == null) {
            return spannableString
        }
        tipData.events ?: return spannableString
        // Events are handled in list order, and each one colours all of its non-overlapping
        // matches in the content.
        for (xhCategoryEvent in tipData.events) {
            // An empty eventTxt would match at start with end equal to start, so the search would
            // never move forward; skipping it keeps the while loop finite.
            if (xhCategoryEvent.eventTxt.isEmpty()) {
                continue
            }
            var start = 0
            while (true) {
                // Example: content "aXbX" and eventTxt "X" give spans [1,2) and [3,4); the next
                // search from 4 returns -1 and ends the loop.
                start = content.indexOf(xhCategoryEvent.eventTxt, start)
                if (start <= -1) {
                    break
                }
                val end = start + xhCategoryEvent.eventTxt.length
                // The same colour is used for the normal and pressed states, so the text does not
                // change when touched. An unparseable txtColor makes Color.parseColor throw
                // IllegalArgumentException.
                val ttsSpan: ColorSpan = ColorSpan(
                    Color.parseColor(xhCategoryEvent.txtColor),
                    Color.parseColor(xhCategoryEvent.txtColor)
                )
                ttsSpan.setIsNeedUnderline(false)
                spannableString.setSpan(
                    ttsSpan,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start = end
            }
        }
        return spannableString
    }

    /**
     * A touchable span used only for colouring: both background colours are 0, a click does
     * nothing, and buildSpannableContent turns the underline off.
     */
    internal class ColorSpan(textColor: Int, highlightColor: Int) :
        QMUITouchableSpan(textColor, highlightColor, 0, 0) {
        override fun onSpanClick(widget: View) {
            // 文字不可点击
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chatroom_xjxh_game_notice
    }

    override fun initViews() {
        requireArguments().run {
            // requireArguments throws if the fragment has no arguments. A missing entry leaves
            // floatScreenData null, so nothing is bound and neither timer is posted.
            floatScreenData = getSerializable("intent_content") as XJXHGameFloatScreenData?
            floatScreenData?.let { data ->
                binding?.run {
                    val detailInfo: LoopTextView = findView(R.id.tv_detail_info)
                    ImageLoader.loadImageWithWidth(
                        requireContext(), data.avatarSrc, userHead, 86F
                    )
                    detailInfo.text = buildSpannableContent(detailInfo, data)
                    // Both posts run on the same view: scrolling starts at 2 s and the dismiss
                    // runs at 5 s. The state-loss variant of dismiss still works after the state
                    // has been saved.
                    detailInfo.postDelayed({
                        startTextLoop(detailInfo)
                    }, 2000)
                    detailInfo.postDelayed({
                        dismissAllowingStateLoss()
                    }, 5000)
                }
            }
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    /**
     * Runs on every start and applies the window settings again each time.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            if (null != window) {
                val paramsLayoutParams = window.attributes

                window.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )

                // FLAG_NOT_FOCUSABLE leaves key focus with the window behind, and touches outside
                // the notice pass through to it.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                paramsLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                paramsLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                paramsLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The notice sits 46 dp below the top edge, centred, full width and only as tall
                // as its content.
                paramsLayoutParams.y = ScreenUtils.dip2px(46f)
                //设置对话框的出场动画
                window.setWindowAnimations(R.style.float_style)

                window.attributes = paramsLayoutParams
                //点击外部不可取消
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the 5 s timer or something else closed the dialog.
        BusUtils.getDefault().eventBusPost(ChatRoomEvent.XJXHGameFloatScreenFinishEvent())
    }
}
