/*
 * Holds one StateLiveData per rank list and one for the clear-vote result, and starts each request
 * in viewModelScope, passing the repository both the arguments and the LiveData to report into.
 * Calls are neither ordered nor deduplicated: each load launches a new coroutine, and all are
 * cancelled when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.RankRepository
import app.livedata.StateLiveData
import com.caltatia.businessbase.base.BaseViewModel
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import kotlinx.coroutines.launch

class RankViewModel (private val repo: RankRepository) : BaseViewModel() {
    val rankListFirst = StateLiveData<RankListBean>()
    val rankListSecond = StateLiveData<RankListBean>()
    val rankListThird = StateLiveData<RankListBean>()
    val rankListFourth = StateLiveData<RankListBean>()

    val objectResult = StateLiveData<Any>()

    /**
     * The clear-vote outcome goes to objectResult, not to a rank list.
     */
    fun loadRoomObject(roomId: String, targetUid: String) {
        viewModelScope.launch {
            repo.clearVote(roomId, targetUid, objectResult)
        }
    }

    fun loadRankListFirst(rankListRequest: RankListRequest) {
        viewModelScope.launch {
            repo.loadRoomRank(rankListRequest, rankListFirst)
        }
    }

    fun loadRankListSecond(rankListRequest: RankListRequest) {
        viewModelScope.launch {
            repo.loadGlobalRank(rankListRequest, rankListSecond)
        }
    }

    /**
     * The vote rank for this room and target is delivered through rankListFourth.
     */
    fun loadRoomTarget(roomId: String, targetUid: String) {
        viewModelScope.launch {
            repo.loadVoteRank(roomId, targetUid, rankListFourth)
        }
    }


}
