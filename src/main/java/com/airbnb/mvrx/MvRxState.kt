package com.airbnb.mvrx

/** Marker for the state a MvRxViewModel holds. */
interface MvRxState
