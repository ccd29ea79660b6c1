/*
 * Lets the user pick one of eight seats and invite a target user onto it. initViews reads the room
 * id and target user id, lays the seats out in a four-column grid, and keeps the selection to a
 * single seat through the item click handler. onClick reads the selected seat and sends an invite
 * request through ChatRoomViewModel, closing the dialog once the observer reports data. Cancel
 * closes the dialog without sending a request.
 */
package com.caltatia.modulechatroom.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.adapter.SeatNoAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.ChooseSeatDialogBinding
import com.caltatia.businessbase.network.bean.chatroom.InviteUserOnMicRequest
import com.caltatia.businessbase.network.bean.chatroom.SeatNoBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import com.caltatia.modulechatroom.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.decoration.SpacingItemDecoration

class ChooseSeatDialog : CenterDialogFragment<ChooseSeatDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_room_choose_seat
    }

    private var roomId: String? = null
    private var targetUserId: String? = null
    private val adapterLazy by lazy { SeatNoAdapter() }
    private var seats = ArrayList<SeatNoBean>()

    private val viewModel by viewModel<ChatRoomViewModel>()
    override fun initViews() {
        // Sets the base class countdown to 40 seconds; the getCountdownSeconds override below only
        // returns the base value.
        countdownSeconds = 40
        arguments
        roomId = requireArguments().getString("intent_room_id")
        targetUserId = requireArguments().getString("intent_user_id")
        binding?.let { vb ->
            vb.cancelText.setOnClickListener(this)
            vb.sureText.setOnClickListener(this)
            val mRv = vb.seatList
            // Four columns over eight seats give two rows.
            mRv.layoutManager = GridLayoutManager(mRv.context, 4)
            mRv.addItemDecoration(
                SpacingItemDecoration(
                    4,
                    ScreenUtils.dp2px(20f), false
                )
            )
            mRv.adapter = adapterLazy
            //子项点击事件
            adapterLazy.setOnItemClickListener { adapter, view, position ->
                for (seat in adapterLazy.data) {
                    seat.setIsSelected(0)
                }
                adapterLazy.getItem(position).setIsSelected(1)
                adapterLazy.notifyDataSetChanged()
            }
        }

        // Seat i gets id i and label i+1 and starts unselected: i = 0 gives id 0 shown as 1, and i
        // = 7 gives id 7 shown as 8.
        for (i in 0 until 8) {
            seats.add(
                SeatNoBean(
                    i,
                    (i + 1).toString(),
                    0
                )
            )
        }
        adapterLazy.setList(seats)
    }

    override fun getCountdownSeconds(): Int {
        return super.getCountdownSeconds()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Rapid repeat clicks are dropped, but only after the base handler has already run.
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        val id = v.id
        if (id == R.id.tv_sure) {
            // Confirm needs a selection; without one, a toast asks the user to choose a seat and
            // nothing is sent.
            val data = adapterLazy.data.filter { it.getIsSelected() == 1 }
            if (data.size == 0) {
                ToastUtils.showText("请选择麦位")
                return
            }
            binding?.let { vb ->
                viewModel.inviteUserOnMic(
                    InviteUserOnMicRequest().apply {
                        setRoomId(this@ChooseSeatDialog.roomId)
                        // The selected seat's zero-based id is sent, and the click handler allows
                        // only one seat to be selected.
                        setSeatIndex(data[0].getSeatId())
                        setTargetUid(targetUserId)
                    }
                )
                    .observe(viewLifecycleOwner, object : IStateObserver<Any>() {
                        override fun onDataChange(data: Any?) {
                            super.onDataChange(data)
                            dismissAllowingStateLoss()
                        }
                    })
            }

        } else if (id == R.id.tv_cancel) {
            dismissAllowingStateLoss()
        }
    }
}
