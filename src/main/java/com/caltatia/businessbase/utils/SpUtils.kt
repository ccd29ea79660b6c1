/*
 * Wraps the default MMKV instance as a key-value store. The object's init sets up MMKV with the
 * app before the instance is fetched lazily on first use, and put chooses the MMKV call from the
 * value's runtime type.
 */
package com.caltatia.businessbase.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import kotlin.Lazy

object SpUtils {

    init {
        MMKV.initialize(Utils.getApp())
    }

    private val kvLazy: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }
    private fun getKv(): MMKV {
        return kvLazy.value
    }

    fun getBoolean(key: String, defValue: Boolean) = getKv().getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int) = getKv().getInt(key, defValue)

    fun getString(key: String, defValue: String?): String? = getKv().getString(key, defValue)

    fun put(key: String, value: Any?) {
        // Only Boolean, Long, Float, String, Int and ByteArray are stored; null or any other type
        // throws IllegalStateException, for example put("k", 1.0), which passes a Double.
        when (value) {
            is Boolean -> {
                getKv().putBoolean(key, value)
            }
            is Long -> {
                getKv().putLong(key, value)
            }
            is Float -> {
                getKv().putFloat(key, value)
            }
            is String -> {
                getKv().putString(key, value)
            }
            is Int -> {
                getKv().putInt(key, value)
            }
            is ByteArray -> {
                getKv().putBytes(key, value)
            }
            else -> {
                throw IllegalStateException("${value?.javaClass?.simpleName} Not Supported By CniaoSpUtils")
            }
        }
    }
}
