/*
 * Holds one OkHttp client with 30-second timeouts, cookie storage, no redirect following and a
 * chain of interceptors, and wraps it in a Retrofit that turns service interfaces into
 * implementations. init must run before create, since retrofit stays null until then.
 */
package app.glide

import app.config2.CookieStore
import com.readystatesoftware.chuck.ChuckInterceptor
import com.caltatia.businessbase.utils.AppContextHolder
import interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException
import network.encrypt.EncryptInterceptor
import app.livedata.UrlUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Returns the object itself, so Java callers can write ApiClient.getInstance().
     */
    @JvmStatic
    val instance: ApiClient
        get() = this

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .cookieJar(CookieStore()) //保存Cookie
            .addInterceptor(ChuckInterceptor(AppContextHolder.mContext)) //日志监控工具
            .addInterceptor(HttpLoggingInterceptor { message -> "log: $message" }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(RequestInterceptor())
            .addInterceptor(EncryptInterceptor())
            .build()

    /**
     * Throws UninitializedPropertyAccessException while init has not yet been called.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit?.create(serviceClass) ?: throw UninitializedPropertyAccessException("Retrofit必须初始化")
    }

    private var retrofit: Retrofit? = null

    /**
     * Each call builds a new Retrofit and reads the base URL at that moment, so a later call picks
     * up a changed URL; the OkHttp client is shared.
     */
    fun init(): ApiClient {
        retrofit = Retrofit.Builder() //创建retrofit2对象
                .baseUrl(UrlUtils.getBaseUrl())
                .client(okHttpClient)       //需要传入我们自己配置好的OKhttp对象
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return this
    }
}
