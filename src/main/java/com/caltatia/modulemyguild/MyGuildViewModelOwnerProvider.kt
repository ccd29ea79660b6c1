/*
 * Produces a Koin ViewModelOwner on demand, passing the given activity as both arguments to
 * ViewModelOwner.from.
 */
package com.caltatia.modulemyguild

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class MyGuildViewModelOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
