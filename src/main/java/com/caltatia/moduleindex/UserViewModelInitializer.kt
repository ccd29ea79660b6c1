/*
 * Each call asks Koin for a saved-state UserViewModel through the given activity. It forwards the
 * stored qualifier, state source and parameters.
 */
package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.core.qualifier.Qualifier
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * 最终的VM初始化
 */
class UserViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: () -> Bundle?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> UserViewModel {
    /**
     * A null result from state becomes an empty Bundle. The lambda defers reading state until Koin
     * requests the bundle.
     */
    override fun invoke() = activity.getStateViewModel(qualifier, { state?.invoke() ?: Bundle() }, UserViewModel::class, parameters)
}
