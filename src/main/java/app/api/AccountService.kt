/*
 * Declares the account and app-lifecycle endpoints as Retrofit suspend functions, so each call
 * must run inside a coroutine. They cover device power-on and activation reporting, the SMS code
 * request, phone, password and one-key login, password change, profile registration, the app view
 * configuration, keep-alive, logout and revoke. Each returns a BaseResp: UserLoginData for the
 * three logins, SystemData for the configuration, and Any for the rest. Every path begins with a
 * slash, so Retrofit resolves it from the base URL's host and drops any path segment the base URL
 * carries.
 */
package app.api

import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest
import com.caltatia.businessbase.network.bean.account.MobileNumberLoginRequest
import com.caltatia.businessbase.network.bean.account.OneKeyLoginRequest
import com.caltatia.businessbase.network.bean.account.PassWordLoginRequest
import com.caltatia.businessbase.network.bean.account.ProfileRegRequest
import com.caltatia.businessbase.network.bean.account.SetPassWordRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.system.AppActivateRequest
import com.caltatia.businessbase.network.bean.system.AppRegActivateRequest
import com.caltatia.businessbase.network.bean.system.SystemData
import retrofit2.http.POST
import retrofit2.http.Body

/**
 * Retrofit builds each body from the declared parameter type, not the parameter name, so
 * changePassword sends a SetPassWordRequest and loginWithPassword a PassWordLoginRequest.
 * powerOnApp, getSystemData, keepAlive, logout and revokeLogin post with no body.
 */
interface AccountService {

    //激活
    @POST("/api-user/sys/app/poweron")
    suspend fun powerOnApp(): BaseResp<Any>

    //激活任务
    @POST("/api-user/ad/app/activate")
    suspend fun activateApp(@Body appActivateRequest: AppActivateRequest): BaseResp<Any>

    //注册激活
    @POST("/api-user/ad/app/reg")
    suspend fun registerAppActivate(@Body appRegActivateRequest: AppRegActivateRequest): BaseResp<Any>

    //设置密码
    @POST("/api-user/setting/pwd/change")
    suspend fun changePassword(@Body mobileNumberLoginRequest: SetPassWordRequest): BaseResp<Any>

    //手机号登录
    @POST("/api-user/login/phone")
    suspend fun loginWithPhone(@Body mobileNumberLoginRequest: MobileNumberLoginRequest): BaseResp<UserLoginData>

    //密码登录
    @POST("/api-user/login/pwd")
    suspend fun loginWithPassword(@Body mobileNumberLoginRequest: PassWordLoginRequest): BaseResp<UserLoginData>

    //短信验证
    @POST("/api-user/login/sms")
    suspend fun requestVerificationCode(@Body getVerificationCodeRequest: GetVerificationCodeRequest): BaseResp<Any>

    //一键登录
    @POST("/api-user/login/onekey")
    suspend fun loginOneKey(@Body body: OneKeyLoginRequest): BaseResp<UserLoginData>

    //Json 配置
    @POST("/api-user/sys/conf/app/viewFrame")
    suspend fun getSystemData(): BaseResp<SystemData>

    //信息录入
    @POST("/api-user/profile/reg/whole")
    suspend fun registerProfile(@Body mProfileRegRequest: ProfileRegRequest): BaseResp<Any>

    //心跳
    @POST("/api-user/sys/keepAlive")
    suspend fun keepAlive(): BaseResp<Any>

    //退出登录
    @POST("/api-user/logout")
    suspend fun logout(): BaseResp<Any>

    //注销登录
    @POST("/api-user/logout/revoke")
    suspend fun revokeLogin(): BaseResp<Any>
}
