package com.caltatia.modulemyguild

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.key.Key
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import owner.ViewModelOwner
import app.viewmodel.OrgViewModel

class MyGuildViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Key?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Resolves OrgViewModel through Koin in the supplied owner; the nullable qualifier, state
        // and parameters are forwarded unchanged.
        return activity.getViewModel<OrgViewModel>(qualifier, state, owner, parameters)
    }
}
