package com.caltatia.modulemyguild

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import app.viewmodel.OrgViewModel

class MyGuildViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Resolves OrgViewModel through Koin in the supplied owner; the nullable qualifier, state
        // and parameters are forwarded unchanged; the owner is the activity itself.
        return activity.getStateViewModel(qualifier, { state?.invoke() ?: Bundle() }, OrgViewModel::class, parameters)
    }
}
