/*
 * Shows the room's seat-waiting queue and lets the current user join or leave it. initViews reads
 * the room id and the serialized room detail from the arguments, sets up the list and its empty
 * view, and styles the action button from the user's wait state. It then calls loadWaitList.
 * loadWaitList asks ChatRoomViewModel for one page of waiting users and pushes the result into the
 * adapter and the count hint. A main-thread EventBus handler either closes the dialog or fetches
 * the list again, so outside events can keep it current while it is open.
 */
package com.caltatia.modulechatroom.dialog

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.adapter.ChatRoomSimpleQueueAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.DialogChatroomSimpleQueueBinding
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitUserData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 简版房间排麦列表对话框
 */
class ChatRoomSimpleQueueDialog : BaseDialog<DialogChatroomSimpleQueueBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_chatroom_simple_queue

    private var roomDetail: ChatRoomDetailResponse? = null
    private var roomId: String? = null

    private val viewModel by viewModel<ChatRoomViewModel>()
    private var queueAdapter: ChatRoomSimpleQueueAdapter? = null

    override fun initViews() {
        roomId = requireArguments().getString("intent_room_id")
        // Both arguments are required: requireArguments throws if there is no bundle, and the cast
        // throws if the detail entry is absent.
        roomDetail = requireArguments().getSerializable("intent_chat_room_detail_response") as ChatRoomDetailResponse

        queueAdapter = ChatRoomSimpleQueueAdapter(activity)
        binding?.let { vb ->
            vb.rvQueue.layoutManager = LinearLayoutManager(activity)
            vb.rvQueue.adapter = queueAdapter
            queueAdapter?.let {
                it.setEmptyView(R.layout.base_layout_empty)
                // The empty layout stays hidden until a load finishes, and loadWaitList switches
                // it on only when the result is empty.
                it.isUseEmpty = false
                val emptyView = it.emptyLayout
                emptyView?.findViewById<TextView>(R.id.tv_empty)?.let { textView ->
                    textView.text = "暂时没有人排麦呃~"
                }
                // Tapping the empty placeholder retries the fetch.
                emptyView?.setOnClickListener {
                    loadWaitList()
                }
            }
            vb.tvQueueCount.apply {
                setOnClickListener {
                    // The request flag is the inverse of the current wait state: waitSeat 1 sends
                    // 0 (leave the queue), and any other value sends 1 (join). Either way the
                    // dialog closes right after posting.
                    roomDetail?.getMyInfo()?.let { myInfo ->
                        if (myInfo.getWaitSeat() == 1) {
                            ChatRoomHttpMsgManager.getInstance()?.postChatRoomSeatApply(activity, -1, 0, roomId)
                            dismissAllowingStateLoss()
                        } else {
                            ChatRoomHttpMsgManager.getInstance()?.postChatRoomSeatApply(activity, -1, 1, roomId)
                            dismissAllowingStateLoss()
                        }
                    }
                }
                // Label and colours are chosen once, from the detail passed in when the dialog
                // opens, so a later list reload does not restyle the button.
                roomDetail?.getMyInfo()?.let { myInfo ->
                    if (myInfo.getWaitSeat() == 1) {
                        text = "取消排麦"
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a87bff))
                        setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.cancel_up_mic_bg
                            )
                        )
                    } else {
                        text = "立即排麦"
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.agree_btn_bg))
                    }
                }
            }
        }
        loadWaitList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(mChatRoomSimpleQueueListEvent: ChatRoomEvent.ChatRoomSimpleQueueListEvent) {
        // Status 0 closes the dialog and status 1 reloads the list; any other status is ignored.
        when (mChatRoomSimpleQueueListEvent.getStatus()) {
            0 -> {
                dismissAllowingStateLoss()
            }

            1 -> {
                loadWaitList()
            }
        }
    }

    private fun loadWaitList() {
        val request = ChatRoomWaitSeatRequest()
        request.setPageNo(1)
        // Only the first page of up to 1000 users is requested, so a longer queue is cut off at
        // that size.
        request.setPageSize(1000)
        request.setRoomId(roomId)
        viewModel.loadWaitSeatUsers(request).observe(viewLifecycleOwner, object : IStateObserver<ArrayList<ChatRoomWaitUserData>>() {
            override fun onDataChange(data: ArrayList<ChatRoomWaitUserData>?) {
                super.onDataChange(data)
                // A null payload is treated as an empty queue.
                val list: ArrayList<ChatRoomWaitUserData> = data ?: arrayListOf()
                queueAdapter?.isUseEmpty = list.isEmpty()
                queueAdapter?.setList(list)
                if (list.isEmpty()) {
                    binding?.tvQueueHint?.let { tvHint ->
                        tvHint.text = "排麦人数"
                    }
                } else {
                    // The hint carries the count only when the queue is not empty; for example,
                    // three waiting users give 排麦人数（3）.
                    binding?.tvQueueHint?.let { tvHint ->
                        tvHint.text = "排麦人数（${list.size}）"
                    }
                }
            }
        })
    }
}
