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
import o0O000O.o000oOoO_2
import o0O000O.OooO00o_2

/**
 * All responses here are declared non-null, unlike most of OrgRoomService. powerOnApp,
 * getSystemData, keepAlive, logout and revokeLogin send no body. Only the three login calls
 * (phone, password and one-key) return UserLoginData, while the rest return BaseResp<Any>. logout
 * and revokeLogin use separate paths, so one cannot stand in for the other.
 */
interface AccountService {

    //激活
    @o000oOoO_2("/api-user/sys/app/poweron")
    suspend fun powerOnApp(): BaseResp<Any>

    //激活任务
    @o000oOoO_2("/api-user/ad/app/activate")
    suspend fun activateApp(@OooO00o_2 appActivateRequest: AppActivateRequest): BaseResp<Any>

    //注册激活
    @o000oOoO_2("/api-user/ad/app/reg")
    suspend fun registerAppActivate(@OooO00o_2 appRegActivateRequest: AppRegActivateRequest): BaseResp<Any>

    //设置密码
    @o000oOoO_2("/api-user/setting/pwd/change")
    suspend fun changePassword(@OooO00o_2 mobileNumberLoginRequest: SetPassWordRequest): BaseResp<Any>

    //手机号登录
    @o000oOoO_2("/api-user/login/phone")
    suspend fun loginWithPhone(@OooO00o_2 mobileNumberLoginRequest: MobileNumberLoginRequest): BaseResp<UserLoginData>

    //密码登录
    @o000oOoO_2("/api-user/login/pwd")
    suspend fun loginWithPassword(@OooO00o_2 mobileNumberLoginRequest: PassWordLoginRequest): BaseResp<UserLoginData>

    //短信验证
    @o000oOoO_2("/api-user/login/sms")
    suspend fun requestVerificationCode(@OooO00o_2 getVerificationCodeRequest: GetVerificationCodeRequest): BaseResp<Any>

    //一键登录
    @o000oOoO_2("/api-user/login/onekey")
    suspend fun loginOneKey(@OooO00o_2 body: OneKeyLoginRequest): BaseResp<UserLoginData>

    //Json 配置
    @o000oOoO_2("/api-user/sys/conf/app/viewFrame")
    suspend fun getSystemData(): BaseResp<SystemData>

    //信息录入
    @o000oOoO_2("/api-user/profile/reg/whole")
    suspend fun registerProfile(@OooO00o_2 mProfileRegRequest: ProfileRegRequest): BaseResp<Any>

    //心跳
    @o000oOoO_2("/api-user/sys/keepAlive")
    suspend fun keepAlive(): BaseResp<Any>

    //退出登录
    @o000oOoO_2("/api-user/logout")
    suspend fun logout(): BaseResp<Any>

    //注销登录
    @o000oOoO_2("/api-user/logout/revoke")
    suspend fun revokeLogin(): BaseResp<Any>
}
