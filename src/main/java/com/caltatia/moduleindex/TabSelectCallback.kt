/*
 * Tab selection callback that reads the first selected view; an empty list makes first() throw.
 */
package com.caltatia.moduleindex

import android.view.View

object TabSelectCallback : (View?, List<View>, Boolean, Boolean) -> Unit {
    override fun invoke(selectColorView: View?, selectViewList: List<View>, fromUser: Boolean, smoothScroll: Boolean) {
        val view = selectViewList.first()
    }
}
