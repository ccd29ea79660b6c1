package com.airbnb.mvrx

import android.content.Context

object MvRxSetup {
    private var viewModelConfig: ViewModelConfig? = null
    private var viewModelDelegateFactory: ViewModelDelegateFactory = DefaultViewModelDelegateFactory()

    /**
     * Sets up the view model config, taking the debug mode from the given context.
     */
    fun initialize(
        context: Context,
        viewModelConfigFactory: ViewModelConfig? = null,
        viewModelDelegateFactory: ViewModelDelegateFactory? = null
    ) {
        initializeWithDebugMode(AppDebugCheck.isDebug(context), viewModelConfigFactory, viewModelDelegateFactory)
    }

    /**
     * Sets up the view model config; without a delegate factory the default one is kept or created.
     */
    fun initializeWithDebugMode(
        debugMode: Boolean,
        viewModelConfigFactory: ViewModelConfig?,
        viewModelDelegateFactory: ViewModelDelegateFactory?
    ) {
        // Rebuilt on every call; a config passed in is used as is, and debugMode then has no
        // effect.
        this.viewModelConfig = viewModelConfigFactory ?: ViewModelConfig(debugMode)
        // An explicit factory wins. Otherwise the current factory is kept only if it is the
        // default one, so an earlier custom factory is replaced by a new default.
        this.viewModelDelegateFactory = viewModelDelegateFactory ?: if (MvRxSetup.viewModelDelegateFactory
            is DefaultViewModelDelegateFactory) MvRxSetup.viewModelDelegateFactory as DefaultViewModelDelegateFactory else
            DefaultViewModelDelegateFactory()
    }
}
