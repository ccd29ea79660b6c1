package app.api

import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.guild.MineRoleBean
import com.caltatia.businessbase.network.bean.guild.OrgDayStatsBean
import com.caltatia.businessbase.network.bean.guild.OrgList
import com.caltatia.businessbase.network.bean.guild.OrgManageRoomMembersList
import com.caltatia.businessbase.network.bean.guild.OrgManagerRoomSettleList
import com.caltatia.businessbase.network.bean.guild.OrgMembersList
import com.caltatia.businessbase.network.bean.guild.OrgMineBean
import com.caltatia.businessbase.network.bean.guild.OrgRoomApplies
import com.caltatia.businessbase.network.bean.guild.OrgRoomsList
import com.caltatia.businessbase.network.bean.guild.OrgRoomsUserAddingSearchList
import com.caltatia.businessbase.network.bean.guild.ReqManageRoomsSettleInvite
import com.caltatia.businessbase.network.bean.guild.ReqMineRoomsAppliesList
import com.caltatia.businessbase.network.bean.guild.ReqOrg
import com.caltatia.businessbase.network.bean.guild.ReqOrgEdit
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomMember
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsKickOut
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleInAudit
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleList
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleOutAudit
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsUserFreeze
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineMember
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineRoom
import com.caltatia.businessbase.network.bean.guild.ReqRoomSettleIn
import com.caltatia.businessbase.network.bean.guild.ReqRoomsForJoin
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleInAudit
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleOutAudit
import com.caltatia.businessbase.network.bean.guild.ReqRoomsUserAddingSearch
import com.caltatia.businessbase.network.bean.guild.ReqSettleInApply
import com.caltatia.businessbase.network.bean.guild.ReqSettleOutApply
import com.caltatia.businessbase.network.bean.guild.RoomDayStats
import com.caltatia.businessbase.network.bean.guild.RoomInviteReplyState
import com.caltatia.businessbase.network.bean.guild.RoomUserDayStats
import com.caltatia.businessbase.network.bean.guild.RoomsForJoinBean
import retrofit2.http.POST
import retrofit2.http.Body
import okhttp3.RequestBody

/**
 * Every call here suspends, so it must run inside a coroutine. All but searchUsersToAdd declare a
 * nullable BaseResp, so callers must handle a null response as well as the result inside it. Paths
 * sit under /api-user/org/, /api-room/manage/ and /api-room/stat/. The settle-in and settle-out
 * audits exist under both /api-user/org/ and /api-room/manage/ with different request types, so
 * auditOrgRoomSettleIn and auditRoomSettleIn are not interchangeable, nor are
 * auditOrgRoomSettleOut and auditRoomSettleOut. requestRoomSettleIn and requestRoomSettleOut both
 * take a ReqRoomSettleIn, and only the path tells them apart. getMineOrg and getMineRole send no
 * body. getOrgDayStats, replyRoomInvite, getRoomInviteReplyState, getRoomDayStats,
 * getRoomUserDayStats and unbindRoomUser take a bare RequestBody rather than a typed request, so
 * nothing in this interface fixes which fields those bodies carry.
 */
interface OrgRoomService {

    //编辑公会
    @POST("/api-user/org/edit")
    suspend fun editOrg(@Body reqOrgEdit: ReqOrgEdit): BaseResp<Any>

    //获取公会排行业绩
    @POST("/api-user/org/daystats")
    suspend fun getOrgDayStats(@Body req: RequestBody): BaseResp<OrgDayStatsBean>

    //公会信息
    @POST("/api-user/org/mine")
    suspend fun getMineOrg(): BaseResp<OrgMineBean>

    //我加入的公会
    @POST("/api-user/org/list")
    suspend fun getOrgList(@Body reqOrg: ReqOrg): BaseResp<OrgList>

    //公会创建的房间
    @POST("/api-user/org/mine/rooms")
    suspend fun getMineRooms(@Body req: ReqOrgMineRoom): BaseResp<OrgRoomsList>

    //公会申请列表
    @POST("/api-user/org/mine/room/applies")
    suspend fun getMineRoomApplies(@Body req: ReqMineRoomsAppliesList): BaseResp<OrgRoomApplies>

    //公会成员
    @POST("/api-user/org/mine/members")
    suspend fun getMineMembers(@Body req: ReqOrgMineMember): BaseResp<OrgMembersList>

    //我的公会角色
    @POST("/api-user/org/mineRole")
    suspend fun getMineRole(): BaseResp<MineRoleBean>

    //房间入驻申请
    @POST("/api-user/org/room/settlein/apply")
    suspend fun applyRoomSettleIn(@Body reqOrg: ReqSettleInApply): BaseResp<Any>

    //可入住房间列表
    @POST("/api-user/org/rooms/forjoin")
    suspend fun getRoomsForJoin(@Body reqRoomsForJoin: ReqRoomsForJoin): BaseResp<RoomsForJoinBean>

    //房间入驻申请审核
    @POST("/api-user/org/room/settlein/audit")
    suspend fun auditOrgRoomSettleIn(@Body req: ReqRoomsSettleInAudit): BaseResp<Any>

    //房间解约申请
    @POST("/api-user/org/room/settleout/apply")
    suspend fun applyRoomSettleOut(@Body reqOrg: ReqSettleOutApply): BaseResp<Any>

    //房间解约申请审核
    @POST("/api-user/org/room/settleout/audit")
    suspend fun auditOrgRoomSettleOut(@Body req: ReqRoomsSettleOutAudit): BaseResp<Any>

    //将房间移出公会
    @POST("/api-user/org/room/kickout")
    suspend fun kickOutRoom(@Body req: ReqOrgManageRoomsKickOut): BaseResp<Any>

    //管理员-房间成员-冻结/解冻
    @POST("/api-room/manage/room/user/freeze")
    suspend fun freezeRoomUser(@Body req: ReqOrgManageRoomsUserFreeze): BaseResp<Any>

    //管理员-房间成员
    @POST("/api-room/manage/room/members")
    suspend fun getManageRoomMembers(@Body req: ReqOrgManageRoomMember): BaseResp<OrgManageRoomMembersList>

    //公会长-房间邀请-回复/接受
    @POST("/api-room/manage/room/invite/reply")
    suspend fun replyRoomInvite(@Body req: RequestBody): BaseResp<Any>

    //公会长-房间邀请-查询侯回复状态
    @POST("/api-room/manage/room/invite/reply/state")
    suspend fun getRoomInviteReplyState(@Body req: RequestBody): BaseResp<RoomInviteReplyState>

    //房间数据
    @POST("/api-room/stat/room/daystats")
    suspend fun getRoomDayStats(@Body req: RequestBody): BaseResp<RoomDayStats>

    //房间用户数据
    @POST("/api-room/stat/room/user/daystats")
    suspend fun getRoomUserDayStats(@Body req: RequestBody): BaseResp<RoomUserDayStats>

    //上传房间入驻签约数据
    @POST("/api-room/manage/room/settlein")
    suspend fun requestRoomSettleIn(@Body reqRoomSettleIn: ReqRoomSettleIn): BaseResp<Any>

    //申请房间解约
    @POST("/api-room/manage/room/settleout")
    suspend fun requestRoomSettleOut(@Body reqRoomSettleIn: ReqRoomSettleIn): BaseResp<Any>

    //解绑房间法人
    @POST("/api-room/manage/room/user/unbind")
    suspend fun unbindRoomUser(@Body req: RequestBody): BaseResp<Any>

    //入驻申请-审核
    @POST("/api-room/manage/room/settlein/audit")
    suspend fun auditRoomSettleIn(@Body req: ReqOrgManageRoomsSettleInAudit): BaseResp<Any>

    //解约申请-审核
    @POST("/api-room/manage/room/settleout/audit")
    suspend fun auditRoomSettleOut(@Body req: ReqOrgManageRoomsSettleOutAudit): BaseResp<Any>

    //签约申请列表
    @POST("/api-room/manage/room/settle/list")
    suspend fun getRoomSettleList(@Body req: ReqOrgManageRoomsSettleList): BaseResp<OrgManagerRoomSettleList>

    //添加入驻协议-邀请/再次邀请-提交
    @POST("/api-room/manage/room/settle/invite")
    suspend fun inviteRoomSettle(@Body req: ReqManageRoomsSettleInvite): BaseResp<Any>

    //搜索可以加入公会的房间
    @POST("/api-room/manage/room/useradding/search")
    suspend fun searchUsersToAdd(@Body req: ReqRoomsUserAddingSearch): BaseResp<OrgRoomsUserAddingSearchList>
}
