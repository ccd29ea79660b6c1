package app.config2

import android.app.Application
import android.content.Context

/**
 * 应用级运行参数：application 与 appContext 由 PlayApplication 启动时写入；
 * channel 为当前所在房间 id，空串表示不在房间
 */
object AppConfig {
    lateinit var application: Application

    lateinit var appContext: Context

    /** Encrypt 调用所用的上下文，即 appContext */
    val contextEncrypt: Context
        get() = appContext

    @JvmField
    var channel: String = ""

    @JvmField
    var baseUrl: String = ""

    /** 首页当前选中的 tab */
    @JvmField
    var mode: Int = 0
}
