package com.caltatia.businessbase.loadsir

import com.kingja.loadsir.callback.Callback
import com.caltatia.businessbase.R

class EmptyCallback : Callback() {

    /**
     * LoadSir inflates this layout whenever the empty callback is the one shown.
     */
    override fun onCreateView(): Int {
        return R.layout.base_layout_empty
    }

}
