/*
 * Wraps each chat-room endpoint of ChatRoomApi in a suspend function that hands the service call,
 * plus a caller-supplied StateLiveData, to executeWithFlow inherited from NetRequestHelper.
 * Methods come in two shapes. One-liners pass a typed request object straight to the service.
 * Block-bodied methods copy scalar arguments or chosen request fields into a fastjson JSONObject
 * and convert it with toRequestBody before the call. The repository holds no state beyond the
 * injected service, and results reach callers only through the StateLiveData they pass in.
 */
package app.api

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.NetRequestHelper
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
import app.livedata.StateLiveData

/**
 * The ChatRoomApi is injected through the constructor. Every method suspends, so callers must run
 * it inside a coroutine.
 */
class ChatRoomRepository(private val service: ChatRoomApi) : NetRequestHelper() {

    /**
     * Passes the typed request unchanged; the StateLiveData is typed to CreateRoomResponse, the
     * payload this call delivers.
     */
    suspend fun createRoom(request: CreateRoomRequest, stateLiveData: StateLiveData<CreateRoomResponse>) =
        executeWithFlow({ service.createRoom(request) }, stateLiveData)
    /**
     * Takes no request at all, so the call carries no paging or room filter.
     */
    suspend fun getGuestUsers(stateLiveData: StateLiveData<List<RoomGuestUserBean>>) =
        executeWithFlow({ service.listGuestUsers() }, stateLiveData)
    /**
     * Shares ReqChatRoomCommonPage and the List<RoomMiniInfoVo> result type with
     * getRecommendRoomList; only the endpoint differs (listExpandedRooms here,
     * listRecommendedRooms there).
     */
    suspend fun getCommonRoomList(request: ReqChatRoomCommonPage, stateLiveData: StateLiveData<List<RoomMiniInfoVo>>) =
        executeWithFlow({ service.listExpandedRooms(request) }, stateLiveData)
    suspend fun getRecommendRoomList(request: ReqChatRoomCommonPage, stateLiveData: StateLiveData<List<RoomMiniInfoVo>>) =
        executeWithFlow({ service.listRecommendedRooms(request) }, stateLiveData)

    /**
     * Sends a body holding only roomId to the clearScreen endpoint and reports an untyped Any
     * result.
     */
    suspend fun checkRoomStatus(roomId: String, stateLiveData: StateLiveData<Any>) {
        val json = JSONObject()
        json["roomId"] = roomId
        // The body is built once, before executeWithFlow, so the lambda only captures it; the
        // service call itself runs only when executeWithFlow invokes the lambda.
        val body = json.toRequestBody()
        executeWithFlow({
            service.clearScreen(body)
        }, stateLiveData)
    }

    suspend fun editRoomInfo(request: EditRoomInfoRequest, stateLiveData: StateLiveData<RoomProfileEditVo>) =
        executeWithFlow({ service.editRoomInfo(request) }, stateLiveData)
    /**
     * Both ids are nullable and put into the map unconditionally, so a null id becomes a key with
     * a null value, unlike getRoomBackgrounds, which omits the key.
     */
    suspend fun getUserCard(roomId: String?, targetUid: String?, stateLiveData: StateLiveData<ChatRoomUserCardInfo>) {
        val json = JSONObject()
        json["roomId"] = roomId
        json["targetUid"] = targetUid
        val body = json.toRequestBody()
        executeWithFlow({
            service.getUserCardInfo(body)
        }, stateLiveData)
    }
    suspend fun getWaitSeatList(request: ChatRoomWaitSeatRequest, stateLiveData: StateLiveData<ArrayList<ChatRoomWaitUserData>>) =
        executeWithFlow({ service.listWaitingUsers(request) }, stateLiveData)
    suspend fun getOnlineUsers(request: ReqOnLineUserList, stateLiveData: StateLiveData<ArrayList<ChatRoomOnlineListData>>) =
        executeWithFlow({ service.listOnlineUsers(request) }, stateLiveData)

    /**
     * Copies only pageNo and pageSize out of BasicPageRequest; any other field on the request is
     * not sent. For example, pageNo 2 and pageSize 20 give an object with exactly those two keys.
     */
    suspend fun getFollowRoomList(request: BasicPageRequest, stateLiveData: StateLiveData<FollowRoomListResponse>) {
        val json = JSONObject()
        json["pageNo"] = request.pageNo
        json["pageSize"] = request.pageSize
        val body = json.toRequestBody()
        executeWithFlow({
            service.listAttentionRooms(body)
        }, stateLiveData)
    }
    suspend fun getOnlineUserTopList(request: ReqOnLineUserTopList, stateLiveData: StateLiveData<ArrayList<ChatRoomOnlineListData>>) =
        executeWithFlow({ service.listTopOnlineUsers(request) }, stateLiveData)
    /**
     * roomId is optional here: the key is added only when present, so a null or empty id sends an
     * empty JSON object.
     */
    suspend fun getRoomBackgrounds(roomId: String?, stateLiveData: StateLiveData<ArrayList<ChatBackgroundData>>){
        val json = JSONObject()
        // TextUtils.isEmpty is true for both null and a zero-length string, so both cases skip the
        // key.
        if (!TextUtils.isEmpty(roomId)) {
            json["roomId"] = roomId
        }
        val body = json.toRequestBody()
        executeWithFlow({
            service.getChatBackgrounds(body)
        }, stateLiveData)
    }

    /**
     * Sends roomId alone and expects a single RoomWidgetConfigBean back.
     */
    suspend fun getRoomWidgetConfig(roomId: String, stateLiveData: StateLiveData<RoomWidgetConfigBean>) {
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({
            service.getRoomWidgetConfig(body)
        }, stateLiveData)
    }

    /**
     * The typeId argument is sent under the key roomType, so callers pass the room type value
     * here.
     */
    suspend fun getRoomClassifies(typeId: Int, stateLiveData: StateLiveData<ArrayList<RoomClassifyVo>>) {
        val json = JSONObject()
        json["roomType"] = typeId
        val body = json.toRequestBody()
        executeWithFlow({
            service.listRoomClassifies(body)
        }, stateLiveData)
    }
    /**
     * Builds the same pageNo/pageSize body shape as getMyRooms, but posts it to listTalentTags.
     */
    suspend fun getTalentTags(pageNo: Int, pageSize: Int, stateLiveData: StateLiveData<List<TalentTagsBean>>) {
        val json = JSONObject()
        json["pageNo"] = pageNo
        json["pageSize"] = pageSize
        val body = json.toRequestBody()
        executeWithFlow({
            service.listTalentTags(body)
        }, stateLiveData)
    }
    /**
     * Passes ReqSeatPlayMusic unchanged and ignores the payload type by using Any.
     */
    suspend fun playSeatMusic(request: ReqSeatPlayMusic, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.playSeatMusic(request) }, stateLiveData)
    /**
     * Sends roomId and lockState to the banAllSeats endpoint. lockState is forwarded as given,
     * with no range check on this side.
     */
    suspend fun setRoomLock(roomId: String, lockState: Int, stateLiveData: StateLiveData<Any>){
        val json = JSONObject()
        json["roomId"] = roomId
        json["lockState"] = lockState
        val body = json.toRequestBody()
        executeWithFlow({
            service.banAllSeats(body)
        }, stateLiveData)
    }
    /**
     * The body carries only findType, with no room id, so the server picks the room from that
     * value alone.
     */
    suspend fun getRoomDetail(findType: Int, stateLiveData: StateLiveData<ChatRoomDetailResponse>){
        val json = JSONObject()
        json["findType"] = findType
        val body = json.toRequestBody()
        executeWithFlow({
            service.findRoom(body)
        }, stateLiveData)
    }
    /**
     * Paging is passed as two plain ints rather than a request object. With pageNo 1 and pageSize
     * 10 the body is an object with those two keys.
     */
    suspend fun getMyRooms(pageNo: Int, pageSize: Int, stateLiveData: StateLiveData<List<MyRoomListBean>>) {
        val json = JSONObject()
        json["pageNo"] = pageNo
        json["pageSize"] = pageSize
        val body = json.toRequestBody()
        executeWithFlow({ service.listMyRooms(body) }, stateLiveData)
    }
    /**
     * Both ints are always sent. The pair roomType and classifyId selects the ManageRoomName
     * returned.
     */
    suspend fun getManageRoomName(roomType: Int, classifyId: Int, stateLiveData: StateLiveData<ManageRoomName>) {
        val json = JSONObject()
        json["roomType"] = roomType
        json["classifyId"] = classifyId
        val body = json.toRequestBody()
        executeWithFlow({
            service.getManageRoomName(body)
        }, stateLiveData)
    }
    /**
     * Passes the ban request unchanged to banUserMessages.
     */
    suspend fun banUserMessage(request: BanChatRoomUserMsgRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.banUserMessages(request) }, stateLiveData)
    /**
     * The targetUsers list is placed into the JSON object as-is, so turning each VoteData into
     * JSON is left to toRequestBody. The body goes to the clearUpVotes endpoint.
     */
    suspend fun startVote(roomId: String, targetUsers: ArrayList<VoteData>, stateLiveData: StateLiveData<Any>) {
        val json = JSONObject()
        json["roomId"] = roomId
        json["targetUsers"] = targetUsers
        val body = json.toRequestBody()
        executeWithFlow({ service.clearUpVotes(body) }, stateLiveData)
    }
    /**
     * Copies exactly three fields from the request (roomId, operation, seatIndex) into a new body
     * instead of passing the request object, so any further field on ApplyChatRoomSeatRequest is
     * not sent.
     */
    suspend fun applySeat(request: ApplyChatRoomSeatRequest, stateLiveData: StateLiveData<Any>) {
        val json = JSONObject()
        json["roomId"] = request.roomId
        json["operation"] = request.operation
        json["seatIndex"] = request.seatIndex
        val body = json.toRequestBody()
        executeWithFlow({ service.applySeat(body) }, stateLiveData)
    }
    /**
     * Passes ReqCollectChatRoom unchanged; no fields are filtered.
     */
    suspend fun collectRoom(request: ReqCollectChatRoom, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.collectRoom(request) }, stateLiveData)
    /**
     * Sends roomId alone and delivers a ChatRoomSettingInfo.
     */
    suspend fun getRoomSettings(roomId: String, stateLiveData: StateLiveData<ChatRoomSettingInfo>) {
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({
            service.getRoomSettingInfo(body)
        }, stateLiveData)
    }
    /**
     * Passes the invite request unchanged to sendInviteUpMic.
     */
    suspend fun inviteUserOnMic(request: InviteUserOnMicRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.sendInviteUpMic(request) }, stateLiveData)
    /**
     * roomId and joinType are always sent; attractUid and pwd are added only when non-empty. For
     * example, attractUid "" with pwd "1234" yields keys roomId, pwd and joinType but no
     * attractUid.
     */
    suspend fun joinRoom(request: ReqJoinChatRoom, stateLiveData: StateLiveData<ChatRoomDetailResponse>) {
        val json = JSONObject()
        json["roomId"] = request.roomId
        if (!TextUtils.isEmpty(request.attractUid)) json["attractUid"] = request.attractUid
        if (!TextUtils.isEmpty(request.pwd)) json["pwd"] = request.pwd
        json["joinType"] = request.joinType
        val body = json.toRequestBody()
        executeWithFlow({ service.joinRoom(body) }, stateLiveData)
    }
    /**
     * Passes the seat request unchanged to updateSeat.
     */
    suspend fun updateSeat(request: UpdateAndDownSeatRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.updateSeat(request) }, stateLiveData)
    /**
     * Sends roomId, which may be null, to the listRoomAdmins endpoint and expects a list of
     * AdminManager entries.
     */
    suspend fun getKickedUsers(roomId: String?, stateLiveData: StateLiveData<ArrayList<AdminManager>>){
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({
            service.listRoomAdmins(body)
        }, stateLiveData)
    }
    /**
     * Passes KickOutUserRequest unchanged.
     */
    suspend fun kickOutUser(request: KickOutUserRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.kickOutUser(request) }, stateLiveData)
    /**
     * Same body and result type as getKickedUsers, but the call goes to listRoomKickOutUsers.
     */
    suspend fun getBannedUsers(roomId: String?, stateLiveData: StateLiveData<ArrayList<AdminManager>>){
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({
            service.listRoomKickOutUsers(body)
        }, stateLiveData)
    }
    /**
     * Sends roomId to the leaveRoom endpoint and reports an untyped result.
     */
    suspend fun clearBannedUsers(roomId: String, stateLiveData: StateLiveData<Any>){
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({
            service.leaveRoom(body)
        }, stateLiveData)
    }
    /**
     * All four arguments are non-null and always sent: roomId, targetUid, operation and seatIndex.
     * They go to the updateAdminStatus endpoint.
     */
    suspend fun operateSeat(roomId: String, targetUid: String, operation: Int, seatIndex: Int, stateLiveData: StateLiveData<Any>){
        val json = JSONObject()
        json["roomId"] = roomId
        json["targetUid"] = targetUid
        json["operation"] = operation
        json["seatIndex"] = seatIndex
        val body = json.toRequestBody()
        executeWithFlow({
            service.updateAdminStatus(body)
        }, stateLiveData)
    }
    /**
     * Passes the modify request unchanged to modifyRoomSettings.
     */
    suspend fun modifyRoomSettings(request: ModifyChatRoomSettingInfoRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.modifyRoomSettings(request) }, stateLiveData)
    /**
     * Passes the bullet-screen request unchanged.
     */
    suspend fun sendBulletScreen(request: SendBulletScreenRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.sendBulletScreen(request) }, stateLiveData)
    /**
     * The only gift path here; the result is typed as SendGiftResponse rather than Any.
     */
    suspend fun sendGift(request: ChatRoomSendGiftRequest, stateLiveData: StateLiveData<SendGiftResponse>) =
        executeWithFlow({ service.sendRoomGift(request) }, stateLiveData)
    /**
     * Passes the manager-status request unchanged to setAdminStatus.
     */
    suspend fun setManagerStatus(request: SetChatRoomManagerStatusRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.setAdminStatus(request) }, stateLiveData)
    /**
     * Passes SetSeatRequest unchanged.
     */
    suspend fun setSeat(request: SetSeatRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.setSeat(request) }, stateLiveData)
    /**
     * Passes the background request unchanged to updateRoomBackground.
     */
    suspend fun setRoomBackground(request: SetRoomBackgroundRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.updateRoomBackground(request) }, stateLiveData)
    /**
     * Sends a body holding only roomId to the clearAllVotes endpoint.
     */
    suspend fun deleteRoom(roomId: String, stateLiveData: StateLiveData<Any>) {
        val json = JSONObject()
        json["roomId"] = roomId
        val body = json.toRequestBody()
        executeWithFlow({ service.clearAllVotes(body) }, stateLiveData)
    }
    /**
     * Takes no input; the result is a map from String keys to lists of ParcelableRoomClassifyVo.
     */
    suspend fun getRoomClassifyMap(stateLiveData: StateLiveData<HashMap<String, ArrayList<ParcelableRoomClassifyVo>>>) =
        executeWithFlow({ service.listRoomTypes() }, stateLiveData)
    /**
     * The search text is sent under the key code, and the combined result arrives as one
     * SearchCombine.
     */
    suspend fun searchRoom(code: String, stateLiveData: StateLiveData<SearchCombine>){
        val json = JSONObject()
        json["code"] = code
        val body = json.toRequestBody()
        executeWithFlow({
            service.searchCombine(body)
        }, stateLiveData)
    }
    /**
     * Always sends all three ints. For example, page 1, size 20 and type 3 give an object with
     * pageNo, pageSize and roomType.
     */
    suspend fun getRoomListByType(pageNo: Int, pageSize: Int, roomType: Int, stateLiveData: StateLiveData<List<RoomMiniInfoVo>>){
        val json = JSONObject()
        json["pageNo"] = pageNo
        json["pageSize"] = pageSize
        json["roomType"] = roomType
        val body = json.toRequestBody()
        executeWithFlow({
            service.listRoomTypeRooms(body)
        }, stateLiveData)
    }
    /**
     * Passes UpdateRoomSettingRequest unchanged to updateRoomRelationSetting.
     */
    suspend fun updateRoomSettings(request: UpdateRoomSettingRequest, stateLiveData: StateLiveData<Any>) =
        executeWithFlow({ service.updateRoomRelationSetting(request) }, stateLiveData)
}
