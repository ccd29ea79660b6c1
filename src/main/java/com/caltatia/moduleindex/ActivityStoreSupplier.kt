/*
 * Supplies, on each call, a Koin ViewModelOwner built from the wrapped activity, which is passed
 * as both arguments to from.
 */
package com.caltatia.moduleindex

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreSupplier(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.Companion.from(activity, activity)
}
