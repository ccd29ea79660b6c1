/*
 * Adapts a Kotlin function to View.OnClickListener, calling it with the clicked view.
 */
package com.caltatia.modulemyguild

import android.view.View

class Function1ClickAdapter11(private val function: Function1<@ParameterName(name = "it") View, Unit>) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
