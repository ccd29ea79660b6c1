/*
 * Holds one application-wide Context set by init; reading context before init throws.
 */
package com.caltatia.businessbase.utils

import android.content.Context

object AppContextHolder {

    lateinit var mContext: Context

    val context: Context
        get() = mContext

    /**
     * 初始化
     */
    fun init(context: Context) {
        mContext = context
    }
}
