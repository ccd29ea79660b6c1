/*
 * Shows a user action sheet whose options depend on an integer relation read from the arguments
 * under RELATION. It passes the chosen option to a UserRelationListener and then closes.
 */
package com.caltatia.businessbase.widget.dialog

import android.view.View
import app.databinding.UserRelationDialogBinding
import com.kotlin.ktx.gone
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.ClickThrottle

class UserRelationDialog : BaseDialog<UserRelationDialogBinding>() {
  private var userRelationListener: UserRelationListener? = null

  private var relation = 0

  override fun initViews() {
    val bundle = requireArguments()
    relation = bundle.getInt(RELATION)
    binding?.run {
      // Relation 1 or 3 shows the content text and its background, and every other value hides
      // both. The share text gets a listener but is hidden straight away.
      contentText.visibility = if (relation == 1 || relation == 3) View.VISIBLE else View.GONE
      contentText.setOnClickListener(this@UserRelationDialog)
      backgroundView.visibility = if (relation == 1 || relation == 3) View.VISIBLE else View.GONE
      confirmText.setOnClickListener(this@UserRelationDialog)
      tvShare.setOnClickListener(this@UserRelationDialog)
      tvShare.gone()
      if (relation == 4) {
        cancelText.text = "已拉黑"
      }
      cancelText.setOnClickListener(this@UserRelationDialog)
      titleText.setOnClickListener(this@UserRelationDialog)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_user_relation
  }

  fun setUserRelationListener(onUserRelationListener: UserRelationListener?) {
    userRelationListener = onUserRelationListener
  }

  /**
   * Every click that the throttle lets through ends in dismissal, including cancel and unmatched
   * ids. The report, cancel-admire and blacklist branches use !!, so the listener must be set
   * before those are tapped. Share tolerates a null listener.
   */
  override fun onClick(v: View) {
    super.onClick(v)
    if (ClickThrottle.isRapidClickDefault()) {
      return
    }

    when (v.id) {
      R.id.tv_cancel_admire -> {
        userRelationListener!!.onCancelAdmire()
      }

      R.id.tv_report -> {
        userRelationListener!!.onReport()
      }

      R.id.tv_la_black -> {
        // Relation 4 skips the blacklist callback but still dismisses.
        if (relation != 4) {
          userRelationListener!!.onBlacklist()
        }
      }

      R.id.tv_cancel -> {}

      R.id.tv_share -> {
        userRelationListener?.onShare()
      }

      else -> {}
    }

    dismissAllowingStateLoss()
  }

  interface UserRelationListener {
    fun onCancelAdmire()
    fun onBlacklist()
    fun onShare()
    fun onReport()
  }

  companion object {
    const val RELATION: String = "relation"
  }
}
