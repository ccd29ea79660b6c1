/*
 * Shows a chat room's managers and members in two three-column grids, and lets the user remove
 * entries from either list. initView reads the room detail from the fragment arguments. It sets up
 * the manager grid only when the user's role is 1, and always sets up the member grid. initData
 * and onReload subscribe to two view model lists, one per adapter. Removing a manager calls
 * operateSeatUser directly. Removing a member first shows a confirm dialog, and
 * KickConfirmListener then calls kickOutUser. Each call removes the row from its adapter by uid
 * once it reports data.
 */
package com.caltatia.modulechatroom.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.adapter.ChatRoomManagerAdapter
import app.chatroom.adapter.ChatRoomManagerUserAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.RoomManagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.AdminManager
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulechatroom.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.decoration.AdapterSpacingItemDecoration

/**
 * 房间管理
 */
@Route(path = "/chatroom/RoomManagerFragment")
class RoomManagerFragment : BaseFragment<RoomManagerBinding>() {

    /**
     * Supplied by Koin's viewModel delegate and created on first access, which initView forces at
     * its end.
     */
    private val viewModel: ChatRoomViewModel by viewModel()
    val managerAdapter by lazy { ChatRoomManagerAdapter() }
    val memberAdapter by lazy { ChatRoomManagerUserAdapter() }
    /**
     * Set only from the arguments in initView; while it is null, getRoomId returns an empty string
     * and myRole stays 0.
     */
    private var chatRoomDetailResponse: ChatRoomDetailResponse? = null
    /**
     * Only the value 1 shows and wires the manager section; every other value, including the
     * default 0, hides it.
     */
    private var myRole: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_room_manager

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The argument key must match the one the opener puts; the nullable cast turns a missing
        // entry into null instead of throwing.
        arguments?.let {
            chatRoomDetailResponse =
                it.getSerializable("mChatRoomDetailResponse") as ChatRoomDetailResponse?
        }
        chatRoomDetailResponse?.let {
            myRole = it.myInfo.userRole
        }
        getViewBinding()?.apply {
            if (myRole == 1){
                llManager.visible()
                // The spacing decoration is given 3 columns to match the GridLayoutManager span of
                // 3, with a 27dp gap.
                ryManager.addItemDecoration(
                    AdapterSpacingItemDecoration(
                        3,
                        ScreenUtils.dip2px(27F),
                        false
                    )
                )
                ryManager.layoutManager = GridLayoutManager(requireActivity(), 3)
                ryManager.adapter = managerAdapter
                managerAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        val user = managerAdapter.getItem(position) ?: return
                        when (view.id) {
                            R.id.iv_close -> {
                                // Removing a manager reuses loadRoomTargetUser with operation 0
                                // and seat index -1. That manager's row is dropped once the call
                                // reports data.
                                operateSeatUser(getRoomId(), user.uid, 0, -1)
                            }
                        }
                    }
                })
            }else{
                llManager.gone()
            }

            // The member grid is set up for every role, unlike the manager grid above.
            ryBlank.addItemDecoration(AdapterSpacingItemDecoration(3, ScreenUtils.dip2px(27F), false))
            ryBlank.layoutManager = GridLayoutManager(requireActivity(), 3)
            ryBlank.adapter = memberAdapter
            memberAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val user = memberAdapter.getItem(position) ?: return
                    when (view.id) {
                        R.id.iv_close -> {
                            // Kicking a member waits for confirmation. The listener holds this
                            // fragment and that user, both fixed when the dialog opens.
                            PermissionDialogHelper.showCommonCenterDialog(
                                "确定要移除该用户？",
                                "",
                                "确定",
                                "取消",
                                KickConfirmListener(this@RoomManagerFragment, user)
                            )
                        }
                    }
                }
            })
        }
        // Forces the view model to be created
        viewModel
    }

    /**
     * Builds a kick request with operation 0, the room id from the fragment and the chosen user's
     * uid, then hands it to kickOutUser; cancelling does nothing.
     */
    private class KickConfirmListener(
        private val fragment: RoomManagerFragment,
        private val user: AdminManager
    ) : PermissionDialogHelper.PermissionDialogCallback {
        override fun onConfirm() {
            val request = KickOutUserRequest().apply {
                operation = 0
                roomId = fragment.getRoomId()
                targetUid = user.uid
            }
            fragment.kickOutUser(request)
        }

        override fun onCancel() {}
    }

    /**
     * Both loaders take getRoomId, so the arguments must already have been read in initView or the
     * requests carry an empty room id.
     */
    override fun initData() {
        showContent()
        observeManagerList()
        observeMemberList()
    }

    /**
     * Repeats the same subscriptions, so both adapters are refilled from whatever the view model
     * returns on reload.
     */
    override fun onReload() {
        super.onReload()
        showContent()
        observeManagerList()
        observeMemberList()
    }

    private fun observeManagerList() {
        viewModel.loadKickOutUsers(getRoomId())
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<AdminManager>>() {
                override fun onDataChange(data: ArrayList<AdminManager>?) {
                    super.onDataChange(data)
                    managerAdapter.setList(data)
                }
            })
    }

    private fun observeMemberList() {
        viewModel.loadRoomKickOutList(getRoomId())
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<AdminManager>>() {
                override fun onDataChange(data: ArrayList<AdminManager>?) {
                    super.onDataChange(data)
                    memberAdapter.setList(data)
                }
            })
    }

    private fun getRoomId(): String {
        // Any null link in the chain yields an empty string rather than null.
        return chatRoomDetailResponse?.roomSceneVo?.profile?.roomId ?: ""
    }

    private fun operateSeatUser(
        roomId: String,
        targetUid: String,
        operation: Int,
        seatIndex: Int
    ) {
        // The result payload is ignored; any data change is taken as success for this target.
        viewModel.loadRoomTargetUser(roomId, targetUid, operation, seatIndex).observe(
            viewLifecycleOwner,
            object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    //移除用户
                    val index = managerAdapter.data.indexOfFirst { it.uid == targetUid }
                    if (index >= 0) managerAdapter.removeAt(index)
                }
            })
    }

    private fun kickOutUser(
        request: KickOutUserRequest
    ) {
        viewModel.kickOutUser(request).observe(
            viewLifecycleOwner,
            object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    // Same uid lookup as for managers, applied to the member list; -1 leaves the
                    // list unchanged.
                    val index = memberAdapter.data.indexOfFirst { it.uid == request.targetUid }
                    if (index >= 0) memberAdapter.removeAt(index)
                }
            })
    }

    /**
     * Empty companion object; it declares no members.
     */
    companion object
}
