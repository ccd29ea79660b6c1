/*
 * Forwards the chain's own request and returns the downstream response, leaving both unmodified.
 */
package network.encrypt

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求体加密的拦截位置。接口以明文 JSON 收发，请求原样发出。
 */
class EncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
