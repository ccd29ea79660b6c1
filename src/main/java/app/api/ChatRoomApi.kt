/*
 * Declares the chat-room HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each suspend method sends one POST and decodes the reply into BaseResp
 * wrapped around that method's payload type. Data goes from the caller's typed request object or
 * prebuilt RequestBody to a path under /api-room, /api-user or /api-chat, and comes back as the
 * typed BaseResp. The methods share no state here and need no call order; each call stands alone.
 */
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
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomRequest
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomResponse
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo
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

import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody
/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. Moving the service under a prefix therefore means
 * editing these strings, not only the base URL.
 */
interface ChatRoomApi {

    /**
     * Because these are suspend functions, a transport failure or a non-2xx HTTP status surfaces
     * as a thrown exception (HttpException for status errors) rather than as a returned BaseResp.
     * Callers need a try/catch as well as checks on the response.
     */
    @POST("/api-room/room/home/recommend/list")
    suspend fun listRecommendedRooms(@Body reqChatRoomCommonPage: ReqChatRoomCommonPage): BaseResp<List<RoomMiniInfoVo>>

    /**
     * Methods that take RequestBody bypass the converter: the caller builds the bytes and media
     * type itself, and Retrofit sends them unchanged. Typed request classes, by contrast, are
     * serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("/api-room/manage/room/set/info")
    suspend fun getRoomSettingInfo(@Body body: RequestBody): BaseResp<ChatRoomSettingInfo>

    @POST("/api-room/manage/room/widget/conf")
    suspend fun getRoomWidgetConfig(@Body body: RequestBody?): BaseResp<RoomWidgetConfigBean>

    /**
     * Takes the same paging request and returns the same list type as listRecommendedRooms; only
     * the path differs. One ReqChatRoomCommonPage object and one list adapter can serve both.
     */
    @POST("/api-room/room/home/expand/list")
    suspend fun listExpandedRooms(@Body reqChatRoomCommonPage: ReqChatRoomCommonPage): BaseResp<List<RoomMiniInfoVo>>

    @POST("/api-room/relation/card/get")
    suspend fun getUserCardInfo(@Body body: RequestBody): BaseResp<ChatRoomUserCardInfo>

    /**
     * BaseResp<Any> appears wherever callers need only success or failure. The payload, if any,
     * has no declared type here and is whatever the converter yields for Any.
     */
    @POST("/api-room/relation/collect")
    suspend fun collectRoom(@Body body: ReqCollectChatRoom): BaseResp<Any>

    /**
     * Returns a concrete ArrayList rather than List, so callers can add to or remove from the
     * result without copying it first.
     */
    @POST("/api-room/support/background/get")
    suspend fun getChatBackgrounds(@Body body: RequestBody): BaseResp<ArrayList<ChatBackgroundData>>

    @POST("/api-room/info/edit")
    suspend fun editRoomInfo(@Body body: EditRoomInfoRequest): BaseResp<RoomProfileEditVo>

    @POST("/api-room/support/background/update")
    suspend fun updateRoomBackground(@Body body: SetRoomBackgroundRequest): BaseResp<Any>

    @POST("/api-room/manage/room/set")
    suspend fun modifyRoomSettings(@Body body: ModifyChatRoomSettingInfoRequest): BaseResp<Any>

    /**
     * The only path under /api-chat. It still resolves against the same base host as the room
     * endpoints.
     */
    @POST("/api-chat/call/matching/inlove/talent/tags")
    suspend fun listTalentTags(@Body body: RequestBody?): BaseResp<List<TalentTagsBean>>

    @POST("/api-room/manage/seat/play/music")
    suspend fun playSeatMusic(@Body reqSeatPlayMusic: ReqSeatPlayMusic): BaseResp<Any>

    @POST("/api-room/interact/find/room")
    suspend fun findRoom(@Body body: RequestBody?): BaseResp<ChatRoomDetailResponse>

    /**
     * Under /api-user like sendRoomGift, even though it is declared alongside the room endpoints.
     */
    @POST("/api-user/list/search/combine")
    suspend fun searchCombine(@Body body: RequestBody?): BaseResp<SearchCombine>

    @POST("/api-room/interact/bullet/screen")
    suspend fun sendBulletScreen(@Body body: SendBulletScreenRequest): BaseResp<Any>

    @POST("/api-room/interact/vote/clearup")
    suspend fun clearUpVotes(@Body body: RequestBody?): BaseResp<Any>

    /**
     * Takes no parameter at all, so Retrofit sends this POST with an empty body.
     */
    @POST("/api-room/room/home/guest/list")
    suspend fun listGuestUsers(): BaseResp<List<RoomGuestUserBean>>

    @POST("/api-room/interact/vote/clearall")
    suspend fun clearAllVotes(@Body body: RequestBody?): BaseResp<Any>

    @POST("/api-room/manage/room/clearscreen")
    suspend fun clearScreen(@Body body: RequestBody): BaseResp<Any>

    /**
     * The gift reply is decoded as SendGiftResponse, unlike the other interaction calls, which
     * return BaseResp<Any>.
     */
    @POST("/api-user/gift/room/send")
    suspend fun sendRoomGift(@Body body: ChatRoomSendGiftRequest?): BaseResp<SendGiftResponse>

    @POST("/api-room/relation/setting/update")
    suspend fun updateRoomRelationSetting(@Body body: UpdateRoomSettingRequest): BaseResp<Any>

    @POST("/api-room/interact/seat/give")
    suspend fun sendInviteUpMic(@Body body: InviteUserOnMicRequest): BaseResp<Any>

    @POST("/api-room/interact/seat/apply")
    suspend fun applySeat(@Body body: RequestBody): BaseResp<Any>

    @POST("/api-room/interact/seat")
    suspend fun updateSeat(@Body body: UpdateAndDownSeatRequest): BaseResp<Any>

    /**
     * Returns the same ArrayList<ChatRoomOnlineListData> as listTopOnlineUsers. The two differ
     * only in path and request class, so one list adapter can render either.
     */
    @POST("/api-room/info/user/list")
    suspend fun listOnlineUsers(@Body body: ReqOnLineUserList): BaseResp<ArrayList<ChatRoomOnlineListData>>

    @POST("/api-room/list/type")
    suspend fun listRoomTypeRooms(@Body body: RequestBody?): BaseResp<List<RoomMiniInfoVo>>

    @POST("/api-room/manage/my/room/list")
    suspend fun listMyRooms(@Body body: RequestBody?): BaseResp<List<MyRoomListBean>>

    @POST("/api-room/portal/attention/list")
    suspend fun listAttentionRooms(@Body body: RequestBody): BaseResp<FollowRoomListResponse>

    /**
     * createRoom, getManageRoomName and listRoomTypes share the chg1 path segment, and changing it
     * requires editing all three.
     */
    @POST("/api-room/manage/chg1/create")
    suspend fun createRoom(@Body body: CreateRoomRequest): BaseResp<CreateRoomResponse>

    @POST("/api-room/interact/leave")
    suspend fun leaveRoom(@Body body: RequestBody): BaseResp<Any>

    @POST("/api-room/manage/user/ban/msg")
    suspend fun banUserMessages(@Body body: BanChatRoomUserMsgRequest): BaseResp<Any>

    @POST("/api-room/manage/chg1/room/name")
    suspend fun getManageRoomName(@Body body: RequestBody?): BaseResp<ManageRoomName>

    /**
     * The result is a map from a string key to a list of ParcelableRoomClassifyVo. Callers must handle keys
     * that are absent.
     */
    @POST("/api-room/manage/chg1/type/list")
    suspend fun listRoomTypes(): BaseResp<HashMap<String, ArrayList<ParcelableRoomClassifyVo>>>

    /**
     * Returns ChatRoomDetailResponse, the same type as findRoom, so one detail parser and one
     * screen model can serve both calls.
     */
    @POST("/api-room/interact/join")
    suspend fun joinRoom(@Body body: RequestBody): BaseResp<ChatRoomDetailResponse>

    @POST("/api-room/manage/admin/list")
    suspend fun listRoomAdmins(@Body body: RequestBody): BaseResp<ArrayList<AdminManager>>

    /**
     * This path is declared twice. setAdminStatus sends the typed SetChatRoomManagerStatusRequest
     * and updateAdminStatus sends the generic RequestBody body. Both must be changed together if the
     * path moves.
     */
    @POST("/api-room/manage/admin/set")
    suspend fun setAdminStatus(@Body body: SetChatRoomManagerStatusRequest): BaseResp<Any>

    @POST("/api-room/manage/admin/set")
    suspend fun updateAdminStatus(@Body body: RequestBody): BaseResp<Any>

    /**
     * Seat state is changed through several separate paths: seat/set here, plus seat/give,
     * seat/apply, seat itself and ban/all/seat. Each is its own request, with no ordering enforced
     * by this interface.
     */
    @POST("/api-room/manage/seat/set")
    suspend fun setSeat(@Body body: SetSeatRequest): BaseResp<Any>

    /**
     * Returns the same AdminManager list type as listRoomAdmins. Callers tell admins and kicked-out
     * users apart only by which method they called.
     */
    @POST("/api-room/manage/user/kickout/list")
    suspend fun listRoomKickOutUsers(@Body body: RequestBody): BaseResp<ArrayList<AdminManager>>

    @POST("/api-room/manage/ban/all/seat")
    suspend fun banAllSeats(@Body body: RequestBody?): BaseResp<Any>

    /**
     * Returns RoomClassifyVo, whereas listRoomTypes returns ParcelableRoomClassifyVo. Results from
     * the two calls are different classes and cannot be mixed in one typed list.
     */
    @POST("/api-room/conf/roomtype/classify/list")
    suspend fun listRoomClassifies(@Body body: RequestBody): BaseResp<ArrayList<RoomClassifyVo>>

    @POST("/api-room/manage/user/kickout")
    suspend fun kickOutUser(@Body body: KickOutUserRequest): BaseResp<Any>

    @POST("/api-room/info/user/top/list")
    suspend fun listTopOnlineUsers(@Body body: ReqOnLineUserTopList): BaseResp<ArrayList<ChatRoomOnlineListData>>

    /**
     * The waiting list uses its own request and response types, not the online-list types used by
     * listOnlineUsers and listTopOnlineUsers.
     */
    @POST("/api-room/info/user/wait/list")
    suspend fun listWaitingUsers(@Body body: ChatRoomWaitSeatRequest):BaseResp<ArrayList<ChatRoomWaitUserData>>
}
