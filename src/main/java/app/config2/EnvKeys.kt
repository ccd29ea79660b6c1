package app.config2

import com.caltatia.businessbase.utils.SpUtils

/**
 * 第三方服务的 app id / key。值来自设备设置（SpUtils 中以 "env_" 开头的键），未设置时为空串。
 */
object EnvKeys {
    private fun setting(name: String): String = SpUtils.getString("env_$name", "") ?: ""

    /** Bugly app id */
    @JvmStatic
    fun getApiKeyPrefix(): String = setting("bugly_app_id")

    /** OneLogin app id */
    @JvmStatic
    fun getClientSecret(): String = setting("onelogin_app_id")

    /** Agora app id */
    @JvmStatic
    fun getSecret(): String = setting("agora_app_id")

    /** WeChat app id */
    @JvmStatic
    fun getAppId(): String = setting("wechat_app_id")

    /** QQ app id */
    @JvmStatic
    fun getNonce(): String = setting("qq_app_id")

    /** 活体检测服务地址 */
    @JvmStatic
    fun getServerUrl(): String = setting("liveness_server_url")

    /** 人脸识别 appId */
    @JvmStatic
    val signKey: String
        get() = setting("face_app_id")

    /** 人脸识别 appKey */
    @JvmStatic
    val saltKey: String
        get() = setting("face_app_key")
}
