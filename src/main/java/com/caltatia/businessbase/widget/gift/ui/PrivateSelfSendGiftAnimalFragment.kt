package com.caltatia.businessbase.widget.gift.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import app.config2.ViewModelHolder
import app.databinding.SelfSendGiftAnimalBinding
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest
import com.caltatia.businessbase.network.bean.system.SendGiftResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean

/**
 * The room's own-gift strip: each gift handed to showGift is sent to the room
 * (/api-user/gift/room/send) and, once the server took it, shown as a row (combos merge).
 * Code 8001 (balance too low) raises MoneyNotEnoughEvent like the gift panel does.
 */
class PrivateSelfSendGiftAnimalFragment : BaseDialog<SelfSendGiftAnimalBinding>() {

    interface GiftSendListener {
        fun onCancel()

        fun onSendSuccess(mSendGiftResponse: SendGiftResponse?)
    }

    var sendGiftListener: GiftSendListener? = null

    override fun getLayoutId() = R.layout.fragment_self_send_gift_animal

    override fun initViews() {
    }

    fun showGift(anchor: View, sendGiftBean: GiftSendBean) {
        val request = ChatRoomSendGiftRequest()
        request.roomId = AppPrefs.getLastRoomId()
        request.giftId = sendGiftBean.giftId
        request.giftNum = sendGiftBean.giftSendSize
        request.isFromPack = sendGiftBean.isFromPack
        request.toUserList = sendGiftBean.userIds
        request.allMic = sendGiftBean.allMic
        ViewModelHolder.getInstance()?.chatRoomViewModel?.sendRoomGift(request)
            // Shown just before (the commit is pending), this dialog has no activity yet: the
            // answer is observed on the screen on top, as the gift panel does.
            ?.observe(ActivityUtils.getTopActivity() as LifecycleOwner, object : IStateObserver<SendGiftResponse>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (e is NetException && e.code == 8001) {
                        BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                    }
                    sendGiftListener?.onCancel()
                }

                override fun onDataChange(data: SendGiftResponse?) {
                    super.onDataChange(data)
                    AppPrefs.putWalletMoney(data?.diamondBalance ?: 0.0)
                    if (data != null) {
                        sendGiftBean.hasLuckBigPrize = data.hasLuckBigPrize
                        sendGiftBean.winTimes = data.winTimes
                    }
                    sendGiftListener?.onSendSuccess(data)
                    binding?.giftShow?.addGift(sendGiftBean)
                }
            })
    }
}
