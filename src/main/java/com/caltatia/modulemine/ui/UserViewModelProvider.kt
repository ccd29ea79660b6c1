/*
 * Supplies a UserViewModel from Koin, scoped to the given activity, with the stored qualifier,
 * owner supplier and parameters. As a Function0 it can serve wherever a no-argument factory is
 * expected, such as lazy.
 */
package com.caltatia.modulemine.ui

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class UserViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Any?>,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<UserViewModel> {
    override fun invoke(): UserViewModel =
        activity.getViewModel(qualifier, owner, parameters)
}
