package network

/**
 * 网络开关：HttpCacheManager 安装系统 HTTP 缓存后置为 false
 */
object NetworkConfig {
    var enabled: Boolean = true
}
