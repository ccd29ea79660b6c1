package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.key.Key
import app.viewmodel.UserViewModel
import owner.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.OooO00o_2
import org.koin.core.parameter.ParametersDefinition

/**
 * 最终的VM初始化
 */
class UserViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Key?,
    private val state: () -> Bundle?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> UserViewModel {
    /**
     * Only the class argument differs from the other initializers; every call repeats the lookup,
     * and state and owner stay unevaluated here.
     */
    override fun invoke() = OooO00o_2.OooO00o(
        activity,
        qualifier,
        state,
        owner,
        UserViewModel::class,
        parameters
    )
}
