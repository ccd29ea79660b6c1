package app.api

import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse
import o0O000O.o000oOoO_2
import o0O000O.OooO00o_2
import o0ooOO.o000000_2

/**
 * Unlike most of OrgRoomService, these responses are declared non-null. getBannerList accepts a
 * null body, and getUserCategoryList sends none.
 */
interface UserListService {

    //banner
    @o000oOoO_2("/api-user/sys/advert/list")
    suspend fun getBannerList(@OooO00o_2 body: o000000_2?): BaseResp<ArrayList<BannerInfo>>

    //获取列表分类信息
    @o000oOoO_2("/api-user/list/category/list")
    suspend fun getUserCategoryList(): BaseResp<List<UserCategoryResponse>>

    //获取列表的用户信息
    @o000oOoO_2("/api-user/list/classify/list")
    suspend fun getUserClassifyList(@OooO00o_2 body: ReqUserListCategory): BaseResp<List<UserMiniPortraitVo>>

}
