package com.caltatia.modulemine.ui

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    /**
     * Uses the activity as both the ViewModel store owner and the saved-state owner.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
