/*
 * Exposes guild, organization and room operations to the UI by launching each repository call in
 * viewModelScope and handing it a StateLiveData to post its outcome into. The refresh methods
 * write into long-lived holders declared as fields, so a screen observes one fixed holder and
 * re-triggers loads. The action and query methods instead create a new StateLiveData on each call
 * and return it at once, before the request has finished. Nothing here awaits, merges or checks
 * results, and launched work is cancelled when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.GuildRepository
import app.livedata.StateLiveData
import com.caltatia.businessbase.base.BaseViewModel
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
import kotlinx.coroutines.launch

/**
 * GuildRepository is injected through the constructor, so whatever builds this ViewModel must
 * supply it, and that one instance serves every method below.
 */
class OrgViewModel(private val repository: GuildRepository) : BaseViewModel() {
    /**
     * Each field below is shared: every call of its matching refresh method reuses it, so an
     * observer attached once keeps receiving later loads. If two refreshes of the same kind
     * overlap, both are handed the same holder, so observers end up with whichever result is
     * posted last.
     */
    val mineRole = StateLiveData<MineRoleBean>()
    val roomsForJoin = StateLiveData<RoomsForJoinBean>()
    val orgMine = StateLiveData<OrgMineBean>()
    val orgList = StateLiveData<OrgList>()
    val orgMembers = StateLiveData<OrgMembersList>()
    val orgRooms = StateLiveData<OrgRoomsList>()
    val managerRoomSettle = StateLiveData<OrgManagerRoomSettleList>()
    val orgRoomApplies = StateLiveData<OrgRoomApplies>()
    val manageRoomMembers = StateLiveData<OrgManageRoomMembersList>()
    val roomsUserAddingSearch = StateLiveData<OrgRoomsUserAddingSearchList>()

    /**
     * This takes no request and returns Unit, so the result can only be seen by observing
     * mineRole.
     */
    fun refreshMineRole() {
        viewModelScope.launch {
            repository.getMineRole(mineRole)
        }
    }

    fun refreshMineOrg() {
        viewModelScope.launch {
            repository.getOrgMine(orgMine)
        }
    }

    /**
     * reqOrg is forwarded unchanged, and this method adds no paging or merging of its own.
     */
    fun refreshOrgList(reqOrg: ReqOrg) {
        viewModelScope.launch {
            repository.getOrgList(reqOrg, orgList)
        }
    }

    fun refreshOrgMembers(reqOrg: ReqOrgMineMember) {
        viewModelScope.launch {
            repository.getOrgMineMembers(reqOrg, orgMembers)
        }
    }


    fun refreshOrgRooms(reqOrg: ReqOrgMineRoom) {
        viewModelScope.launch {
            repository.getOrgMineRooms(reqOrg, orgRooms)
        }
    }

    fun refreshManagerRoomSettle(reqOrg: ReqOrgManageRoomsSettleList) {
        viewModelScope.launch {
            repository.getOrgManageRoomSettleList(reqOrg, managerRoomSettle)
        }
    }

    fun refreshRoomApplies(reqOrg: ReqMineRoomsAppliesList) {
        viewModelScope.launch {
            repository.getMineRoomApplies(reqOrg, orgRoomApplies)
        }
    }

    fun refreshManageRoomMembers(reqOrg: ReqOrgManageRoomMember) {
        viewModelScope.launch {
            repository.getOrgManageRoomMembers(reqOrg, manageRoomMembers)
        }
    }

    fun refreshRoomsForJoin(reqRoomsForJoin: ReqRoomsForJoin) {
        viewModelScope.launch {
            repository.getRoomsForJoin(reqRoomsForJoin, roomsForJoin)
        }
    }

    /**
     * From here on, each action builds a fresh StateLiveData<Any>, starts the request and returns
     * that holder immediately. The caller must observe the returned object, because no field keeps
     * a reference to it. Inside the coroutine, this@apply names the new holder, since a bare this
     * would refer to the CoroutineScope.
     */
    fun applySettleIn(reqParams: ReqSettleInApply) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.applySettleIn(reqParams, this@apply)
        }
    }

    fun applySettleOut(reqParams: ReqSettleOutApply) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.applySettleOut(reqParams, this@apply)
        }
    }

    /**
     * auditRoomSettleIn and auditSettleIn both handle settle-in reviews, but they take different
     * request types and call different repository methods (reviewSettleIn versus auditSettleIn).
     * Pick the one that matches the request bean the screen builds.
     */
    fun auditRoomSettleIn(reqParams: ReqRoomsSettleInAudit) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.reviewSettleIn(reqParams, this@apply)
        }
    }

    fun auditRoomSettleOut(reqParams: ReqRoomsSettleOutAudit) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.reviewSettleOut(reqParams, this@apply)
        }
    }

    fun editOrg(reqParams: ReqOrgEdit) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.editOrg(reqParams, this@apply)
        }
    }

    /**
     * Calling an action twice starts two independent requests with two separate holders, because
     * nothing here blocks repeated taps.
     */
    fun inviteRoomSettle(reqParams: ReqManageRoomsSettleInvite) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.inviteRoomSettle(reqParams, this@apply)
        }
    }

    fun auditSettleIn(reqParams: ReqOrgManageRoomsSettleInAudit) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.auditSettleIn(reqParams, this@apply)
        }
    }

    fun auditSettleOut(reqParams: ReqOrgManageRoomsSettleOutAudit) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.auditSettleOut(reqParams, this@apply)
        }
    }

    /**
     * Takes the same ReqRoomSettleIn as submitRoomSettleIn: this one leaves the room
     * (/api-room/manage/room/settleout), submitRoomSettleIn joins it (/settlein).
     */
    fun settleOutRoom(reqParams: ReqRoomSettleIn) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.settleOutRoom(reqParams, this@apply)
        }
    }

    fun kickOutRoomMember(reqParams: ReqOrgManageRoomsKickOut) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.kickOutRoomMembers(reqParams, this@apply)
        }
    }

    fun submitRoomSettleIn(reqParams: ReqRoomSettleIn) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.requestRoomSettleIn(reqParams, this@apply)
        }
    }

    fun freezeRoomUser(reqParams: ReqOrgManageRoomsUserFreeze) = StateLiveData<Any>().apply {
        viewModelScope.launch {
            repository.freezeRoomUser(reqParams, this@apply)
        }
    }

    /**
     * This wraps the raw uid in ReqRoomsUserAddingSearch, so callers pass only the id. Results go
     * to the shared roomsUserAddingSearch holder, so a quick second search may be replaced by an
     * earlier, slower one that finishes later.
     */
    fun searchRoomsUserAdding(uid: String) {
        viewModelScope.launch {
            repository.searchUsersToAdd(ReqRoomsUserAddingSearch(uid), roomsUserAddingSearch)
        }
    }

    /**
     * The query methods mix both styles: they take loose nullable arguments instead of a request
     * bean, yet return a new typed holder on each call. Nulls are forwarded as they are, so
     * whether a missing orgId or date is accepted is up to the repository.
     */
    fun queryOrgDayStats(orgId: String?, startDate: String?, endDate: String?) =
        StateLiveData<OrgDayStatsBean>().apply {
            viewModelScope.launch {
                repository.getOrgDayStats(orgId, startDate, endDate, this@apply)
            }
        }

    /**
     * roomId may be null and is passed straight through. The typed RoomInviteReplyState holder
     * lets observers read the reply without casting.
     */
    fun queryRoomInviteReply(roomId: String?) =
        StateLiveData<RoomInviteReplyState>().apply {
            viewModelScope.launch {
                repository.getRoomInviteReply(roomId, this@apply)
            }
        }
    /**
     * The holder is passed by name as stateLiveData, so this call stays correct even if that
     * parameter moves within getRoomUserDayStats.
     */
    fun queryRoomUserDayStats(roomId: String?, startDate: String?, endDate: String?) = StateLiveData<RoomUserDayStats>().apply {
        viewModelScope.launch {
            repository.getRoomUserDayStats(roomId, startDate, endDate, stateLiveData = this@apply)
        }
    }
    /**
     * This is the same pattern as queryRoomUserDayStats, but it asks getRoomDayStats for per-room
     * totals and returns a RoomDayStats holder.
     */
    fun queryRoomDayStats(roomId: String?, startDate: String?, endDate: String?) = StateLiveData<RoomDayStats>().apply {
        viewModelScope.launch {
            repository.getRoomDayStats(roomId, startDate, endDate, stateLiveData = this@apply)
        }
    }


    /**
     * userId goes to repository.handleTargetUser, and the holder is untyped StateLiveData<Any>, so
     * observers must cast whatever value arrives.
     */
    fun queryMineRole(userId: String?)=
        StateLiveData<Any>().apply {
            viewModelScope.launch {
                repository.handleTargetUser(userId, this@apply)
            }
        }

    /**
     * roomId and the integer state are forwarded to respondRoomInvite. The meaning of each state
     * value is set outside this class, and nothing here checks its range.
     */
    fun queryOrgByCode(roomId: String?,state: Int)=
        StateLiveData<Any>().apply {
            viewModelScope.launch {
                repository.respondRoomInvite(roomId,state, this@apply)
            }
        }


}
