package com.kotlin.ktx

import android.view.View

/**
 * Click with the shared 500 ms throttle; the soft keyboard is hidden before the listener runs.
 */
fun View.clickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(ClickListenerLambda(this, onClickListener))
}

fun View.clickListener(action: (v: View) -> Unit) {
    setOnClickListener(SoftInputClickListener(this, action))
}
