package com.caltatia.businessbase.widget.gift.ui

import android.view.View
import com.caltatia.businessbase.R
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean
import app.databinding.SendGiftAnimalBinding

/**
 * The private gift panel's own-gift strip: every gift handed to showGift (already sent) is shown
 * as a row of SelfSendGiftAnimalView. The listener hears each gift played and, once the last row
 * has left, that the queue is empty.
 */
class PrivateSendGiftAnimalFragment : BaseDialog<SendGiftAnimalBinding>() {

    interface GiftEventListener {
        fun onQueueEmpty()

        fun onGiftConsumed(mSendGiftBean: GiftSendBean?)
    }

    private var eventListener: GiftEventListener? = null

    val listener: GiftEventListener?
        get() = eventListener

    fun setListener(listener: GiftEventListener?) {
        eventListener = listener
    }

    private var animalView: SelfSendGiftAnimalView? = null

    // Gifts handed on before the dialog's view exists (createAndShow commits later).
    private val pending = ArrayList<GiftSendBean>()

    override fun getLayoutId() = R.layout.fragment_send_gift_animal

    override fun initViews() {
        animalView = binding?.root?.findViewById(R.id.self_send_gift_animal)
        animalView?.onSendGiftAnimal = object : SelfSendGiftAnimalView.GiftAnimalCallback {
            override fun onGiftPlayed(sendBean: GiftSendBean?, count: Int) {
                eventListener?.onGiftConsumed(sendBean)
            }

            override fun onGiftDismissed(sendBean: GiftSendBean?, count: Int) {
                if (count == 0) {
                    eventListener?.onQueueEmpty()
                    dismissAllowingStateLoss()
                }
            }
        }
        pending.forEach { animalView?.addGift(it) }
        pending.clear()
    }

    fun showGift(anchor: View, sendGiftBean: GiftSendBean) {
        val view = animalView
        if (view == null) {
            pending.add(sendGiftBean)
        } else {
            view.addGift(sendGiftBean)
        }
    }
}
