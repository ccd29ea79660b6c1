/*
 * Resolves the activity's OrgViewModel through Koin's getStateViewModel when invoked, so it can
 * serve as the body of a lazy property. A missing state supplier, or one that yields null, reaches
 * Koin as an empty Bundle.
 */
package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner
import app.viewmodel.OrgViewModel
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * The qualifier and parameters are passed on as given, with parameters cast to
 * ParametersDefinition.
 */
class OrgViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle?)?,
    private val owner: (() -> ViewModelOwner)?,
    private val parameters: Function0<*>?,
) : Function0<OrgViewModel> {
    override fun invoke(): OrgViewModel {
        // Each call resolves OrgViewModel through getStateViewModel, and null qualifier, state,
        // owner or parameters pass through unchanged.
        return activity.getStateViewModel(qualifier, { state?.invoke() ?: Bundle() }, OrgViewModel::class, parameters as ParametersDefinition?)
    }
}
