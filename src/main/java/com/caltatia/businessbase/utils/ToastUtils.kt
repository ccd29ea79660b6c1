/*
 * Shows a custom-layout toast at the centre of the screen. showText and showRes post to the main
 * looper, cancel the current toast, then call show, which builds a Toast holding the inflated view
 * with the text. Because cancel clears the shared field, each posted message replaces the one on
 * screen.
 */
package com.caltatia.businessbase.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.caltatia.businessbase.R
import app.config2.AppConfig

/**
 * Toast工具类
 *
 */
object ToastUtils {

    /**
     * 主线程
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var toast: Toast? = null

    /**
     * 主线程显示Toast
     */
    private fun showTextOnMain(msg: CharSequence, len: Int) {
        // Cancelling first nulls the field, so show always makes a fresh Toast on this path.
        cancel()
        show(msg.toString(), len)
    }


    /**
     * 主线程显示Toast
     */
    private fun showResIdOnMain(msg: Int, len: Int) {
        cancel()
        show(AppConfig.application.getString(msg), len)
    }



    /**
     * 取消Toast显示
     */
    fun cancel() {
        toast?.cancel()
        toast = null
    }


    /**
     * show does not switch threads itself; when called directly it reuses any existing toast, and
     * any failure while inflating or showing is logged and swallowed.
     */
    fun show(msg: String?, len: Int) {
        try {
            val view = LayoutInflater.from(AppConfig.application).inflate(R.layout.screen_layout, null)
            val tv = view.findViewById<TextView>(R.id.tv_tip)
            if (toast == null) {
                toast = Toast.makeText(AppConfig.application.applicationContext, msg, len)
            }
            tv.text = msg
            toast!!.duration = len
            toast!!.view = view
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i(e.message)
        }
    }



    /**
     * 显示Toast
     */
    @JvmOverloads
    fun showRes(msg: Int, len: Int = Toast.LENGTH_SHORT) {
        mainHandler.post { showResIdOnMain(msg, len) }
    }


    /**
     * 显示Toast
     */
    fun showText(msg: CharSequence?, len: Int) {
        // Null and empty messages are dropped before anything is posted.
        if (msg == null || msg == "") return
        mainHandler.post { showTextOnMain(msg, len) }
    }

    fun showText(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        showText(msg, Toast.LENGTH_SHORT)
    }


}
