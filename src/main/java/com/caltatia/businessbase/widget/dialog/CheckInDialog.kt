/*
 * Shows a seven-day check-in panel built from a CheckInResponse passed in the fragment arguments.
 * initViews fills each day tile from the matching list entry, disables tiles already checked in,
 * highlights the tile whose index equals the continuous-day count, and routes the action views to
 * this dialog's onClick. Closing and checking in both end in dismissAllowingStateLoss, which
 * records the current time as the close date. It calls onDismiss only when dismissedByClose was
 * set first. The caller must store the response under the key checkInResponse and set the listener
 * before the user acts.
 */
package com.caltatia.businessbase.widget.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.DialogSignInBinding
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.DateUtils

class CheckInDialog : CenterDialogFragment<DialogSignInBinding>() {
  private var checkInListener: CheckInListener? = null
  /**
   * Only the close button sets this to true, just before dismissing. dismissAllowingStateLoss
   * reads it to decide whether onDismiss fires, so the check-in branch clears it and no dismissal
   * is reported alongside onSignInClick.
   */
  private var dismissedByClose = false

  @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
  override fun initViews() {
    setCountdownSeconds(72)
    val args = requireArguments()
    // The non-nullable cast throws if the key is missing or holds another type, so every caller
    // must supply this argument.
    val checkInResponse = args.getSerializable("checkInResponse") as CheckInResponse

    val checkInRecords = checkInResponse.checkInList
    val checkInCount = checkInResponse.continuousDays

    // The continuous-day count is inserted into the signed_in_days format for the button label.
    binding?.signInButton?.text =
      getString(R.string.signed_in_days, checkInCount)
    // Each tile is an included layout that reuses the child ids tv_title and tv_sign_in_get_coin,
    // so the children are looked up inside each tile rather than from the root.
    val dayOneLayout: View = findView(R.id.day_one)
    val dayOneTitle: TextView = dayOneLayout.findViewById(R.id.tv_title)
    val dayOneGetGold: TextView = dayOneLayout.findViewById(R.id.tv_sign_in_get_coin)

    val dayTwoLayout: View = findView(R.id.day_two)
    val dayTwoTitle: TextView = dayTwoLayout.findViewById(R.id.tv_title)
    val dayTwoGetGold: TextView = dayTwoLayout.findViewById(R.id.tv_sign_in_get_coin)

    val dayThreeLayout: View = findView(R.id.day_three)
    val dayThreeTitle: TextView = dayThreeLayout.findViewById(R.id.tv_title)
    val dayThreeGetGold: TextView = dayThreeLayout.findViewById(R.id.tv_sign_in_get_coin)

    val dayFourLayout: View = findView(R.id.day_four)
    val dayFourTitle: TextView = dayFourLayout.findViewById(R.id.tv_title)
    val dayFourGetGold: TextView = dayFourLayout.findViewById(R.id.tv_sign_in_get_coin)

    val dayFiveLayout: View = findView(R.id.day_five)
    val dayFiveTitle: TextView = dayFiveLayout.findViewById(R.id.tv_title)
    val dayFiveGetGold: TextView = dayFiveLayout.findViewById(R.id.tv_sign_in_get_coin)

    val daySixLayout: View = findView(R.id.day_six)
    val daySixTitle: TextView = daySixLayout.findViewById(R.id.tv_title)
    val daySixGetGold: TextView = daySixLayout.findViewById(R.id.tv_sign_in_get_coin)

    val daySevenLayout: View = findView(R.id.day_seven)
    val daySevenGetGold: TextView = daySevenLayout.findViewById(R.id.tv_sign_in_get_coin)
    val daySevenTitle: TextView = daySevenLayout.findViewById(R.id.tv_title)

    // Entries are matched to tiles by position, from index 0 for the first tile to index 6 for the
    // seventh. Entries past the seventh match no branch and are ignored, and an empty list leaves
    // every tile at its layout defaults. Titles use the one-based day number: index 2 gives day 3.
    // The reward text is x followed by rewards, e.g. x20.
    checkInRecords.forEachIndexed { index, item ->
      when (index) {
        0 -> {
          dayOneTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          dayOneGetGold.text = "x${item.rewards}"
          // A checked-in day disables the tile and both texts so their state-dependent styling
          // applies, and the title is replaced by a fixed checked-in label. Otherwise all three
          // are enabled explicitly.
          if (item.isCheckIn == 1) {
            dayOneLayout.isEnabled = false
            dayOneTitle.isEnabled = false
            dayOneGetGold.isEnabled = false
            dayOneTitle.text = "已签到"
            binding?.dayThreeView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            dayOneLayout.isEnabled = true
            dayOneTitle.isEnabled = true
            dayOneGetGold.isEnabled = true
          }
        }

        1 -> {
          dayTwoTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          dayTwoGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            dayTwoLayout.isEnabled = false
            dayTwoTitle.isEnabled = false
            dayTwoGetGold.isEnabled = false
            dayTwoTitle.text = "已签到"
            binding?.daySevenView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            dayTwoLayout.isEnabled = true
            dayTwoTitle.isEnabled = true
            dayTwoGetGold.isEnabled = true
          }
        }

        2 -> {
          dayThreeTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          dayThreeGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            dayThreeLayout.isEnabled = false
            dayThreeTitle.isEnabled = false
            dayThreeGetGold.isEnabled = false
            dayThreeTitle.text = "已签到"
            binding?.daySixView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            dayThreeLayout.isEnabled = true
            dayThreeTitle.isEnabled = true
            dayThreeGetGold.isEnabled = true
          }
        }

        3 -> {
          dayFourTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          dayFourGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            dayFourLayout.isEnabled = false
            dayFourTitle.isEnabled = false
            dayFourGetGold.isEnabled = false
            dayFourTitle.text = "已签到"
            binding?.dayTwoView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            dayFourLayout.isEnabled = true
            dayFourTitle.isEnabled = true
            dayFourGetGold.isEnabled = true
          }
        }

        4 -> {
          dayFiveTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          dayFiveGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            dayFiveLayout.isEnabled = false
            dayFiveTitle.isEnabled = false
            dayFiveGetGold.isEnabled = false
            dayFiveTitle.text = "已签到"
            binding?.dayOneView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            dayFiveLayout.isEnabled = true
            dayFiveTitle.isEnabled = true
            dayFiveGetGold.isEnabled = true
          }
        }

        5 -> {
          daySixTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          daySixGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            daySixLayout.isEnabled = false
            daySixTitle.isEnabled = false
            daySixGetGold.isEnabled = false
            daySixTitle.text = "已签到"
            binding?.dayFiveView?.findViewById<ImageView>(R.id.iv_diamond)
              ?.setImageResource(R.mipmap.ic_gray_diamond)
          } else {
            daySixLayout.isEnabled = true
            daySixTitle.isEnabled = true
            daySixGetGold.isEnabled = true
          }
        }

        6 -> {
          daySevenTitle.text = getString(R.string.sign_day_label, (index + 1).toString())
          daySevenGetGold.text = "x${item.rewards}"
          if (item.isCheckIn == 1) {
            daySevenLayout.isEnabled = false
            daySevenTitle.isEnabled = false
            daySevenGetGold.isEnabled = false
            daySevenTitle.text = "已签到"
          } else {
            daySevenLayout.isEnabled = true
            daySevenTitle.isEnabled = true
            daySevenGetGold.isEnabled = true
          }
        }
      }
    }
    // Highlights the tile at the index equal to continuousDays, so a count of 3 highlights the
    // fourth tile. A count of 7 passes this guard but matches no branch, so nothing is
    // highlighted, and negative counts also fall through.
    if (checkInCount <= 7) {
      when (checkInCount) {
        0 -> {
          dayOneLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          dayOneTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          dayOneGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        1 -> {
          dayTwoLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          dayTwoTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          dayTwoGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        2 -> {
          dayThreeLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          dayThreeTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          dayThreeGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        3 -> {
          dayFourLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          dayFourTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          dayFourGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        4 -> {
          dayFiveLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          dayFiveTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          dayFiveGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        5 -> {
          daySixLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          daySixTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          daySixGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }

        6 -> {
          daySevenLayout.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_select_sign_in)
          daySevenTitle.setTextColor(activity.resources.getColor(R.color.color_a87bff))
          daySevenGetGold.setTextColor(activity.resources.getColor(R.color.color_a87bff))
        }
      }
    }

    // The gift image and the content text both send clicks to onClick below, which acts only on
    // the close and check-in ids.
    binding?.run {
      giftImage.setOnClickListener(this@CheckInDialog)
      checkInResponse.canCheckIn.let {
        // A canCheckIn of 1 enables the text and labels it as the check-in action. Any other value
        // disables it, so it gets no click callbacks, and shows the checked-in label.
        contentText.isEnabled = it == 1
        contentText.setOnClickListener(this@CheckInDialog)
        if (it == 1) {
          contentText.text = "签到"
        } else {
          contentText.text = "已签到"
        }
      }
    }

    // The close date is written with DateUtils.FORMAT as soon as the panel is set up, and it is
    // written again on every dismissal.
    val nowTime = DateUtils.formatTime(System.currentTimeMillis(), DateUtils.FORMAT)
    AppPrefs.setCloseSignInDate(nowTime)
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_sign_in
  }

  override fun isCancelableOnTouchOutside(): Boolean {
    return true
  }

  /**
   * Unlike dismissAllowingStateLoss, this reports onDismiss without checking dismissedByClose.
   */
  override fun onCancelled() {
    checkInListener?.onDismiss()
  }

  fun setCheckInListener(onCheckInListener: CheckInListener?) {
    checkInListener = onCheckInListener
  }

  interface CheckInListener {
    fun onDismiss()
    fun onSignInClick()
  }

  /**
   * super runs first, then the flag check. The close date is rewritten on every path through here,
   * including the check-in button.
   */
  override fun dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss()
    if (checkInListener != null && dismissedByClose) {
      checkInListener!!.onDismiss()
    }
    AppPrefs.setCloseSignInDate(DateUtils.formatTime(System.currentTimeMillis(), DateUtils.FORMAT))
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  /**
   * super.onClick runs before the throttle check, so the base class sees every click, including
   * those this method then drops as rapid.
   */
  override fun onClick(v: View) {
    super.onClick(v)
    if (ClickThrottle.isRapidClickDefault()) {
      return
    }
    when (v.id) {
      // The flag is set before dismissing so dismissAllowingStateLoss reports onDismiss. The close
      // date written here is overwritten inside that call.
      R.id.iv_close_sign_up -> {
        AppPrefs.setCloseSignInDate(DateUtils.formatTime(System.currentTimeMillis(), DateUtils.FORMAT))
        dismissedByClose = true
        dismissAllowingStateLoss()
      }

      // Clearing the flag keeps the dismissal silent, and onSignInClick fires only after the
      // dialog has been dismissed.
      R.id.tv_sign_in -> {
        dismissedByClose = false
        dismissAllowingStateLoss()
        checkInListener?.onSignInClick()
      }
    }
  }
}
