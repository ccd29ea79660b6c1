/*
 * Connects screens to AccountRepository for login, activation, verification and profile calls.
 * Each repository call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * The repository's return values are never read; instead each call passes the repository a
 * StateLiveData to post into. Most methods create a fresh holder per call and return it for the
 * caller to observe. Activation, registration-activation and keep-alive instead write into shared
 * fields that getters expose, so their results must be observed through those getters.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.AccountRepository
import kotlinx.coroutines.launch
import app.livedata.StateLiveData
import com.caltatia.businessbase.base.BaseViewModel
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

/**
 * 用户账户管理Model
 */
class AccountViewModel(private val repo: AccountRepository) : BaseViewModel() {

    /**
     * Shared holder that activateAppRegistration fills and getAppRegActivateResult returns; the
     * login methods below use their own per-call holders instead.
     */
    private val loginResult = StateLiveData<Any>()

    /**
     * Written only by activateApp and exposed through getAppActivateResult, so repeated
     * activations all post into this one instance.
     */
    private val appActivateResult = StateLiveData<Any>()

    private val verificationResult = StateLiveData<Any>()

    /**
     * Written only by fetchSystemAgain in this class, which also returns it.
     */
    private val sysRegResult = StateLiveData<Any>()

    /**
     * 验证码请求
     */
    fun requestVerificationCode(getVerificationCodeRequest: GetVerificationCodeRequest): StateLiveData<Any> {
        // A new holder per call means two overlapping code requests report separately, and an
        // observer of one never sees the other's result.
        val requestVerificationCodeResult = StateLiveData<Any>()
        viewModelScope.launch {
            repo.requestVerificationCode(getVerificationCodeRequest, requestVerificationCodeResult)
        }
        return requestVerificationCodeResult
    }

    /**
     * Returns nothing; the outcome is visible only through getAppActivateResult, so callers must
     * observe that getter.
     */
    fun activateApp(appActivateRequest: AppActivateRequest) {
        viewModelScope.launch {
            repo.activateApp(appActivateRequest, appActivateResult)
        }
    }

    fun activateAppRegistration(appRegActivateRequest: AppRegActivateRequest) {
        viewModelScope.launch {
            // Goes through the getter rather than the field, so the result lands in the same
            // instance the getter hands to observers.
            repo.activateAppRegistration(appRegActivateRequest, getAppRegActivateResult())
        }
    }

    fun getAppActivateResult(): StateLiveData<Any> {
        return appActivateResult
    }

    fun getSystemActivateResult(): StateLiveData<Any> {
        return sysRegResult
    }

    fun getAppRegActivateResult(): StateLiveData<Any> {
        return loginResult
    }


    /**
     * Calls repo.powerOnApp and posts into the shared verificationResult, which getSystemInfoResult
     * also returns, so observers of either getter see the power-on result.
     */
    fun fetchSystemInfo(): StateLiveData<Any> {
        viewModelScope.launch {
            repo.powerOnApp(verificationResult)
        }
        return verificationResult
    }

    fun getSystemInfoResult(): StateLiveData<Any> {
        return verificationResult
    }

    //手机号登陆
    fun loginByMobileNumber(mobileNumberLoginRequest: MobileNumberLoginRequest): StateLiveData<UserLoginData> {
        // Created before launching so the caller gets it back at once and can observe it while the
        // repository is left to post into it.
        val resultMobileNumber = StateLiveData<UserLoginData>()
        viewModelScope.launch {
            repo.loginByMobileNumber(mobileNumberLoginRequest, resultMobileNumber)
        }
        return resultMobileNumber
    }


    fun loginByPassword(mobileNumberLoginRequest: PassWordLoginRequest): StateLiveData<UserLoginData> {
        val resultPassWord = StateLiveData<UserLoginData>()
        viewModelScope.launch {
            repo.loginByPassword(mobileNumberLoginRequest, resultPassWord)
        }
        return resultPassWord
    }


    /**
     * Calls repo.logout. Each call gets its own StateLiveData, so only the caller's
     * observer sees that result.
     */
    fun fetchSystemData(): StateLiveData<Any> {
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repo.logout(result)
        }
        return result
    }


    fun getSystemData(): StateLiveData<SystemData> {
        // Typed to SystemData, unlike the Any holders, so observers receive SystemData values
        // without casting.
        val systemDataResult = StateLiveData<SystemData>()
        viewModelScope.launch {
            repo.getSystemData(systemDataResult)
        }
        return systemDataResult
    }

    /**
     * Calls repo.revokeLogin into a fresh StateLiveData, not into any shared field.
     */
    fun getSystemDataResult(): StateLiveData<Any> {
        val systemDataResult = StateLiveData<Any>()
        viewModelScope.launch {
            repo.revokeLogin(systemDataResult)
        }
        return systemDataResult
    }


    /**
     * Calls repo.keepAlive and posts into sysRegResult, the same instance getSystemActivateResult
     * returns.
     */
    fun fetchSystemAgain(): StateLiveData<Any> {
        viewModelScope.launch {
            repo.keepAlive(getSystemActivateResult())
        }
        return sysRegResult
    }

    /**
     * 一键登录
     */
    fun loginByOneKey(mOneKeyLoginRequest: OneKeyLoginRequest): StateLiveData<UserLoginData> {
        val resultMobileNumber = StateLiveData<UserLoginData>()
        viewModelScope.launch {
            repo.loginByOneKey(mOneKeyLoginRequest, resultMobileNumber)
        }
        return resultMobileNumber
    }

    /**
     * 设置密码
     */
    fun setPassword(mobileNumberLoginRequest: SetPassWordRequest): StateLiveData<Any> {
        // Nothing here deduplicates requests: every call launches a new repository call with its
        // own holder, so calling again starts a second request rather than reusing the first.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repo.setPassword(mobileNumberLoginRequest, result)
        }
        return result
    }

    /**
     * 注册用户信息
     */
    fun registerProfile(profileRegRequest: ProfileRegRequest): StateLiveData<Any> {
        // Same per-call pattern; if the ViewModel is cleared before the repository posts, the
        // coroutine is cancelled and this holder may never receive a value.
        val registerProfileResult = StateLiveData<Any>()
        viewModelScope.launch {
            repo.registerProfile(profileRegRequest, registerProfileResult)
        }
        return registerProfileResult
    }
}
