package app.api

import com.caltatia.businessbase.network.bean.base.BaseResp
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
import com.caltatia.businessbase.network.bean.chatroom.KickOutUser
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
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomRequest
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomResponse
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo1
import com.caltatia.businessbase.network.bean.chatroom.create.SetRoomBackgroundRequest
import com.caltatia.businessbase.network.bean.chatroom.req.ReqChatRoomCommonPage
import com.caltatia.businessbase.network.bean.chatroom.req.ReqCollectChatRoom
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserList
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserTopList
import com.caltatia.businessbase.network.bean.chatroom.req.ReqSeatPlayMusic
import com.caltatia.businessbase.network.bean.inlove.TalentTagsBean
import com.caltatia.businessbase.network.bean.system.SendGiftResponse

import java.util.ArrayList
import java.util.HashMap
import java.util.List

import o0O000O.OooO00o_2

import o0O000O.o000oOoO_2

import o0ooOO.o000000_2

/**
 * Every call here is a suspend function, so callers must run it inside a coroutine. Each result
 * comes wrapped in BaseResp, and its type argument names the payload callers expect, so changing
 * it changes what every caller receives.
 */
interface ChatRoomApi {

    /**
     * Shares its request and result types with listExpandedRooms, so one paging request type can
     * drive either list. Only the path tells them apart.
     */
    @o000oOoO_2("/api-room/room/home/recommend/list")
    suspend fun listRecommendedRooms(@OooO00o_2 reqChatRoomCommonPage: ReqChatRoomCommonPage): BaseResp<List<RoomMiniInfoVo>>

    @o000oOoO_2("/api-room/manage/room/set/info")
    suspend fun getRoomSettingInfo(@OooO00o_2 body: o000000_2): BaseResp<ChatRoomSettingInfo>

    /**
     * The body parameter is nullable, so callers may pass null here. Methods with a non-null body
     * must always be given one.
     */
    @o000oOoO_2("/api-room/manage/room/widget/conf")
    suspend fun getRoomWidgetConfig(@OooO00o_2 body: o000000_2?): BaseResp<RoomWidgetConfigBean>

    @o000oOoO_2("/api-room/room/home/expand/list")
    suspend fun listExpandedRooms(@OooO00o_2 reqChatRoomCommonPage: ReqChatRoomCommonPage): BaseResp<List<RoomMiniInfoVo>>

    @o000oOoO_2("/api-room/relation/card/get")
    suspend fun getUserCardInfo(@OooO00o_2 body: o000000_2): BaseResp<ChatRoomUserCardInfo>

    @o000oOoO_2("/api-room/relation/collect")
    suspend fun collectRoom(@OooO00o_2 body: ReqCollectChatRoom): BaseResp<Any>

    @o000oOoO_2("/api-room/support/background/get")
    suspend fun getChatBackgrounds(@OooO00o_2 body: o000000_2): BaseResp<ArrayList<ChatBackgroundData>>

    @o000oOoO_2("/api-room/info/edit")
    suspend fun editRoomInfo(@OooO00o_2 body: EditRoomInfoRequest): BaseResp<RoomProfileEditVo>

    @o000oOoO_2("/api-room/support/background/update")
    suspend fun updateRoomBackground(@OooO00o_2 body: SetRoomBackgroundRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/manage/room/set")
    suspend fun modifyRoomSettings(@OooO00o_2 body: ModifyChatRoomSettingInfoRequest): BaseResp<Any>

    /**
     * This path sits under /api-chat rather than /api-room, and searchCombine and sendRoomGift sit
     * under /api-user. Moving any of them to the room prefix changes which endpoint is hit.
     */
    @o000oOoO_2("/api-chat/call/matching/inlove/talent/tags")
    suspend fun listTalentTags(@OooO00o_2 body: o000000_2?): BaseResp<List<TalentTagsBean>>

    @o000oOoO_2("/api-room/manage/seat/play/music")
    suspend fun playSeatMusic(@OooO00o_2 reqSeatPlayMusic: ReqSeatPlayMusic): BaseResp<Any>

    @o000oOoO_2("/api-room/interact/find/room")
    suspend fun findRoom(@OooO00o_2 body: o000000_2?): BaseResp<ChatRoomDetailResponse>

    @o000oOoO_2("/api-user/list/search/combine")
    suspend fun searchCombine(@OooO00o_2 body: o000000_2?): BaseResp<SearchCombine>

    @o000oOoO_2("/api-room/interact/bullet/screen")
    suspend fun sendBulletScreen(@OooO00o_2 body: SendBulletScreenRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/interact/vote/clearup")
    suspend fun clearUpVotes(@OooO00o_2 body: o000000_2?): BaseResp<Any>

    /**
     * Takes no parameter, so the request carries nothing from the caller.
     */
    @o000oOoO_2("/api-room/room/home/guest/list")
    suspend fun listGuestUsers(): BaseResp<List<RoomGuestUserBean>>

    @o000oOoO_2("/api-room/interact/vote/clearall")
    suspend fun clearAllVotes(@OooO00o_2 body: o000000_2?): BaseResp<Any>

    @o000oOoO_2("/api-room/manage/room/clearscreen")
    suspend fun clearScreen(@OooO00o_2 body: o000000_2): BaseResp<Any>

    /**
     * The gift request is nullable, unlike the other typed request bodies in this interface.
     */
    @o000oOoO_2("/api-user/gift/room/send")
    suspend fun sendRoomGift(@OooO00o_2 body: ChatRoomSendGiftRequest?): BaseResp<SendGiftResponse>

    @o000oOoO_2("/api-room/relation/setting/update")
    suspend fun updateRoomRelationSetting(@OooO00o_2 body: UpdateRoomSettingRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/interact/seat/give")
    suspend fun sendInviteUpMic(@OooO00o_2 body: InviteUserOnMicRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/interact/seat/apply")
    suspend fun applySeat(@OooO00o_2 body: o000000_2): BaseResp<Any>

    @o000oOoO_2("/api-room/interact/seat")
    suspend fun updateSeat(@OooO00o_2 body: UpdateAndDownSeatRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/info/user/list")
    suspend fun listOnlineUsers(@OooO00o_2 body: ReqOnLineUserList): BaseResp<ArrayList<ChatRoomOnlineListData>>

    @o000oOoO_2("/api-room/list/type")
    suspend fun listRoomTypeRooms(@OooO00o_2 body: o000000_2?): BaseResp<List<RoomMiniInfoVo>>

    @o000oOoO_2("/api-room/manage/my/room/list")
    suspend fun listMyRooms(@OooO00o_2 body: o000000_2?): BaseResp<List<MyRoomListBean>>

    @o000oOoO_2("/api-room/portal/attention/list")
    suspend fun listAttentionRooms(@OooO00o_2 body: o000000_2): BaseResp<FollowRoomListResponse>

    @o000oOoO_2("/api-room/manage/chg1/create")
    suspend fun createRoom(@OooO00o_2 body: CreateRoomRequest): BaseResp<CreateRoomResponse>

    @o000oOoO_2("/api-room/interact/leave")
    suspend fun leaveRoom(@OooO00o_2 body: o000000_2): BaseResp<Any>

    @o000oOoO_2("/api-room/manage/user/ban/msg")
    suspend fun banUserMessages(@OooO00o_2 body: BanChatRoomUserMsgRequest): BaseResp<Any>

    @o000oOoO_2("/api-room/manage/chg1/room/name")
    suspend fun getManageRoomName(@OooO00o_2 body: o000000_2?): BaseResp<ManageRoomName>

    /**
     * The result is a map from a string key to a list of RoomClassifyVo1. Callers must handle keys
     * that are absent.
     */
    @o000oOoO_2("/api-room/manage/chg1/type/list")
    suspend fun listRoomTypes(): BaseResp<HashMap<String, ArrayList<RoomClassifyVo1>>>

    @o000oOoO_2("/api-room/interact/join")
    suspend fun joinRoom(@OooO00o_2 body: o000000_2): BaseResp<ChatRoomDetailResponse>

    @o000oOoO_2("/api-room/manage/admin/list")
    suspend fun listRoomAdmins(@OooO00o_2 body: o000000_2): BaseResp<ArrayList<KickOutUser>>

    /**
     * This path is declared twice. setAdminStatus sends the typed SetChatRoomManagerStatusRequest
     * and updateAdminStatus sends the generic o000000_2 body. Both must be changed together if the
     * path moves.
     */
    @o000oOoO_2("/api-room/manage/admin/set")
    suspend fun setAdminStatus(@OooO00o_2 body: SetChatRoomManagerStatusRequest): BaseResp<Any>

    /**
     * Same path as setAdminStatus, so both bodies must carry what that endpoint reads.
     */
    @o000oOoO_2("/api-room/manage/admin/set")
    suspend fun updateAdminStatus(@OooO00o_2 body: o000000_2): BaseResp<Any>

    @o000oOoO_2("/api-room/manage/seat/set")
    suspend fun setSeat(@OooO00o_2 body: SetSeatRequest): BaseResp<Any>

    /**
     * Returns the same KickOutUser list type as listRoomAdmins. Callers tell admins and kicked-out
     * users apart only by which method they called.
     */
    @o000oOoO_2("/api-room/manage/user/kickout/list")
    suspend fun listRoomKickOutUsers(@OooO00o_2 body: o000000_2): BaseResp<ArrayList<KickOutUser>>

    @o000oOoO_2("/api-room/manage/ban/all/seat")
    suspend fun banAllSeats(@OooO00o_2 body: o000000_2?): BaseResp<Any>

    @o000oOoO_2("/api-room/conf/roomtype/classify/list")
    suspend fun listRoomClassifies(@OooO00o_2 body: o000000_2): BaseResp<ArrayList<RoomClassifyVo>>

    @o000oOoO_2("/api-room/manage/user/kickout")
    suspend fun kickOutUser(@OooO00o_2 body: KickOutUserRequest): BaseResp<Any>

    /**
     * Shares its result type with listOnlineUsers but takes a different request type,
     * ReqOnLineUserTopList.
     */
    @o000oOoO_2("/api-room/info/user/top/list")
    suspend fun listTopOnlineUsers(@OooO00o_2 body: ReqOnLineUserTopList): BaseResp<ArrayList<ChatRoomOnlineListData>>

    @o000oOoO_2("/api-room/info/user/wait/list")
    suspend fun listWaitingUsers(@OooO00o_2 body: ChatRoomWaitSeatRequest):BaseResp<ArrayList<ChatRoomWaitUserData>>
}
