package app.glide

import app.config2.CookieStore
import com.readystatesoftware.chuck.ChuckInterceptor
import com.caltatia.businessbase.utils.AppContextHolder
import converter.ConverterFactory
import http.HttpClient
import interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException
import network.encrypt.EncryptInterceptor
import app.livedata.UrlUtils
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ApiClient {
    /**
     * Built on first use of ApiClient, so AppContextHolder must already hold a context by then.
     */
    private val okHttpClient: HttpClient = HttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .cookieJar(CookieStore()) //保存Cookie
            .addInterceptor(ChuckInterceptor(AppContextHolder.getContext())) //日志监控工具
            .addInterceptor(HttpLoggingInterceptor { message -> "log: $message" }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(RequestInterceptor())
            .addInterceptor(EncryptInterceptor())
            .build()

    /**
     * Throws until init has run at least once.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit?.create(serviceClass) ?: throw UninitializedPropertyAccessException("Retrofit必须初始化")
    }

    private var retrofit: Retrofit? = null

    /**
     * Rereads the base URL and replaces any earlier Retrofit, so call it again after the URL
     * changes.
     */
    fun init(): ApiClient {
        retrofit = Retrofit.Builder() //创建retrofit2对象
                .OooO0O0(UrlUtils.getBaseUrl())
                .OooO0o(okHttpClient)       //需要传入我们自己配置好的OKhttp对象
                .OooO00o(ConverterFactory.create())
                .build()
        return this
    }
}
