/*
 * Holds view-model settings: a debug flag, three coroutine context overrides defaulting to
 * EmptyCoroutineContext, and a mutable list of interceptors, each a lambda with a MvRxViewModel
 * receiver taking Any.
 */
package com.airbnb.mvrx

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class ViewModelConfig(private val debugMode: Boolean,
                           private val contextOverride: CoroutineContext = EmptyCoroutineContext,
                           private val storeContextOverride: CoroutineContext = EmptyCoroutineContext,
                           private val subscriptionCoroutineContextOverride: CoroutineContext = EmptyCoroutineContext) {

    private val interceptors: MutableList<MvRxViewModel<*>.(Any) -> Unit> = mutableListOf()

}
