package com.airbnb.mvrx

/** Makes the delegates that hand view models to their owners; MvRxSetup keeps one. */
interface ViewModelDelegateFactory

/** The factory MvRxSetup uses when none is given. */
class DefaultViewModelDelegateFactory : ViewModelDelegateFactory
