/*
 * Gives screens access to chat-room network actions. Each method starts a coroutine in
 * viewModelScope and hands the repository a StateLiveData to fill with the outcome; the view model
 * never sets a value itself. Some methods write into fields that live as long as the view model,
 * so a screen observes them once and repeated loads post into the same holder. The rest create a
 * fresh holder per call and return it before the request finishes. Results arrive asynchronously,
 * and work still running when the view model is cleared is cancelled along with viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import com.caltatia.businessbase.base.BaseViewModel
import com.caltatia.businessbase.network.bean.base.BasicPageRequest
import com.caltatia.businessbase.network.bean.chatroom.ApplyChatRoomSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.BanChatRoomUserMsgRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSettingInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserCardInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitUserData
import com.caltatia.businessbase.network.bean.chatroom.EditRoomInfoRequest
import com.caltatia.businessbase.network.bean.chatroom.FollowRoomListResponse
import com.caltatia.businessbase.network.bean.chatroom.InviteUserOnMicRequest
import com.caltatia.businessbase.network.bean.chatroom.AdminManager
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest
import com.caltatia.businessbase.network.bean.chatroom.ManageRoomName
import com.caltatia.businessbase.network.bean.chatroom.ModifyChatRoomSettingInfoRequest
import com.caltatia.businessbase.network.bean.chatroom.MyRoomListBean
import com.caltatia.businessbase.network.bean.chatroom.RoomGuestUserBean
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.RoomProfileEditVo
import com.caltatia.businessbase.network.bean.chatroom.RoomWidgetConfigBean
import com.caltatia.businessbase.network.bean.chatroom.SearchCombine
import com.caltatia.businessbase.network.bean.chatroom.SendBulletScreenRequest
import com.caltatia.businessbase.network.bean.chatroom.SetChatRoomManagerStatusRequest
import com.caltatia.businessbase.network.bean.chatroom.SetSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.UpdateAndDownSeatRequest
import com.caltatia.businessbase.network.bean.chatroom.UpdateRoomSettingRequest
import com.caltatia.businessbase.network.bean.chatroom.VoteData
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomRequest
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomResponse
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo
import com.caltatia.businessbase.network.bean.chatroom.create.SetRoomBackgroundRequest
import com.caltatia.businessbase.network.bean.chatroom.req.ReqChatRoomCommonPage
import com.caltatia.businessbase.network.bean.chatroom.req.ReqCollectChatRoom
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserList
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserTopList
import com.caltatia.businessbase.network.bean.chatroom.req.ReqSeatPlayMusic
import com.caltatia.businessbase.network.bean.inlove.TalentTagsBean
import com.caltatia.businessbase.network.bean.system.SendGiftResponse

import app.api.ChatRoomRepository

import app.livedata.StateLiveData

import kotlinx.coroutines.launch

/**
 * Holds no state except the StateLiveData fields below, and passes all network work to the
 * injected repository, whose calls are suspend calls run inside viewModelScope.
 */
class ChatRoomViewModel(private val repository: ChatRoomRepository) : BaseViewModel() {

    /**
     * Filled only by loadRoomMiniList, through repository.getRecommendRoomList, while
     * recommendRoomList is filled through getCommonRoomList.
     */
    val roomMiniInfoList = StateLiveData<List<RoomMiniInfoVo>>()

    /**
     * 推荐房间列表
     */
    val recommendRoomList = StateLiveData<List<RoomMiniInfoVo>>()

    /**
     * 创建房间结果
     */
    val createRoomResult = StateLiveData<CreateRoomResponse>()

    /**
     * 嘉宾推荐
     */
    val roomGuestUsers = StateLiveData<List<RoomGuestUserBean>>()

    /**
     * 房间在线用户列表
     */
    val onlineUserList = StateLiveData<ArrayList<ChatRoomOnlineListData>>()

    /**
     * Filled by loadMyRoomList; each call posts into this same holder, so one observer registered
     * early sees every later result.
     */
    val myRoomList = StateLiveData<List<MyRoomListBean>>()

    /**
     * Filled by loadSearchCombine through repository.searchRoom.
     */
    val searchResult = StateLiveData<SearchCombine>()

    val classifyRoomList = StateLiveData<ArrayList<RoomMiniInfoVo>>()

    /**
     * Filled by loadMyRoomTop through repository.getTalentTags with the given type and gender.
     */
    val talentTags = StateLiveData<List<TalentTagsBean>>()

    /**
     * Filled by loadManageRoomName through repository.getManageRoomName.
     */
    val manageRoomNameLive = StateLiveData<ManageRoomName>()

    /**
     * 加载房间等待上麦在线用户
     */
    fun loadWaitSeatUsers(mUpdateAndDownSeatRequest: ChatRoomWaitSeatRequest): StateLiveData<ArrayList<ChatRoomWaitUserData>> {
        // A new holder is made for each call, so results from two calls with different requests
        // never reach each other's observers.
        val stateLiveData = StateLiveData<ArrayList<ChatRoomWaitUserData>>()
        // launch returns at once; the repository call runs afterwards and posts into stateLiveData
        // when it completes.
        viewModelScope.launch {
            repository.getWaitSeatList(mUpdateAndDownSeatRequest, stateLiveData)
        }
        // Returned before any result exists, so the caller must observe it; if the view model is
        // cleared first, the cancelled coroutine posts nothing here.
        return stateLiveData
    }

    /**
     * 加载推荐房间列表
     */
    fun loadRecommendRoomList(reqChatRoomCommonPage: ReqChatRoomCommonPage) {
        // The result goes to the shared recommendRoomList instead of a returned holder, so the
        // screen keeps one observer across page loads.
        viewModelScope.launch {
            // Page values in reqChatRoomCommonPage pass through unchanged; this method does no
            // paging arithmetic.
            repository.getCommonRoomList(reqChatRoomCommonPage, recommendRoomList)
        }
    }

    /**
     * 加载推荐房间嘉宾列表
     */
    fun loadRoomGuestUsers() {
        // Takes no arguments and posts into the shared roomGuestUsers, so reloading refreshes the
        // same observed holder.
        viewModelScope.launch {
            repository.getGuestUsers(roomGuestUsers)
        }
    }

    /**
     * 加载房间列表简单数据
     */
    fun loadRoomMiniList(reqChatRoomCommonPage: ReqChatRoomCommonPage) {
        // Uses the same request type as loadRoomRecommendList, but calls getRecommendRoomList and
        // writes roomMiniInfoList.
        viewModelScope.launch {
            repository.getRecommendRoomList(reqChatRoomCommonPage, roomMiniInfoList)
        }
    }

    /**
     * 创建房间
     */
    fun createRoom(createRoomRequest: CreateRoomRequest) {
        // A second create posts into the same createRoomResult, so an observer attached for an
        // earlier create also receives the later result.
        viewModelScope.launch {
            repository.createRoom(createRoomRequest, createRoomResult)
        }
    }

    /**
     * 加载房间创建配置余额等
     */
    fun checkRoomStatus(roomId: String): StateLiveData<Any> {
        // Typed Any, so the caller gets no typed payload from this holder; only what the
        // repository posts.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.checkRoomStatus(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 编辑创建房间结果
     */
    fun editRoomInfo(editRoomInfoRequest: EditRoomInfoRequest): StateLiveData<RoomProfileEditVo> {
        // Each edit gets its own holder, which carries the RoomProfileEditVo the repository posts
        // back.
        val stateLiveData = StateLiveData<RoomProfileEditVo>()
        viewModelScope.launch {
            repository.editRoomInfo(editRoomInfoRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载用户名片
     */
    fun loadChatRoomUserCard(roomId: String?, userId: String?): StateLiveData<ChatRoomUserCardInfo> {
        // Both ids may be null and are forwarded unchanged; this method does not check them.
        val stateLiveData = StateLiveData<ChatRoomUserCardInfo>()
        viewModelScope.launch {
            repository.getUserCard(roomId, userId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载关注房间列表
     */
    fun loadFollowRoomList(req: BasicPageRequest): StateLiveData<FollowRoomListResponse> {
        // The BasicPageRequest paging values pass straight to the repository, with a new holder
        // per page.
        val stateLiveData = StateLiveData<FollowRoomListResponse>()
        viewModelScope.launch {
            repository.getFollowRoomList(req, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间分类
     */
    fun loadRoomClassify(type: Int): StateLiveData<ArrayList<RoomClassifyVo>> {
        // The type code is forwarded unchanged; what each value selects is decided in the
        // repository.
        val stateLiveData = StateLiveData<ArrayList<RoomClassifyVo>>()
        viewModelScope.launch {
            repository.getRoomClassifies(type, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间在线用户列表
     */
    fun loadOnlineUserList(roomId: String): StateLiveData<ArrayList<ChatRoomOnlineListData>> {
        // The request is built inside the coroutine from roomId alone, then sent through
        // getOnlineUserTopList.
        viewModelScope.launch {
            val reqOnLineUserTopList = ReqOnLineUserTopList(roomId)
            // Posts into the shared onlineUserList rather than a fresh holder.
            repository.getOnlineUserTopList(reqOnLineUserTopList, onlineUserList)
        }
        // Returns the same onlineUserList object on every call, so a caller that adds an observer
        // after each call attaches several observers to one LiveData.
        return onlineUserList
    }

    /**
     * 加载在线用户列表
     */
    fun loadOnlineUserPage(mReqOnLineUserList: ReqOnLineUserList): StateLiveData<ArrayList<ChatRoomOnlineListData>> {
        // Unlike loadOnlineUserList, this uses getOnlineUsers and a fresh holder per page, so
        // pages do not overwrite the shared onlineUserList.
        val stateLiveData = StateLiveData<ArrayList<ChatRoomOnlineListData>>()
        viewModelScope.launch {
            repository.getOnlineUsers(mReqOnLineUserList, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载聊天背景列表
     */
    fun loadChatBackgrounds(mRoomId: String): StateLiveData<ArrayList<ChatBackgroundData>> {
        // Backgrounds for mRoomId arrive in a per-call holder.
        val stateLiveData = StateLiveData<ArrayList<ChatBackgroundData>>()
        viewModelScope.launch {
            repository.getRoomBackgrounds(mRoomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载我的房间页面达人标签
     */
    fun loadMyRoomTop(type: Int, gender: Int) {
        // Fills the shared talentTags, not a returned holder; type and gender are forwarded
        // unchanged.
        viewModelScope.launch {
            repository.getTalentTags(type, gender, talentTags)
        }
    }

    /**
     * 加载房间音乐/大转盘等挂件列表
     */
    fun loadRoomWidgetConfig(roomId: String): StateLiveData<RoomWidgetConfigBean> {
        // The widget configuration for roomId is delivered in a new holder per call.
        val stateLiveData = StateLiveData<RoomWidgetConfigBean>()
        viewModelScope.launch {
            repository.getRoomWidgetConfig(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载聊天室详情数据
     */
    fun loadChatRoomDetail(roomId: Int): StateLiveData<ChatRoomDetailResponse> {
        // This takes roomId as an Int, while most other methods here take a String id.
        val stateLiveData = StateLiveData<ChatRoomDetailResponse>()
        viewModelScope.launch {
            // Uses getRoomDetail; joinChatRoom delivers the same ChatRoomDetailResponse type
            // through repository.joinRoom.
            repository.getRoomDetail(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载抱抱列表
     */
    fun loadMyRoomList(type: Int, gender: Int) {
        // Sends type and gender to getMyRooms and posts into the shared myRoomList.
        viewModelScope.launch {
            repository.getMyRooms(type, gender, myRoomList)
        }
    }

    /**
     * 加载房间翻译设置
     */
    fun loadRoomChatCount(mRoomId: String, lock: Int): StateLiveData<Any> {
        // The request actually sent is repository.setRoomLock with the given lock value; the
        // holder is typed Any.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.setRoomLock(mRoomId, lock, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间名称
     */
    fun loadManageRoomName(type: Int, fee: Int) {
        // Fills the shared manageRoomNameLive from type and fee; what those numbers mean is not
        // decided here.
        viewModelScope.launch {
            repository.getManageRoomName(type, fee, manageRoomNameLive)
        }
    }


    /**
     * 加载麦上音乐设置
     */
    fun playSeatMusic(reqSeatPlayMusic: ReqSeatPlayMusic): StateLiveData<Any> {
        // Sends a ReqSeatPlayMusic through repository.playSeatMusic and returns an Any-typed
        // holder for its outcome.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.playSeatMusic(reqSeatPlayMusic, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载用户踢出房间列表
     */
    fun loadKickOutUsers(roomId: String): StateLiveData<ArrayList<AdminManager>> {
        // Calls getKickedUsers; loadRoomKickOutList returns the same list type but calls
        // getBannedUsers.
        val stateLiveData = StateLiveData<ArrayList<AdminManager>>()
        viewModelScope.launch {
            repository.getKickedUsers(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间设置
     */
    fun loadRoomSettingInfo(roomId: String): StateLiveData<ChatRoomSettingInfo> {
        // Room settings for roomId are delivered in a new ChatRoomSettingInfo holder per call.
        val stateLiveData = StateLiveData<ChatRoomSettingInfo>()
        viewModelScope.launch {
            repository.getRoomSettings(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 开始点赞
     */
    fun startVote(roomId: String, targetUsers: ArrayList<VoteData>): StateLiveData<Any> {
        // targetUsers is passed to the repository as the same list object the caller supplied.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.startVote(roomId, targetUsers, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 公屏公聊（管理员禁止用户发言
     */
    fun banUserMessage(mInviteUserOnMicRequest: BanChatRoomUserMsgRequest): StateLiveData<Any> {
        // Sends a BanChatRoomUserMsgRequest through repository.banUserMessage; the outcome arrives
        // in an Any-typed holder.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.banUserMessage(mInviteUserOnMicRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 申请上麦
     */
    fun applySeat(mUpdateAndDownSeatRequest: ApplyChatRoomSeatRequest): StateLiveData<Any> {
        // Sends an ApplyChatRoomSeatRequest through repository.applySeat, with a new holder per
        // call.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.applySeat(mUpdateAndDownSeatRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 收藏/取消收藏房间
     */
    fun collectChatRoom(roomId: String, operate: Int): StateLiveData<Any> {
        // The same call handles both directions; operate is wrapped with roomId in
        // ReqCollectChatRoom inside the coroutine.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            val req = ReqCollectChatRoom(roomId, operate)
            repository.collectRoom(req, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 主持/管理员操作
     */
    fun inviteUserOnMic(mInviteUserOnMicRequest: InviteUserOnMicRequest): StateLiveData<Any> {
        // The request object goes to the repository unchanged, with a new Any-typed holder per
        // call.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.inviteUserOnMic(mInviteUserOnMicRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 踢出房间
     */
    fun kickOutUser(mKickOutUserRequest: KickOutUserRequest): StateLiveData<Any> {
        // Sends the KickOutUserRequest through repository.kickOutUser and returns the holder for
        // its outcome.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.kickOutUser(mKickOutUserRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加入房间
     */
    fun joinChatRoom(req: ReqJoinChatRoom): StateLiveData<ChatRoomDetailResponse> {
        // Each join gets its own holder, so room details from one join never reach an observer of
        // another.
        val stateLiveData = StateLiveData<ChatRoomDetailResponse>()
        viewModelScope.launch {
            repository.joinRoom(req, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载用户踢出列表
     */
    fun loadRoomKickOutList(roomId: String): StateLiveData<ArrayList<AdminManager>> {
        // Calls getBannedUsers, not getKickedUsers as loadKickOutUsers does.
        val stateLiveData = StateLiveData<ArrayList<AdminManager>>()
        viewModelScope.launch {
            repository.getBannedUsers(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 退出房间
     */
    fun quitChatRoom(roomId: String): StateLiveData<Any> {
        // A fresh holder per call carries the outcome of repository.clearBannedUsers for roomId.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            // repository.clearBannedUsers posts interact/leave, which takes the user out of the room.
            repository.clearBannedUsers(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 发送弹幕
     */
    fun sendBulletScreen(mSendBulletScreenRequest: SendBulletScreenRequest): StateLiveData<Any> {
        // Sends a SendBulletScreenRequest through repository.sendBulletScreen; the outcome arrives
        // in an Any-typed holder.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.sendBulletScreen(mSendBulletScreenRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 完善房间信息设置
     */
    fun modifyRoomSetting(req: ModifyChatRoomSettingInfoRequest): StateLiveData<Any> {
        // Sends the settings request through repository.modifyRoomSettings; updateRoomSetting uses
        // a different request type and repository method.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.modifyRoomSettings(req, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间抱抱/非抱抱
     */
    fun loadRoomTargetUser(
        roomId: String,
        targetUid: String,
        operate: Int,
        type: Int
    ): StateLiveData<Any> {
        // All four arguments are forwarded unchanged to repository.operateSeat; no values are
        // checked here.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.operateSeat(roomId, targetUid, operate, type, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 发送礼物
     */
    fun sendRoomGift(mUpdateAndDownSeatRequest: ChatRoomSendGiftRequest): StateLiveData<SendGiftResponse> {
        // Unlike most write actions here, the result is typed, carrying the repository's
        // SendGiftResponse.
        val stateLiveData = StateLiveData<SendGiftResponse>()
        viewModelScope.launch {
            repository.sendGift(mUpdateAndDownSeatRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 设置房间管理员状态
     */
    fun setRoomManagerStatus(mInviteUserOnMicRequest: SetChatRoomManagerStatusRequest): StateLiveData<Any> {
        // Sends a SetChatRoomManagerStatusRequest through repository.setManagerStatus, with a new
        // holder per call.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.setManagerStatus(mInviteUserOnMicRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 更新麦位
     */
    fun updateSeat(req: UpdateAndDownSeatRequest): StateLiveData<Any> {
        // Sends an UpdateAndDownSeatRequest through repository.updateSeat and returns its
        // Any-typed holder.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.updateSeat(req, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 获取房间分类列表
     */
    fun loadRoomClassifyMap(): StateLiveData<HashMap<String, ArrayList<ParcelableRoomClassifyVo>>> {
        // The repository fills a map from String keys to lists of ParcelableRoomClassifyVo; no
        // filtering is done here.
        val stateLiveData = StateLiveData<HashMap<String, ArrayList<ParcelableRoomClassifyVo>>>()
        viewModelScope.launch {
            repository.getRoomClassifyMap(stateLiveData)
        }
        return stateLiveData
    }

    /***
     * 删除房间
     *
     */
    fun loadRoomDetail(roomId: String): StateLiveData<Any> {
        // The repository call made is deleteRoom, with roomId, and the result holder is typed Any.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            // repository.deleteRoom posts interact/vote/clearall, which clears the room's votes.
            repository.deleteRoom(roomId, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载搜索房间
     */
    fun loadSearchCombine(roomId: String) {
        // The search text is passed as roomId to searchRoom, and the result goes to the shared
        // searchResult.
        viewModelScope.launch {
            repository.searchRoom(roomId, searchResult)
        }
    }

    /**
     * 设置房间背景
     */
    fun setRoomBackground(roomBackgroundRequest: SetRoomBackgroundRequest): StateLiveData<Any> {
        // Sends a SetRoomBackgroundRequest through repository.setRoomBackground, with a new holder
        // per call.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.setRoomBackground(roomBackgroundRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 加载房间列表按照类型
     */
    fun loadRoomMiniListByType(
        roomType: Int,
        currentPage: Int,
        pageSize: Int
    ): StateLiveData<List<RoomMiniInfoVo>> {
        // A new holder per page, so results for page 1 and page 2 stay apart; merging is left to
        // the caller.
        val stateLiveData = StateLiveData<List<RoomMiniInfoVo>>()
        viewModelScope.launch {
            // roomType, currentPage and pageSize reach the repository unchanged; no bounds are
            // checked here.
            repository.getRoomListByType(roomType, currentPage, pageSize, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 更新房间设置
     */
    fun updateRoomSetting(mCancelSeatWaitingRequest: UpdateRoomSettingRequest): StateLiveData<Any> {
        // Sends an UpdateRoomSettingRequest through repository.updateRoomSettings and returns its
        // Any-typed holder.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.updateRoomSettings(mCancelSeatWaitingRequest, stateLiveData)
        }
        return stateLiveData
    }

    /**
     * 设置麦位
     */
    fun setSeat(req: SetSeatRequest): StateLiveData<Any> {
        // Sends a SetSeatRequest through repository.setSeat; the outcome arrives in a new
        // Any-typed holder.
        val stateLiveData = StateLiveData<Any>()
        viewModelScope.launch {
            repository.setSeat(req, stateLiveData)
        }
        return stateLiveData
    }

}
