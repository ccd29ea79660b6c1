/*
 * Each call asks Koin for a saved-state AccountViewModel through the given activity. It forwards
 * the qualifier, state source and parameters it was built with.
 */
package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.core.qualifier.Qualifier
import app.viewmodel.AccountViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * 最终的VM初始化
 */
class AccountViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: () -> Bundle?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> AccountViewModel {
    /**
     * If state yields null, an empty Bundle is passed instead, so Koin always receives a bundle.
     * The lambda runs only when Koin asks for it.
     */
    override fun invoke() = activity.getStateViewModel(qualifier, { state?.invoke() ?: Bundle() }, AccountViewModel::class, parameters)
}
