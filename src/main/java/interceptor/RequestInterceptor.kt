/*
 * Adds shared headers to every outgoing request before it is sent. If an activity is on top,
 * RequestParamsBuilder's JSON for it is parsed and each entry becomes one header with a
 * URL-encoded value. The apiToken header is then set from AppPrefs. Without a top activity only
 * apiToken is sent.
 */
package interceptor

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.RequestParamsBuilder
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个接口请求加上登录令牌（请求头 apiToken）和公共参数（RequestParamsBuilder 的各项，各占一个请求头，值做 URL 编码）
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            // A null top activity skips all common parameters but still sends the token.
            val params = JSON.parseObject(RequestParamsBuilder.buildJsonParams(activity))
            for ((key, value) in params) {
                // A null value becomes an empty header. URLEncoder turns a space into "+", so "a
                // b" is sent as "a+b".
                builder.header(key, URLEncoder.encode(value?.toString() ?: "", "UTF-8"))
            }
        }
        // header() replaces any earlier value with the same name. A parameter named apiToken would
        // be overwritten by the stored token, and a missing token is sent as an empty value.
        builder.header("apiToken", AppPrefs.getToken() ?: "")
        return chain.proceed(builder.build())
    }
}
