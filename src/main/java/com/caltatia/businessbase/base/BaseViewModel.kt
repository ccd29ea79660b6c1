/*
 * Open base ViewModel holding private single-fire loading and error event holders.
 */
package com.caltatia.businessbase.base

import androidx.lifecycle.ViewModel
import app.ui.SingleLiveEvent

open class BaseViewModel : ViewModel() {
    private val loadingState = SingleLiveEvent<Boolean>()
    private val errorState = SingleLiveEvent<Throwable>()
}
