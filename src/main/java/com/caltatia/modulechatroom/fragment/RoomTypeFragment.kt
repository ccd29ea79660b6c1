/*
 * Lets the user pick a room category from a four-column grid, type a room name, and ask
 * ChatRoomViewModel to create the room. The categories come from the "RoomClassifyVo" list in the
 * fragment arguments. Tapping a category makes it the selected one and requests a suggested name,
 * which the manageRoomNameLive observer writes into the input box. The title button checks the
 * name and the selection, then sends a CreateRoomRequest. The createRoomResult observer then joins
 * the room, posts a completion event and finishes the activity, or handles the error code.
 */
package com.caltatia.modulechatroom.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.network.bean.chatroom.ManageRoomName
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomRequest
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomResponse
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.R

import app.chatroom.adapter.RoomTypeAdapter
import app.viewmodel.ChatRoomViewModel
import app.config2.AppConfig
import app.router.MineRouter
import chatroom.databinding.FragmentRoomTypeBinding
import ui.decoration.SpacingItemDecoration

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/RoomTypeFragment")
class RoomTypeFragment : BaseFragment<FragmentRoomTypeBinding>() {

    /**
     * Replaced in initData by the argument list. When arguments are set, they must contain
     * "RoomClassifyVo", because the !! there throws if the entry is missing.
     */
    private var classifyList: ArrayList<ParcelableRoomClassifyVo> = arrayListOf()
    private val roomViewModel by viewModel<ChatRoomViewModel>()
    /**
     * One adapter serves the grid, the item click listener and both button handlers. The isSelect
     * flag on its items is the only record of which category is chosen.
     */
    private val typeRepository by lazy {
        RoomTypeAdapter()
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_room_type

    /**
     * All wiring happens here. The observers use viewLifecycleOwner, so they only deliver while
     * the fragment's view exists.
     */
    override fun initData() {
        arguments?.apply {
            classifyList = getParcelableArrayList<ParcelableRoomClassifyVo>("RoomClassifyVo")!!
        }

        binding?.listView?.apply {
            // Four columns, with a 7dp gap between cells from SpacingItemDecoration.
            layoutManager = GridLayoutManager(this.context, 4)
            addItemDecoration(SpacingItemDecoration(4, ScreenUtils.dp2px(7f), false))
            adapter = typeRepository
            // Clears every item's flag before setting the tapped one, so after a tap only that
            // item is selected. A null item falls back to 1 for both roomType and classifyId in
            // the name request.
            typeRepository.setOnItemClickListener { _, _, position ->
                typeRepository.data.forEach {
                    it?.isSelect = false
                }
                typeRepository.getItem(position).apply {
                    this?.isSelect = true
                }
                // A full refresh is needed because any row's flag may have changed, not just the
                // tapped row.
                typeRepository.notifyDataSetChanged()
                roomViewModel.loadManageRoomName(
                    typeRepository.getItem(position)?.roomType ?: 1,
                    typeRepository.getItem(position)?.classifyId ?: 1
                )
            }
            typeRepository.setList(classifyList)
            binding?.apply {
                inputText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            // Shows the current length against 12. For example, five typed
                            // characters give "5/12".
                            footerText.text = it.length.toString() + "/12"
                        }
                    }

                })


                // Checks run in order: first a non-blank trimmed name, then a selected category.
                // Either failure shows a toast and stops the click. A name of only spaces counts
                // as empty.
                titleText.setOnClickListener(DebouncedClickListener(titleText) onClick@{
                    if (TextUtils.isEmpty(inputText.text.toString().trim())) {
                        ToastUtils.showText("请输入房间名字")
                        return@onClick
                    }
                    val selectedList = typeRepository.data.filter {
                        it?.isSelect ?: false
                    }
                    if (selectedList.isEmpty()) {
                        ToastUtils.showText("请选择房间类型")
                        return@onClick
                    }
                    // Only the first selected item is used. The description is always sent empty,
                    // and the name is sent trimmed.
                    createRoom(
                        CreateRoomRequest().apply {
                            roomDesc = ""
                            roomName = inputText.text.toString().trim()
                            roomType = selectedList[0]?.roomType ?: 1
                            classifyId = selectedList[0]?.classifyId ?: 1
                        }
                    )
                })

                // Asks for a suggested name for the current selection again, without changing
                // which category is selected.
                subtitleText.setOnClickListener {
                    onConfirmClick(it)
                }
            }
        }

        roomViewModel.apply {
            // Replaces the input text with the suggested name, or clears it when data or roomName
            // is null. Anything the user typed is overwritten.
            manageRoomNameLive.observe(viewLifecycleOwner, object : IStateObserver<ManageRoomName>() {
                override fun onDataChange(data: ManageRoomName?) {
                    super.onDataChange(data)
                    binding?.apply {
                        inputText.setText(data?.roomName ?: "")
                    }
                }
            })

            createRoomResult.observe(viewLifecycleOwner, object : IStateObserver<CreateRoomResponse>() {
                override fun onErrorToastMsg(code: Int, msg: String?) {
                    super.onErrorToastMsg(code, msg)
                    // Code 6100 opens a dialog whose submit button routes to the real-name
                    // authentication screen. Every other code, 6101 included, just shows msg as a
                    // toast.
                    when (code) {
                        6100 -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "intent_title",
                                "根据监管要求，为保障用户账号安全以及权益需要实名认证后才能解锁该功能呃～"
                            )
                            bundle.putString("intent_sub_title", "")
                            bundle.putString("intent_submit", "去认证")
                            // The dialog is attached to the top activity, not to this fragment.
                            // The cast throws if that activity is not a FragmentActivity.
                            val dialog = BaseDialogFragment.createAndShow(
                                ActivityUtils.getTopActivity() as FragmentActivity,
                                CommonDialog::class.java,
                                bundle
                            ) as CommonDialog
                            dialog.setListener(object : CommonDialog.ButtonClickListener {
                                override fun onSubmit() {
                                    MineRouter.toRealNameAuthActivity()
                                }
                            })
                        }

                        6101 -> {
                            ToastUtils.showText(msg)
                        }

                        else -> ToastUtils.showText(msg)
                    }
                }

                // On success, joins the new room by its id as a string, tells event bus listeners
                // that creation finished, and closes the host activity.
                override fun onDataChange(data: CreateRoomResponse?) {
                    super.onDataChange(data)
                    data?.apply {
                        ChatRoomUtil.joinRoom(this.roomId.toString(), 0)
                        BusUtils.getDefault().eventBusPost(MineEvent.CreateRoomCompleteEvent())
                        requireActivity().finish()
                    }
                }

                override fun onErrorToast(): Boolean {
                    return false
                }
            })
        }
    }

    private fun createRoom(request: CreateRoomRequest) {
        roomViewModel.createRoom(request)
    }

    private fun onConfirmClick(it: View) {
        val selectedList = typeRepository.data.filter {
            it?.isSelect ?: false
        }
        if (selectedList.isEmpty()) {
            ToastUtils.showText("请选择房间类型")
            return
        }
        roomViewModel.loadManageRoomName(
            selectedList[0]?.roomType ?: 1,
            selectedList[0]?.classifyId ?: 1
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Drops any click that comes within 500 ms of the previous one. The last-click time is stored
     * in ClickTimeTracker rather than in the instance, so all DebouncedClickListener objects read
     * and write the same mark.
     */
    class DebouncedClickListener(
        private val view: View,
        private val action: (View) -> Unit
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // 获取当前时间戳
            val currentTime = System.currentTimeMillis()
            // 判断两次点击事件间的时间间隔是否满足要求
            val isValidClick = currentTime - ClickTimeTracker.lastClickTime >= 500  // 500 毫秒内忽略重复点击
            // 更新上一次点击事件的时间戳
            ClickTimeTracker.lastClickTime = currentTime

            if (isValidClick) {
                // 隐藏软键盘
                val imm =
                    AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the clicked view's window token, and only for accepted clicks, so the
                // keyboard is hidden before the wrapped action runs.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // 执行被包裹的点击事件逻辑
                action(view)
            }
        }
    }
}
