/*
 * Shows a chat room's queue of users waiting for a mic seat in a dialog, and lets the current user
 * join or leave that queue. initViews must run first: it reads the room id, the room detail and
 * the manager flag from the arguments, styles the action button from the user's wait state, and
 * then loads the queue. The view model fills the list. Tapping a waiting user opens
 * ChooseSeatDialog, and the action button posts a seat request and closes the dialog. A
 * ChatRoomSimpleQueueListEvent and the nested observers trigger a reload of the same list.
 */
package com.caltatia.modulechatroom.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.adapter.ChatRoomQueueAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.DialogChatroomManagerRequestBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitUserData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatRoomMicQueueListDialog : BaseDialog<DialogChatroomManagerRequestBinding>() {

    private val viewModel by viewModel<ChatRoomViewModel>()

    private var roomDetail : ChatRoomDetailResponse? = null

    private var micQueueAdapter: ChatRoomQueueAdapter? = null

    private var roomId: String? = null

    /**
     * Copied from the room detail's myInfo. The value 1 picks both the first button style and the
     * first request branch in onActionClick; any other value picks the join path.
     */
    private var waitSeat = 0

    private var isManager = false

    override fun getLayoutId() = R.layout.dialog_chatroom_manager_request

    override fun initViews() {
        roomId = requireArguments().getString("intent_room_id")
        // The argument must hold a room detail, since the next line dereferences it with !!.
        roomDetail = requireArguments().getSerializable("intent_content") as ChatRoomDetailResponse?
        waitSeat = roomDetail!!.myInfo.waitSeat
        isManager = requireArguments().getBoolean("intent_is_manager")
        binding?.apply {
            // Shows a count of 0 until the first load returns.
            tvNumber.text = String.format(getString(R.string.current_in_order_number), 0)
            rvUserList.layoutManager = LinearLayoutManager(activity)
            micQueueAdapter = ChatRoomQueueAdapter()
            rvUserList.adapter = micQueueAdapter
            micQueueAdapter?.run {
                // Row clicks and child-view clicks both go to the same handler.
                setOnItemClickListener { adapter, view, position ->
                    onQueueItemClick(this, adapter, view, position)
                }
                setOnItemChildClickListener { adapter, view, position ->
                    onQueueItemClick(this, adapter, view, position)
                }
                setEmptyView(R.layout.base_layout_empty)
                // Keeps the empty view hidden until a load result reports an empty list.
                isUseEmpty = false
                setShowInviteMic(isManager)
            }
            tvClear.setOnClickListener { view -> onActionClick(view) }

            if (waitSeat == 1) {
                tvClear.text = "取消排麦"
                tvClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a87bff))
                tvClear.background = ContextCompat.getDrawable(requireContext(), R.drawable.cancel_up_mic_bg)
            } else {
                tvClear.text = "立即排麦"
                tvClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tvClear.background = ContextCompat.getDrawable(requireContext(), R.drawable.agree_btn_bg)
            }

            // The room owner never sees the action button, so the owner cannot post a seat request
            // from here.
            if (isOwner()) {
                tvClear.gone()
            } else {
                tvClear.visible()
            }

            loadWaitQueue()
        }
    }

    /**
     * Compares the stored user id with the owner id turned into a string. It depends on
     * roomDetail, which initViews sets.
     */
    private fun isOwner() = AppPrefs.getUserId() == roomDetail!!.roomSceneVo.profile.ownerId.toString()

    private fun onQueueItemClick(
        thisApply: ChatRoomQueueAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Drops a click that comes too soon after the previous one.
        if (ClickThrottle.isRapidClickDefault()){
            return
        }
        val itemAt =  thisApply.getItem(position) as ChatRoomWaitUserData
        // A seat index of 0 or more means the user already holds a seat. Only an entry with a
        // negative index, such as -1, goes on to the seat chooser.
        if (itemAt.seatIndex >= 0) {
            ToastUtils.showText("用户已在麦上")
            return
        }

        val bundle = Bundle().apply {
            putString("intent_user_id", itemAt.uid)
            // A null room id is passed as an empty string.
            putString("intent_room_id", roomId ?: "")
        }
        BaseDialogFragment.createAndShow(requireActivity(), ChooseSeatDialog::class.java, bundle)
    }

    private fun onActionClick(v: View) {

        //取消排麦
        if (waitSeat == 1) {
            // The third argument is 0 here and 1 in the other branch. The dialog closes without
            // reloading the list. dismissAllowingStateLoss lets it close even after the activity
            // has saved its state.
            ChatRoomHttpMsgManager.getInstance()?.postChatRoomSeatApply(activity, -1, 0, roomId)
            dismissAllowingStateLoss()
        } else {
            ChatRoomHttpMsgManager.getInstance()?.postChatRoomSeatApply(activity, -1, 1, roomId)
            dismissAllowingStateLoss()
        }

    }

    private fun loadWaitQueue() {
        val request = ChatRoomWaitSeatRequest()
        request.pageNo = 1
        // Only one page of up to 1000 entries is requested, so any later entries are not listed.
        request.pageSize = 1000
        request.roomId = roomId
        // The observer is bound to the view lifecycle, so updates stop once the dialog's view is
        // destroyed. This call therefore needs the view to exist.
        viewModel.loadWaitSeatUsers(request).observe(viewLifecycleOwner,object :IStateObserver<ArrayList<ChatRoomWaitUserData>>(){
            override fun onDataChange(data: ArrayList<ChatRoomWaitUserData>?) {
                super.onDataChange(data)
                // Null data leaves both the list and the count unchanged.
                data?.let {
                    // For example, 3 entries turn off the empty view, fill the adapter and show a
                    // count of 3. An empty list turns the empty view on and shows 0.
                    micQueueAdapter?.isUseEmpty = it.size == 0
                    micQueueAdapter?.setList(it)
                    if (it.size == 0) {
                        binding?.tvNumber!!.text = String.format(getString(R.string.current_in_order_number), it.size)
                    } else {
                        binding?.tvNumber!!.text = String.format(getString(R.string.current_in_order_number), it.size)
                    }
                }
            }
        })

    }

    /**
     * Runs on the main thread, so it can reload the list and touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(mChatRoomSimpleQueueListEvent: ChatRoomEvent.ChatRoomSimpleQueueListEvent) {
        loadWaitQueue()
    }

    /**
     * Nested and not inner, so it has no access to the dialog. It only runs the base handling.
     */
    class SetAutoMicObserver : IStateObserver<Any>(){

        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
        }
    }
    /**
     * Declared inner so that it can reload this dialog's queue after the request succeeds.
     */
    inner class RequestMicUpAndDownObserver : IStateObserver<Any>(){
        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
            loadWaitQueue()
        }
    }
    inner class PostRemoveWaitingSeatObserver(private val targetUid: String) : IStateObserver<Any>(){
        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
            // An empty target uid skips the reload.
            if (targetUid.isNotEmpty()) {
                loadWaitQueue()
            }
        }
    }
}
