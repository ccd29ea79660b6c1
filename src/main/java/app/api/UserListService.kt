/*
 * Declares the Retrofit suspend endpoints used by UserListRepository: banner adverts, list
 * categories and the users in a category. getBannerList takes a raw, nullable RequestBody, so this
 * interface does not fix its fields. The repository supplies position and, when it is non-empty,
 * roomId.
 */
package app.api

import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse
import retrofit2.http.POST
import retrofit2.http.Body
import okhttp3.RequestBody

interface UserListService {

    //banner
    @POST("/api-user/sys/advert/list")
    suspend fun getBannerList(@Body body: RequestBody?): BaseResp<ArrayList<BannerInfo>>

    //获取列表分类信息
    @POST("/api-user/list/category/list")
    suspend fun getUserCategoryList(): BaseResp<List<UserCategoryResponse>>

    //获取列表的用户信息
    @POST("/api-user/list/classify/list")
    suspend fun getUserClassifyList(@Body body: ReqUserListCategory): BaseResp<List<UserMiniPortraitVo>>

}
