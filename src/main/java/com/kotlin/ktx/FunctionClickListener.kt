/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, passing the clicked view straight
 * through.
 */
package com.kotlin.ktx

import android.view.View

//没有防抖检测

//如果需要点击防抖和隐藏软键盘  请使用ClickListenerLambda

class FunctionClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
