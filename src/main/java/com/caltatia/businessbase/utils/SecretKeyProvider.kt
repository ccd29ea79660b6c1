package com.caltatia.businessbase.utils

/**
 * Encrypt.encode 所用的密钥，来自设备设置 "secret_key"，未设置时为空串
 */
object SecretKeyProvider {
    /**
     * Reads SpUtils on every call, and nothing is cached here.
     */
    @JvmStatic
    fun getSecretKey(): String = SpUtils.getString("secret_key", "") ?: ""
}
