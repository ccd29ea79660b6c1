/*
 * Bottom popup with take-picture, album and cancel choices; each is passed to the constructor's
 * listener as a code before the popup closes. onCreate binds the inflated content view and makes
 * the popup the click handler for all three text views.
 */
package com.caltatia.businessbase.widget.dialog.xpop

import android.content.Context
import android.view.View
import app.databinding.PicturePopBinding
import com.lxj.xpopup.core.BottomPopupView
import com.caltatia.businessbase.R

class PictureAlbumChoiceBottomPopup(
    context: Context,
    var onClickItemListener: PictureItemListener,
) : BottomPopupView(context), View.OnClickListener {
    private var binding: PicturePopBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = PicturePopBinding.bind(popupImplView)
        binding!!.let {
            it.thirdText.setOnClickListener(this)
            it.firstText.setOnClickListener(this)
            it.secondText.setOnClickListener(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.picture_choose_bottom_pop_layout
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (v.id) {
                R.id.tv_album -> {
                    // The codes do not follow the on-screen order: album is 2, taking a picture is
                    // 1 and cancel is -1, so listeners must switch on these values.
                    onClickItemListener.onItemClick(v, 2)
                }
                R.id.tv_take_picture -> {
                    onClickItemListener.onItemClick(v, 1)
                }
                R.id.tv_cancel -> {
                    onClickItemListener.onItemClick(v, -1)
                }
            }
        }
        // Reached for any click, matched or not, so the popup always closes after the listener
        // call.
        dismiss()
    }

    /**
     * item点击事件
     */
    interface PictureItemListener {
        fun onItemClick(v: View?, position: Int)
    }
}
