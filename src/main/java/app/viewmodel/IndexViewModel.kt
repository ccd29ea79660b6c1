/*
 * Exposes index-screen data as StateLiveData and starts repository loads in viewModelScope, which
 * cancels them when the view model is cleared. Each load hands the target StateLiveData to the
 * repository, so these methods return before any data arrives.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.UserListRepository
import app.livedata.StateLiveData
import com.caltatia.businessbase.base.BaseViewModel
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.index.UserCatPojo
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse
import kotlinx.coroutines.launch

class IndexViewModel(private val repository: UserListRepository) : BaseViewModel() {
    val categories = StateLiveData<List<UserCatPojo>>()
    val userCategories = StateLiveData<List<UserCategoryResponse>>()
    val miniPortraits = StateLiveData<List<UserMiniPortraitVo>>()

    fun loadCategories() {
        // Writes into userCategories; categories is not passed to the repository here.
        viewModelScope.launch { repository.fetchUserCategoryList(userCategories) }
    }

    fun loadMiniPortraits(reqUserListCategory: ReqUserListCategory) {
        viewModelScope.launch {
            repository.fetchUserClassifyList(
                reqUserListCategory,
                miniPortraits
            )
        }
    }

    /**
     * Unlike the other loaders, this creates a new StateLiveData on each call and returns it, so
     * each caller observes only its own request, and repeated calls share no results.
     */
    fun loadBanners(position: String, roomId: String): StateLiveData<ArrayList<BannerInfo>> {
        val stateLiveData = StateLiveData<ArrayList<BannerInfo>>()
        viewModelScope.launch { repository.fetchBannerList(position, roomId, stateLiveData) }
        return stateLiveData
    }
}
