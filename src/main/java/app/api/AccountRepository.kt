/*
 * Account and app-lifecycle network calls, each forwarding one AccountService call to the
 * inherited executeRequest together with a StateLiveData that the caller supplies and observes.
 * The methods keep no state of their own; the only shared field is the service. Each service call
 * is wrapped in a lambda, so it runs only if and when executeRequest invokes that block. The
 * result type of each method is whatever executeRequest returns.
 */
package app.api

import com.caltatia.businessbase.base.NetRequestHelper
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest
import com.caltatia.businessbase.network.bean.account.MobileNumberLoginRequest
import com.caltatia.businessbase.network.bean.account.OneKeyLoginRequest
import com.caltatia.businessbase.network.bean.account.PassWordLoginRequest
import com.caltatia.businessbase.network.bean.account.ProfileRegRequest
import com.caltatia.businessbase.network.bean.account.SetPassWordRequest
import com.caltatia.businessbase.network.bean.account.UserLoginData
import com.caltatia.businessbase.network.bean.system.AppActivateRequest
import com.caltatia.businessbase.network.bean.system.AppRegActivateRequest
import com.caltatia.businessbase.network.bean.system.SystemData
import app.livedata.StateLiveData

/**
 * The service is taken through the constructor and never reassigned, so every method here calls
 * the same instance.
 */
class AccountRepository(private val service: AccountService) : NetRequestHelper() {
    /**
     * The three login methods type their StateLiveData as UserLoginData, the data a login yields.
     */
    suspend fun loginByMobileNumber(
        request: MobileNumberLoginRequest,
        liveData: StateLiveData<UserLoginData>
    ) = executeRequest(
        { service.loginWithPhone(request) },
        liveData
    )

    suspend fun activateAppRegistration(
        request: AppRegActivateRequest,
        liveData: StateLiveData<Any>
    ) = executeRequest(
        { service.registerAppActivate(request) },
        liveData
    )

    suspend fun activateApp(request: AppActivateRequest, liveData: StateLiveData<Any>) =
        executeRequest({ service.activateApp(request) }, liveData)

    /**
     * Sends no request body; only the LiveData is handed on.
     */
    suspend fun powerOnApp(liveData: StateLiveData<Any>) =
        executeRequest({ service.powerOnApp() }, liveData)

    suspend fun requestVerificationCode(
        request: GetVerificationCodeRequest,
        liveData: StateLiveData<Any>
    ) = executeRequest(
        { service.requestVerificationCode(request) },
        liveData
    )

    suspend fun loginByPassword(
        request: PassWordLoginRequest,
        liveData: StateLiveData<UserLoginData>
    ) = executeRequest({ service.loginWithPassword(request) }, liveData)

    suspend fun logout(liveData: StateLiveData<Any>) =
        executeRequest({ service.logout() }, liveData)

    suspend fun revokeLogin(liveData: StateLiveData<Any>) =
        executeRequest({ service.revokeLogin() }, liveData)

    suspend fun keepAlive(liveData: StateLiveData<Any>) =
        executeRequest({ service.keepAlive() }, liveData)

    /**
     * This is the one call typed with SystemData; all calls other than the logins and this one
     * report through StateLiveData<Any>.
     */
    suspend fun getSystemData(liveData: StateLiveData<SystemData>) =
        executeRequest({ service.getSystemData() }, liveData)

    suspend fun loginByOneKey(
        bodyMap: OneKeyLoginRequest,
        liveData: StateLiveData<UserLoginData>
    ) = executeRequest({ service.loginOneKey(bodyMap) }, liveData)


    suspend fun registerProfile(
        request: ProfileRegRequest,
        liveData: StateLiveData<Any>
    ) = executeRequest({ service.registerProfile(request) }, liveData)

    /**
     * Delegates to service.changePassword; no other method here calls that service method.
     */
    suspend fun setPassword(
        request: SetPassWordRequest,
        liveData: StateLiveData<Any>
    ) = executeRequest({ service.changePassword(request) }, liveData)


}
