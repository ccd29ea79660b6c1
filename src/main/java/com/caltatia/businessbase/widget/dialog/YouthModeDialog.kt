/*
 * Shows a centred prompt with two choices: open the youth-mode screen, or stop showing this
 * prompt. Every way of leaving it is reported through a DismissListener.
 */
package com.caltatia.businessbase.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import app.databinding.YouthModeBinding
import app.router.MineRouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.AppPrefs

class YouthModeDialog : BaseDialogFragment<YouthModeBinding>() {
  private var dismissListener: DismissListener? = null

  override fun getLayoutId(): Int {
    return R.layout.dialog_youth_mode
  }

  override fun initViews() {
    binding?.run {
      // Both actions dismiss first and notify the listener last. Only the second sets the stored
      // show-youth-mode flag to false, and the first leaves that preference unchanged.
      this.titleText.setOnClickListener {
        dismissAllowingStateLoss()
        MineRouter.toOpenOrCloseYouthModeActivity(0, false)
        dismissListener?.dismiss()
      }
      this.contentText.setOnClickListener {
        dismissAllowingStateLoss()
        AppPrefs.setShowYouthMode(false)
        dismissListener?.dismiss()
      }
    }
  }

  fun setYouthModeDismissListener(youthModeDismissListener: DismissListener?) {
    dismissListener = youthModeDismissListener
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun onStart() {
    super.onStart()
    // dialog!! requires onStart to run while the fragment holds a dialog. The width is the screen
    // width minus 80dp: on a 1080px screen at density 3 that is 1080 - 240 = 840px.
    dialog!!.run {
      window?.run {
        val attributes = attributes
        attributes.dimAmount = 0.3f // 设置背景变暗程度为0.3
        setAttributes(attributes)
        val params = getAttributes()
        params?.gravity = getGravity()
        params?.width =
          ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度设置为 WRAP_CONTENT 表示高度自适应
        setAttributes(params)
      }
      setCanceledOnTouchOutside(true) // 点击外部可取消
      // Cancelling, by a tap outside or by back, also notifies the listener.
      setOnCancelListener {
        dismissListener?.dismiss()
      } //dialog回调
    }
  }

  interface DismissListener {
    fun dismiss()
  }
}
