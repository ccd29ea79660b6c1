/*
 * Exposes a CallRepository's call, chat, pricing, portrait and gift requests to the UI as
 * StateLiveData holders. Most methods create a new holder, start a coroutine in viewModelScope
 * that passes it to one repository call, and return it for the caller to observe. The user
 * portrait also has one shared holder, filled by refreshUserPortrait and read through
 * getUserPortrait. Coroutines started here belong to viewModelScope, so they are cancelled when
 * the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import com.caltatia.businessbase.base.BaseViewModel
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.call.ApplyChatResponse
import com.caltatia.businessbase.network.bean.call.GetServicePriceResponse
import com.caltatia.businessbase.network.bean.call.ReqApplyChatParam
import com.caltatia.businessbase.network.bean.call.ReqCallRecIdParam
import com.caltatia.businessbase.network.bean.call.ReqTargetUidParam
import com.caltatia.businessbase.network.bean.chat.ReqGiftListData
import com.caltatia.businessbase.network.bean.mine.CallChatPriceBean
import com.caltatia.businessbase.network.bean.mine.CallListBean
import com.caltatia.businessbase.network.bean.mine.UserChatRestrictResponse
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.SendGiftRequest
import com.caltatia.businessbase.network.bean.system.SendGiftResponse

import java.util.ArrayList

import app.api.CallRepository

import kotlinx.coroutines.launch

import app.livedata.StateLiveData

/**
 * repo is the only data source, and each public method forwards to exactly one of its calls.
 */
class UserCallViewModel(private val repo: CallRepository) : BaseViewModel() {

    // ── Calls ─────────────────────────────────────────────────────────────────

    fun fetchChatRestrict(targetUid: String): StateLiveData<UserChatRestrictResponse> =
        StateLiveData<UserChatRestrictResponse>().also { acc ->
            viewModelScope.launch {
                // Each call makes its own holder, so observers of an earlier call see nothing from
                // a later one. Callers must keep and observe the returned reference.
                repo.getUserChatRestrict(targetUid, acc)
            }
        }

    fun fetchCallChatPrices(type: String): StateLiveData<ArrayList<CallChatPriceBean>> =
        StateLiveData<ArrayList<CallChatPriceBean>>().also { acc ->
            viewModelScope.launch {
                repo.getCallChatPrices(type, acc)
            }
        }

    fun fetchCallList(page: Int, pageSize: Int): StateLiveData<ArrayList<CallListBean>> =
        StateLiveData<ArrayList<CallListBean>>().also { acc ->
            viewModelScope.launch {
                // fetchCallList and fetchCallRecords take the same parameters and return the same
                // type, but call different repository methods: getCallList here and getCallHistory
                // below.
                repo.getCallList(page, pageSize, acc)
            }
        }

    fun fetchCallRecords(page: Int, pageSize: Int): StateLiveData<ArrayList<CallListBean>> =
        StateLiveData<ArrayList<CallListBean>>().also { acc ->
            viewModelScope.launch {
                repo.getCallHistory(page, pageSize, acc)
            }
        }

    // ── User portrait ─────────────────────────────────────────────────────────

    private val _userPortrait = StateLiveData<UserMiniPortraitVo>()

    /**
     * Passes the shared _userPortrait, so every observer of getUserPortrait sees the result.
     * Repeated calls reuse that one holder rather than creating new ones.
     */
    fun refreshUserPortrait(userId: String) {
        viewModelScope.launch {
            repo.getUserPortrait(userId, _userPortrait)
        }
    }

    /**
     * Returns the same instance on every call, including across refreshUserPortrait calls.
     */
    fun getUserPortrait(): StateLiveData<UserMiniPortraitVo> = _userPortrait

    fun fetchUserPortrait(userId: String): StateLiveData<UserMiniPortraitVo> =
        StateLiveData<UserMiniPortraitVo>().also { acc ->
            viewModelScope.launch {
                // Passes a new holder, not _userPortrait, so results from this call do not reach
                // observers of getUserPortrait.
                repo.getUserPortrait(userId, acc)
            }
        }

    // ── Apply chat ────────────────────────────────────────────────────────────

    fun applyChat(param: ReqApplyChatParam): StateLiveData<ApplyChatResponse> =
        StateLiveData<ApplyChatResponse>().also { acc ->
            viewModelScope.launch {
                repo.applyChat(param, acc)
            }
        }

    // ── Service pricing ───────────────────────────────────────────────────────

    fun fetchServicePrice(param: ReqTargetUidParam): StateLiveData<GetServicePriceResponse> =
        StateLiveData<GetServicePriceResponse>().also { acc ->
            viewModelScope.launch {
                repo.getServicePrice(param, acc)
            }
        }

    // ── Gift list ─────────────────────────────────────────────────────────────

    fun fetchGiftList(): StateLiveData<ArrayList<GiftListBean>> =
        StateLiveData<ArrayList<GiftListBean>>().also { acc ->
            viewModelScope.launch {
                repo.getGiftList(acc)
            }
        }

    fun fetchChatCount(targetUid: String): StateLiveData<Int> =
        StateLiveData<Int>().also { acc ->
            viewModelScope.launch {
                // The repository method called here is getCallStatus, under a different name from
                // this method.
                repo.getCallStatus(targetUid, acc)
            }
        }

    fun sendGift(request: SendGiftRequest): StateLiveData<SendGiftResponse> =
        StateLiveData<SendGiftResponse>().also { acc ->
            viewModelScope.launch {
                repo.sendGift(request, acc)
            }
        }

    fun fetchGiftListFiltered(param: ReqGiftListData): StateLiveData<ArrayList<GiftListBean>> =
        StateLiveData<ArrayList<GiftListBean>>().also { acc ->
            viewModelScope.launch {
                // Passes the ReqGiftListData filter through, while fetchGiftList calls getGiftList
                // with no parameters.
                repo.getGiftsByFilter(param, acc)
            }
        }

    // ── Call record ───────────────────────────────────────────────────────────

    fun fetchCallRecordDetail(param: ReqCallRecIdParam): StateLiveData<Any> =
        StateLiveData<Any>().also { acc ->
            viewModelScope.launch {
                // The holder is typed Any, so observers must cast whatever value it delivers.
                repo.getCallRecord(param, acc)
            }
        }
}
