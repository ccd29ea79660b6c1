/*
 * Holds the app ID that WXAPIFactory uses when creating the WeChat API.
 */
package com.caltatia.videochat.bean

object Constants {
    const val WX_APP_KEY = "YOUR_WX_APP_ID"
}
