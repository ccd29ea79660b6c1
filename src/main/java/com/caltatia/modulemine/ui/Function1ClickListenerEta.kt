/*
 * Adapts a (View) -> Unit function to View.OnClickListener, calling it with each clicked view.
 */
package com.caltatia.modulemine.ui

import android.view.View

/**
 * function1 点击事件的封装
 */
public class Function1ClickListenerEta(
    private val function: (View) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        function(view)
    }

}
