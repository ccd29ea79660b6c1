/*
 * Wraps each call on an OrgRoomService into a suspend method that hands the call, as a lambda, to
 * the inherited executeWithFlow together with a StateLiveData that the caller observes for that
 * result type. Methods come in two shapes. Most pass a typed request object straight through to
 * the service. The rest take loose nullable strings, put them into a fastjson JSONObject under
 * fixed keys, and turn it into a body with toRequestBody before the call. The only state is the
 * service field, so calls do not depend on one another's order.
 */
package app.api

import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.NetRequestHelper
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
import app.livedata.StateLiveData

/**
 * The service is the only field. It is used solely inside the lambdas given to executeWithFlow, so
 * the repository adds no caching or retry of its own.
 */
class GuildRepository(private val service: OrgRoomService) : NetRequestHelper() {
    //org
    suspend fun getOrgList(req: ReqOrg, stateLiveData: StateLiveData<OrgList>) {
        // The service call is wrapped in a lambda rather than called here, so it runs inside
        // executeWithFlow. Whatever that helper does around the call is what the StateLiveData
        // sees.
        executeWithFlow({
            service.getOrgList(req)
        }, stateLiveData)
    }

    suspend fun getOrgMine(stateLiveData: StateLiveData<OrgMineBean>) {
        executeWithFlow({
            service.getMineOrg()
        }, stateLiveData)
    }

    suspend fun getOrgMineRooms(req: ReqOrgMineRoom, stateLiveData: StateLiveData<OrgRoomsList>) {
        executeWithFlow({
            service.getMineRooms(req)
        }, stateLiveData)
    }

    suspend fun getOrgMineMembers(
        req: ReqOrgMineMember,
        stateLiveData: StateLiveData<OrgMembersList>
    ) {
        executeWithFlow({
            service.getMineMembers(req)
        }, stateLiveData)
    }

    suspend fun getMineRole(stateLiveData: StateLiveData<MineRoleBean>) {
        executeWithFlow({
            service.getMineRole()
        }, stateLiveData)
    }

    /**
     * Edits and other actions use StateLiveData<Any> because the caller only needs to know whether
     * the call finished, not a typed payload.
     */
    suspend fun editOrg(req: ReqOrgEdit, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.editOrg(req)
        }, stateLiveData)
    }

    //房间管理
    suspend fun auditSettleOut(
        req: ReqOrgManageRoomsSettleOutAudit,
        stateLiveData: StateLiveData<Any>
    ) {
        // This calls auditRoomSettleOut. reviewSettleOut below calls a different endpoint,
        // auditOrgRoomSettleOut, with its own request type, so the two are not interchangeable.
        executeWithFlow({
            service.auditRoomSettleOut(req)
        }, stateLiveData)
    }

    suspend fun getRoomsForJoin(req: ReqRoomsForJoin, stateLiveData: StateLiveData<RoomsForJoinBean>) {
        executeWithFlow({
            service.getRoomsForJoin(req)
        }, stateLiveData)
    }

    suspend fun getMineRoomApplies(
        req: ReqMineRoomsAppliesList,
        stateLiveData: StateLiveData<OrgRoomApplies>
    ) {
        executeWithFlow({
            service.getMineRoomApplies(req)
        }, stateLiveData)
    }

    suspend fun applySettleIn(req: ReqSettleInApply, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.applyRoomSettleIn(req)
        }, stateLiveData)
    }

    suspend fun applySettleOut(req: ReqSettleOutApply, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.applyRoomSettleOut(req)
        }, stateLiveData)
    }

    suspend fun reviewSettleIn(req: ReqRoomsSettleInAudit, stateLiveData: StateLiveData<Any>) {
        // This calls auditOrgRoomSettleIn, while auditSettleIn further down calls
        // auditRoomSettleIn with ReqOrgManageRoomsSettleInAudit. Pick the method by request type,
        // not by the similar names.
        executeWithFlow({
            service.auditOrgRoomSettleIn(req)
        }, stateLiveData)
    }

    suspend fun reviewSettleOut(req: ReqRoomsSettleOutAudit, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.auditOrgRoomSettleOut(req)
        }, stateLiveData)
    }

    //over 房间管理
    suspend fun searchUsersToAdd(req: ReqRoomsUserAddingSearch, stateLiveData: StateLiveData<OrgRoomsUserAddingSearchList>) {
        executeWithFlow({
            service.searchUsersToAdd(req)
        }, stateLiveData)
    }

    suspend fun getOrgManageRoomSettleList(
        req: ReqOrgManageRoomsSettleList,
        stateLiveData: StateLiveData<OrgManagerRoomSettleList>
    ) {
        // The service method here is getRoomSettleList, even though this method's name starts with
        // getOrgManage.
        executeWithFlow({
            service.getRoomSettleList(req)
        }, stateLiveData)
    }

    suspend fun inviteRoomSettle(
        req: ReqManageRoomsSettleInvite,
        stateLiveData: StateLiveData<Any>
    ) {
        executeWithFlow({
            service.inviteRoomSettle(req)
        }, stateLiveData)
    }

    suspend fun auditSettleIn(req: ReqOrgManageRoomsSettleInAudit, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.auditRoomSettleIn(req)
        }, stateLiveData)
    }

    /**
     * This takes the same ReqRoomSettleIn type as requestRoomSettleIn, but it is sent to
     * requestRoomSettleOut. The request class alone does not tell the direction.
     */
    suspend fun settleOutRoom(req: ReqRoomSettleIn, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.requestRoomSettleOut(req)
        }, stateLiveData)
    }

    suspend fun kickOutRoomMembers(
        req: ReqOrgManageRoomsKickOut,
        stateLiveData: StateLiveData<Any>
    ) {
        executeWithFlow({
            service.kickOutRoom(req)
        }, stateLiveData)
    }

    suspend fun requestRoomSettleIn(req: ReqRoomSettleIn, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({
            service.requestRoomSettleIn(req)
        }, stateLiveData)
    }

    suspend fun getOrgManageRoomMembers(
        req: ReqOrgManageRoomMember,
        stateLiveData: StateLiveData<OrgManageRoomMembersList>
    ) {
        executeWithFlow({
            service.getManageRoomMembers(req)
        }, stateLiveData)
    }

    suspend fun freezeRoomUser(
        req: ReqOrgManageRoomsUserFreeze,
        stateLiveData: StateLiveData<Any>
    ) {
        executeWithFlow({
            service.freezeRoomUser(req)
        }, stateLiveData)
    }

    // 查询家族每日数据
    suspend fun getOrgDayStats(
        orgId: String?,
        startDay: String?,
        endDay: String?,
        stateLiveData: StateLiveData<OrgDayStatsBean>
    ) {
        // From here on, methods build the body by hand instead of taking a request bean. Each
        // nullable argument is put under its key with no null check, so a null orgId, startDay or
        // endDay reaches toRequestBody as is.
        val jsonObject = JSONObject()
        jsonObject.put("orgId", orgId)
        jsonObject.put("startDay", startDay)
        jsonObject.put("endDay", endDay)
        // The body is built before executeWithFlow is entered, so the JSON is assembled once, on
        // the caller's coroutine, before the service lambda runs.
        val requestBody = jsonObject.toRequestBody()

        executeWithFlow({
            service.getOrgDayStats(requestBody)
        }, stateLiveData)
    }

    suspend fun handleTargetUser(
        targetUid: String?, stateLiveData: StateLiveData<Any>
    ) {
        // The body holds only targetUid. The service call is unbindRoomUser, so this method's name
        // does not describe the endpoint it reaches.
        val jsonObject = JSONObject()
        jsonObject.put("targetUid", targetUid)

        val requestBody = jsonObject.toRequestBody()
        executeWithFlow({
            service.unbindRoomUser(requestBody)
        }, stateLiveData)
    }

    // 处理房间对接
    suspend fun respondRoomInvite(
        recId: String?, agree:Int, stateLiveData: StateLiveData<Any>
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("recId", recId)
        // agree is put as an Int, so it goes out as a JSON number rather than a string. For
        // example, recId "r1" with agree 1 gives an object with "recId":"r1" and "agree":1.
        jsonObject.put("agree", agree)

        val requestBody = jsonObject.toRequestBody()
        executeWithFlow({
            service.replyRoomInvite(requestBody)
        }, stateLiveData)
    }

    suspend fun getRoomInviteReply(
        recId: String?, stateLiveData: StateLiveData<RoomInviteReplyState>
    ) {
        val jsonObject = JSONObject()
        // This reads the reply state for the same recId that respondRoomInvite answers. Its result
        // is typed as RoomInviteReplyState, not Any.
        jsonObject.put("recId", recId)
        val requestBody = jsonObject.toRequestBody()
        executeWithFlow({
            service.getRoomInviteReplyState(requestBody)
        }, stateLiveData)
    }

    // 查询房间每日数据
    suspend fun getRoomDayStats(
        roomId: String?,
        startDay: String?,
        endDay: String?,
        stateLiveData: StateLiveData<RoomDayStats>
    ) {
        // This builds the same three-key shape as getOrgDayStats, but it is keyed by roomId
        // instead of orgId. Each stats method sends its own id key to its own endpoint.
        val jsonObject = JSONObject()
        jsonObject.put("roomId", roomId)
        jsonObject.put("startDay", startDay)
        jsonObject.put("endDay", endDay)
        val requestBody = jsonObject.toRequestBody()

        executeWithFlow({
            service.getRoomDayStats(requestBody)
        }, stateLiveData)
    }

    // 查询房间成员每日数据
    suspend fun getRoomUserDayStats(
        uid: String?,
        startDay: String?,
        endDay: String?,
        stateLiveData: StateLiveData<RoomUserDayStats>
    ) {
        val jsonObject = JSONObject()
        // The key is "uid", not "roomId", so per-member stats are looked up by the user alone,
        // with startDay and endDay bounding the range the same way as the room and org stats.
        jsonObject.put("uid", uid)
        jsonObject.put("startDay", startDay)
        jsonObject.put("endDay", endDay)
        val requestBody = jsonObject.toRequestBody()

        executeWithFlow({
            service.getRoomUserDayStats(requestBody)
        }, stateLiveData)
    }
}
