/*
 * Abstract base for view models over an MvRxState type, owning a coroutine scope that onCleared
 * cancels.
 */
package com.airbnb.mvrx

import androidx.annotation.CallSuper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base class for a MvRx ViewModel.
 */
abstract class MvRxViewModel<S : MvRxState> {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope's other children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    val state: S
        get() = throw NullPointerException()

    @CallSuper
    open fun onCleared() {
        scope.cancel()
    }

    override fun toString() = "${javaClass.simpleName} $state"
}
