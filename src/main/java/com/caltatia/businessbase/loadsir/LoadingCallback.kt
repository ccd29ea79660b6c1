package com.caltatia.businessbase.loadsir

import com.kingja.loadsir.callback.Callback
import com.caltatia.businessbase.R

class LoadingCallback : Callback() {

    /**
     * LoadSir inflates this layout whenever the loading callback is the one shown.
     */
    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }

}
