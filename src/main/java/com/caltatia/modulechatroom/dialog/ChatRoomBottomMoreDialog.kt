/*
 * Shows the chat room's bottom "more" sheet: a four-column grid of setting rows and, below it, an
 * optional four-column grid of game banners. initViews reads the room detail, setting info,
 * banners, role and seat flag from the arguments. buildMoreItems turns that cached state into
 * rows, and a single click listener dispatches on each row's type code. Most actions ask for
 * confirmation first, then call the network or ViewModel layer, patch the cached state in the
 * callback and dismiss. Every dismissal goes through the overridden dismissAllowingStateLoss,
 * which sets the gift-screen flag back to 1; initViews sets that flag to 0 while the sheet is
 * shown.
 */
package com.caltatia.modulechatroom.dialog

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSettingInfo
import com.caltatia.businessbase.network.bean.chatroom.UpdateRoomSettingRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager
import chatroom.databinding.BottomMoreBinding
import app.chatroom.adapter.ChatRoomMoreAdapter
import app.chatroom.adapter.ChatRoomMoreGameAdapter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import app.router.ChatRoomRouter
import app.router.WebNavigator
import app.banner.BannerClickHandler
import rtc.agora.AgoraManager
import ui.decoration.SpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 聊天室底部更多弹窗。
 * 承载聊天室常用设置入口，包括公屏、麦位、声音、心动值和首页展示等设置。
 */
class ChatRoomBottomMoreDialog : BaseDialog<BottomMoreBinding>() {

    /**
     * Room detail taken from the arguments. It supplies roomId and myInfo.giftPlayShow; when it is
     * null, roomId stays empty and the special-effects row is left out.
     */
    private var roomDetail: ChatRoomDetailResponse? = null
    /**
     * Banners for the lower grid. A null or empty list hides that grid and the cancel text.
     */
    private var gameBanners: ArrayList<BannerInfo>? = null
    /**
     * Cached room settings (open, hasPassword, banMsgType, banAllSeat). The click callbacks patch
     * this object after the server accepts a change, and buildMoreItems then reads the new values.
     * When it is null, the lock, public-screen, all-seat and accompany rows are not built.
     */
    private var roomSettingInfo: ChatRoomSettingInfo? = null
    /**
     * Role code from the arguments. Values 1 and 2 get the full management list; any other value
     * gets only the special-effects and sound rows.
     */
    private var userRole = 0
    private var isHoster = false
    private var roomHoldType = 0
    /**
     * Stays empty unless roomDetail is present, so requests made without a detail carry an empty
     * room id.
     */
    private var roomId: String = ""
    /**
     * Adds the accompany row in the management list only when true.
     */
    private var isOnSeat = false

    /**
     * Keeps the last music dialog opened from the music or accompany rows.
     */
    private var musicDialog: ChatRoomMusicDialog? = null

    // 懒加载的 MoreAdapter 实例
    private val moreAdapter: ChatRoomMoreAdapter by lazy {
        // Built on first access, in initViews, and reused by every later setList call that
        // refreshes the toggles.
        ChatRoomMoreAdapter()
    }

    private val gameAdapter: ChatRoomMoreGameAdapter by lazy {
        ChatRoomMoreGameAdapter()
    }

    // 通过 Koin 获取的 ViewModel（Fragment 作用域）
    private val mainViewModel: IndexViewModel by viewModel()

    // 通过 Koin 获取的 ChatRoomViewModel（Fragment 作用域）
    private val chatRoomViewModel: ChatRoomViewModel by viewModel()

    /**
     * Key sent with the special-effects request. editSetting compares it against the request to
     * decide whether to post the change event and update giftPlayShow.
     */
    val settingKey = "GIFT_PLAY_SHOW"

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_room_bottom_more
    }

    override fun initViews() {
        requireArguments()
        val arguments = requireArguments()
        // The casts are nullable, so a missing key yields null instead of throwing; a value of
        // another type would still fail the cast.
        roomDetail = arguments.getSerializable("intent_details") as ChatRoomDetailResponse?
        gameBanners = arguments.getSerializable("RoomBottomGame") as ArrayList<BannerInfo>?
        roomSettingInfo = arguments.getSerializable("ChatRoomSettingInfo") as ChatRoomSettingInfo?
        userRole = arguments.getInt("userRole")
        isHoster = arguments.getBoolean("isHoster")
        isOnSeat = arguments.getBoolean("isOnSeat")
        roomDetail?.let {
            // Both values are read only when a detail was passed; otherwise roomId keeps its empty
            // default.
            roomId = it.roomSceneVo.profile.roomId
            roomHoldType = it.roomSceneVo.profile.roomHoldType
        }
        // 把 moreAdapter 设置到 RecyclerView 的 Adapter
        binding?.let { binding ->
            binding.shareList.run {
                layoutManager = GridLayoutManager(context, 4)
                // The decoration's span count matches the four columns set on the layout manager,
                // with 10dp spacing converted to pixels.
                addItemDecoration(SpacingItemDecoration(4, ScreenUtils.dp2px(10f), false))
                adapter = moreAdapter
            }

            moreAdapter.apply {
                // Fills the grid from the state just read. Later clicks call buildMoreItems again
                // to refresh the toggle states.
                setList(buildMoreItems())

                setOnItemClickListener { adapter, view, position ->
                    if (ClickThrottle.isRapidClickDefault()) return@setOnItemClickListener
                    val systemData = AppPrefs.getSystemData()
                    val item = moreAdapter.getItem(position)
                    val type = item.type
                    // Dispatches on the row's type code from the companion object. Codes that no
                    // branch matches do nothing.
                    if (type==getHomeShowType() ) {
                        // A null roomSettingInfo is handled like "closed", so the tap offers to
                        // open home display; the success callback's safe call then changes
                        // nothing.
                        if (roomSettingInfo != null && roomSettingInfo!!.open == 1){
                            PermissionDialogHelper.showCommonCenterDialog("确定要关闭首页展示吗？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                override fun onConfirm() {
                                    ChatRoomHttpMsgManager.getInstance()
                                        ?.updateRoomLockSetting(roomId, 0) {
                                            roomSettingInfo?.open = 0
                                            moreAdapter.setList(buildMoreItems())
                                            dismissAllowingStateLoss()
                                            ToastUtils.showText("操作成功")
                                        }
                                }

                                override fun onCancel() {
                                }
                            })
                        }else{
                            PermissionDialogHelper.showCommonCenterDialog("确定要开启首页展示吗？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                override fun onConfirm() {
                                    ChatRoomHttpMsgManager.getInstance()
                                        ?.updateRoomLockSetting(roomId, 1) {
                                            roomSettingInfo?.open = 1
                                            moreAdapter.setList(buildMoreItems())
                                            dismissAllowingStateLoss()
                                            ToastUtils.showText("操作成功")
                                        }
                                }

                                override fun onCancel() {
                                }
                            })
                        }
                    }else    if  (type== getNoneType() ) {
                        WebNavigator.openWebView(systemData.myPropPageUrl)
                    } else   if  (type==getAudioType() ) {
                        // AgoraManager.isReady is used here as a "sound off" switch. Starting from
                        // false, a tap sets it to true, mutes all remote streams and sets mixing
                        // playout volume to 0. A second tap unmutes and restores the stored song
                        // volume. The rebuilt row shows !isReady, so "checked" means sound on.
                        AgoraManager.isReady = !AgoraManager.isReady
                        AgoraManager.rtcEngine
                            .muteAllRemoteAudioStreams(AgoraManager.isReady)
                        AgoraManager.rtcEngine.adjustAudioMixingPlayoutVolume(if (AgoraManager.isReady) 0 else AppPrefs.getSongPlayVoiceVolume())
                        ToastUtils.showText(if (AgoraManager.isReady) "已关闭声音" else "已开启声音")
                        moreAdapter.setList(buildMoreItems())

                    } else   if  (type==getRoomSettingType() ) {

                        // Opens the edit screen for a result with request code 100; the sheet
                        // stays open.
                        ChatRoomRouter.toEditChatRoomActivity(roomDetail, requireActivity(), 100)

                    } else if  (type==getHeatType() ) {
                        // The confirmation callback runs clearHeatValue, which shows a toast and
                        // dismisses once its observed result arrives.
                        PermissionDialogHelper.showCommonCenterDialog("确定要清空房间内所有人的心动值吗？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                            override fun onConfirm() {
                                clearHeatValue()
                            }

                            override fun onCancel() {
                            }
                        })
                    } else   if  (type==getMusicType() ) {
                        val args = Bundle()
                        args.putString("roomId", roomId)
                        // The music and accompany branches both open the same dialog type with
                        // only roomId in the bundle.
                        musicDialog = BaseDialogFragment.createAndShow(
                            activity,
                            ChatRoomMusicDialog::class.java,
                            args
                        ) as ChatRoomMusicDialog
                    } else if  (type==getRoomLockType() ) {
                        // Without a password the room-manage dialog is shown and this sheet
                        // closes. With one, confirming calls updateRoomLockSetting(roomId, 1), and
                        // its callback sets hasPassword to 0 and refreshes the list.
                        roomSettingInfo?.let { settingInfo ->
                            if (settingInfo.hasPassword == 0) {

                                ChatRoomDialogManager.getInstance().showRoomManage(activity, roomId)
                                dismissAllowingStateLoss()
                            } else {
                                PermissionDialogHelper.showCommonCenterDialog("确定解锁房间吗？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        ChatRoomHttpMsgManager.getInstance()?.updateRoomLockSetting(roomId, 1) {
                                            settingInfo.hasPassword = 0
                                            moreAdapter.setList(buildMoreItems())
                                            dismissAllowingStateLoss()
                                            ToastUtils.showText("操作成功")
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })

                            }
                        }


                    }
                    else  if  (type== getPublicScreenType() ) {
                        // In this branch the sheet is dismissed right after the request is sent,
                        // without waiting for it. banMsgType is flipped only when the callback
                        // runs, so the cached value changes later or not at all.
                        roomSettingInfo?.let { settingInfo ->
                            if (settingInfo.banMsgType == 0) {
                                PermissionDialogHelper.showCommonCenterDialog("确定要关闭公屏？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        ChatRoomHttpMsgManager.getInstance()?.setBanMsgType(roomId, 1) {
                                            settingInfo.banMsgType = 1
                                        }
                                        dismissAllowingStateLoss()
                                    }

                                    override fun onCancel() {
                                    }
                                })
                            } else {
                                PermissionDialogHelper.showCommonCenterDialog("确定要打开公屏？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        ChatRoomHttpMsgManager.getInstance()?.setBanMsgType(roomId, 0) {
                                            settingInfo.banMsgType = 0
                                        }
                                        dismissAllowingStateLoss()
                                    }

                                    override fun onCancel() {
                                    }
                                })
                            }

                        }

                    } else    if  (type==getEditType() ) {
                        ChatRoomRouter.toSetBackgroundActivity(roomId)
                        dismissAllowingStateLoss()
                    } else    if  (type==getSpecialEffectsType() ) {
                        // Flips giftPlayShow: 1 sends settingState 0; any other value, such as 0
                        // or 2, sends 1. Nothing is sent when roomDetail or myInfo is null.
                        roomDetail?.myInfo?.let { myInfo ->
                            val request = UpdateRoomSettingRequest()
                            if (myInfo.giftPlayShow == 1) {
                                request.settingState = 0
                            } else {
                                request.settingState = 1
                            }
                            request.settingKey = settingKey
                            editSetting(request)
                        }

                    } else    if  (type==getAllSeatType() ) {
                        // banAllSeat 1 offers to open all seats (lockState 0); any other value
                        // offers to close them (lockState 1). The chosen value is cached only
                        // after the observer fires.
                        roomSettingInfo?.let { settingInfo ->
                            if (settingInfo.banAllSeat == 1) {

                                PermissionDialogHelper.showCommonCenterDialog("确定要打开全部麦位？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        updateAllSeatLock(0)
                                    }

                                    override fun onCancel() {
                                    }
                                })

                            } else {
                                PermissionDialogHelper.showCommonCenterDialog("确定要关闭全部麦位？", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        updateAllSeatLock(1)
                                    }

                                    override fun onCancel() {
                                    }
                                })

                            }

                        }
                    } else    if  (type==getRoomModeType() ) {

                        // Runs without confirmation; the sheet is dismissed when the observed
                        // result arrives.
                        deleteRoom(roomId)

                    } else    if  (type==getAccompanyType() ) {
                        val args = Bundle()
                        args.putString("roomId", roomId)
                        musicDialog = BaseDialogFragment.createAndShow(
                            activity,
                            ChatRoomMusicDialog::class.java,
                            args
                        ) as ChatRoomMusicDialog
                    }
                }
            }
            binding.moreList.run {
                layoutManager = GridLayoutManager(context, 4)
                addItemDecoration(SpacingItemDecoration(4, ScreenUtils.dp2px(10f), false))
                // Lower grid, with the same four-column layout and spacing as the settings grid.
                adapter = gameAdapter
            }

            gameAdapter.apply {
                setList(gameBanners)

                setOnItemClickListener { adapter, view, position ->
                    AppPrefs.setGiftScreenShown(0)
                    val banner = gameAdapter.getItem(position)
                    // getItem may return null for the position; only a non-null banner is passed
                    // on, together with this room's id.
                    banner?.let {
                        // 交给工具类处理横幅点击
                        BannerClickHandler.handleClick(it, roomId)
                    }
                }
            }
            if (gameBanners?.isNotEmpty() == true) {
                binding.moreList.visible()
                binding.cancelText.visible()

                AppPrefs.setGiftScreenShown(0)
                return
            } else {
                binding.moreList.gone()
                binding.cancelText.gone()
            }

        }

        // Reached when banners are absent, or when binding is null and the grid setup is skipped
        // entirely.
        AppPrefs.setGiftScreenShown(0)

    }

    /**
     * 锁麦位
     */
    private fun updateAllSeatLock(lockState : Int) {
        // Sends the lock state through loadRoomChatCount and observes with this dialog as
        // lifecycle owner. Only onDataChange is overridden, so anything other than a data result
        // gets no toast or dismissal. The list is not rebuilt because the sheet closes right away.
        chatRoomViewModel.loadRoomChatCount(roomId,lockState).observe(this, object : IStateObserver<Any>(){
            override fun onDataChange(result: Any?) {
                super.onDataChange(result)
                ToastUtils.showText("操作成功")
                roomSettingInfo?.banAllSeat = lockState
                dismissAllowingStateLoss()
            }
        })
    }

    private fun deleteRoom(roomid : String) {
        // Observed with the host activity as lifecycle owner, not this dialog, so the observer can
        // still be active after the sheet is gone.
        chatRoomViewModel.loadRoomDetail(roomid).observe(activity, object : IStateObserver<Any>(){
            override fun onDataChange(result: Any?) {
                super.onDataChange(result)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * After a result arrives for the special-effects key, the new state is broadcast on the event
     * bus, written into roomDetail.myInfo.giftPlayShow, and the list is rebuilt so the toggle
     * matches. The sheet stays open.
     */
    private fun editSetting(request: UpdateRoomSettingRequest) {
        chatRoomViewModel.updateRoomSetting(request).observe(this, object : IStateObserver<Any>(){
            override fun onDataChange(result: Any?) {
                super.onDataChange(result)
                 if (request.settingKey  == settingKey) {
                    // 发送设置变更事件
                     BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomSettingEvent(settingKey, request.settingState))
                    // 更新 roomDetail 的 myInfo.giftPlayShow 值
                    roomDetail?.let { detail ->
                        detail.myInfo?.let { myInfo ->
                            roomDetail?.myInfo?.giftPlayShow = request.settingState
                            // 更新 moreAdapter，重新调用 buildMoreItems() 以更新滑块状态
                            moreAdapter.setList(buildMoreItems())
                        }
                    }
                }
            }
        })
    }

    private fun clearHeatValue() {
        // Observed with this dialog as owner, so no toast or dismissal happens if the dialog is
        // destroyed first.
        chatRoomViewModel.loadRoomDetail(roomId).observe(this, object : IStateObserver<Any>(){
            override fun onDataChange(result: Any?) {
                super.onDataChange(result)
                ToastUtils.showText("清空成功")
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 构建更多项数据，根据用户角色和房间设置填充
     */
    private fun buildMoreItems(): List<ChatRoomMoreData> {

        // Worked example: with userRole 3, giftPlayShow 1 and isReady false, the list is [special
        // effects checked, sound checked]. With userRole 1 and every setting present and the user
        // on a seat, it has nine rows in this order: home show, special effects, sound, room
        // setting, background, heat, lock, public screen, all seats, accompany.
        return  if (userRole != 1  && userRole != 2){
            val list = mutableListOf<ChatRoomMoreData>()
            roomDetail?.let {
                roomDetail?.myInfo?.let { myInfo ->
                    // 检查 giftPlayShow 值，如果是 1 则选中滑块
                    if (myInfo.giftPlayShow == 1) {
                        // Both branches build the same row; the checked flag is just giftPlayShow
                        // == 1.
                        list.add(ChatRoomMoreData(R.mipmap.ic_close_special_effects, R.string.special_effects,getSpecialEffectsType(), myInfo.giftPlayShow == 1))
                    }else{
                        list.add(ChatRoomMoreData(R.mipmap.ic_close_special_effects, R.string.special_effects,getSpecialEffectsType(), myInfo.giftPlayShow == 1))
                    }
                }

            }
            // The sound row is always present; checked while remote audio is not muted.
            list.add(ChatRoomMoreData(R.mipmap.icon_more_mute_mic, R.string.room_audio,getAudioType(), !AgoraManager.isReady))
            list
        }else{
            val list = mutableListOf<ChatRoomMoreData>()
            roomDetail?.let { detail ->
              roomSettingInfo?.let { settingInfo -> 
                  if (settingInfo.open  == 1) {
                      // Checked exactly when open is 1. The row is absent while roomSettingInfo is
                      // null.
                      list.add(ChatRoomMoreData(R.mipmap.ic_home_show, R.string.home_show, getHomeShowType(), true))
                  }else{
                      list.add(ChatRoomMoreData(R.mipmap.ic_home_show, R.string.home_show, getHomeShowType(), false))
                  }
                }

                detail.myInfo?.let { myInfo ->
                    // 检查 giftPlayShow 值，如果是 1 则选中滑块
                    if (myInfo.giftPlayShow == 1) {
                        list.add(ChatRoomMoreData(R.mipmap.ic_close_special_effects, R.string.special_effects,getSpecialEffectsType(), myInfo.giftPlayShow == 1))
                    }else{
                        list.add(ChatRoomMoreData(R.mipmap.ic_close_special_effects, R.string.special_effects,getSpecialEffectsType(), myInfo.giftPlayShow == 1))
                    }
                }

            }

            // These four rows do not depend on roomSettingInfo, so they appear even when it is
            // null.
            list.add(ChatRoomMoreData(R.mipmap.icon_more_mute_mic, R.string.room_audio,getAudioType(), !AgoraManager.isReady))
            list.add(ChatRoomMoreData(R.mipmap.icon_edit_room,R.string.room_setting,getRoomSettingType(), false))
            list.add(ChatRoomMoreData(R.mipmap.ic_room_background, R.string.room_background, getEditType(), false))
            list.add(ChatRoomMoreData(R.mipmap.ic_empty_the_heat_value,R.string.the_heat_value,getHeatType(), false))
            // All rows from here down, including accompany, are skipped when roomSettingInfo is
            // null.
            roomSettingInfo?.let { settingInfo -> 
                // 房间锁：根据 hasPassword 确定滑块状态
                if (settingInfo.hasPassword  == 1) {
                    // Checked exactly when hasPassword is 1.
                    list.add(ChatRoomMoreData(R.mipmap.icon_lock, R.string.room_lock,getRoomLockType(), settingInfo.hasPassword == 1))
                }else{
                    list.add(ChatRoomMoreData(R.mipmap.icon_lock, R.string.room_lock,getRoomLockType(), settingInfo.hasPassword == 1))
                }
                if (settingInfo.banMsgType == 0) {
                    // Checked for any nonzero banMsgType, so the toggle reads as "screen closed".
                    list.add(ChatRoomMoreData(R.mipmap.ic_close_screen, R.string.close_screen,getPublicScreenType(), settingInfo.banMsgType != 0))
                }else{
                    list.add(ChatRoomMoreData(R.mipmap.ic_close_screen, R.string.close_screen,getPublicScreenType(), settingInfo.banMsgType != 0))
                }

                if (settingInfo.banAllSeat  == 1) {
                    // The checked flag is banAllSeat == 1, and the icon also switches between the
                    // open and closed seat images.
                    list.add(ChatRoomMoreData(R.mipmap.ic_open_all_seat, R.string.close_all_mic_seat,getAllSeatType(),settingInfo.banAllSeat == 1))
                }else{
                    list.add(ChatRoomMoreData(R.mipmap.ic_close_all_seat, R.string.close_all_mic_seat,getAllSeatType(), settingInfo.banAllSeat == 1))
                }

                if (isOnSeat){
                    // Shown only to users on a seat; it opens the music dialog through the
                    // accompany branch.
                    list.add(ChatRoomMoreData(R.mipmap.ic_accompany, R.string.accompany,getAccompanyType(), false))
                } }

            list
        }
    }
    /**
     * Companion getters expose the private type codes. buildMoreItems tags each row with them, and
     * the click handler compares against the same getters. No row is built here with the none,
     * music or room-mode codes, so those branches are reached only if the adapter holds such rows.
     */
    companion object {
        // 各功能类型的 getter
        fun getAudioType(): Int = TYPE_AUDIO
        fun getAccompanyType(): Int = TYPE_ACCOMPANY
        fun getEditType(): Int = TYPE_EDIT
        fun getAllSeatType(): Int = TYPE_ALL_SEAT
        fun getPublicScreenType(): Int = TYPE_PUBLIC_SCREEN
        fun getRoomSettingType(): Int = TYPE_ROOM_SETTING
        fun getSpecialEffectsType(): Int = TYPE_SPECIAL_EFFECTS
        fun getHeatType(): Int = TYPE_HEAT
        fun getRoomModeType(): Int = TYPE_ROOM_MODE
        fun getNoneType(): Int = TYPE_NONE
        fun getHomeShowType(): Int = TYPE_HOME_SHOW
        fun getMusicType(): Int = TYPE_MUSIC
        fun getRoomLockType(): Int = TYPE_ROOM_LOCK

        // 功能类型编码
        private const val TYPE_NONE = 0
        private const val TYPE_AUDIO = 1
        private const val TYPE_ROOM_SETTING = 2
        private const val TYPE_HEAT = 3

        private const val TYPE_MUSIC = 4
        private const val TYPE_ROOM_LOCK = 5
        private const val TYPE_PUBLIC_SCREEN = 6
        private const val TYPE_EDIT = 7
        private const val TYPE_SPECIAL_EFFECTS = 8
        private const val TYPE_ALL_SEAT = 9
        private const val TYPE_ROOM_MODE = 10
        private const val TYPE_ACCOMPANY = 11
        private const val TYPE_HOME_SHOW = 12
    }



    /**
     * 关闭弹窗前将礼物展示标记置为 1
     */
    override fun dismissAllowingStateLoss() {
        // Sets the flag before the base dismissal, so every close path (row actions, observers,
        // cancel) leaves it at 1.
        AppPrefs.setGiftScreenShown(1)
        super.dismissAllowingStateLoss()
    }
    override fun onStart() {
        super.onStart()
        // Routes back-press and outside-tap cancels through the override above so that the flag is
        // reset on those paths too. It is set in onStart because the dialog exists by then.
        dialog?.setOnCancelListener {
            dismissAllowingStateLoss()
        }
    }
 
    /**
     * 房间设置信息观察者，收到数据后缓存到 roomSettingInfo。
     */
    private inner class PostChatRoomSettingInfoObserver : IStateObserver<ChatRoomSettingInfo>() {
        /**
         * Replaces the cached settings with each delivered value, including null, which removes
         * the settings-dependent rows from the next rebuild.
         */
        override fun onDataChange(data: ChatRoomSettingInfo?) {
            super.onDataChange(data)
            roomSettingInfo = data
        }
    }

}
