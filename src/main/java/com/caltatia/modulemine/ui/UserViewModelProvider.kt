package com.caltatia.modulemine.ui

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.OooO00o_2
import app.key.Key
import app.viewmodel.UserViewModel
import viewmodelowner.ViewModelOwner

/**
 * Deferred factory. The UserViewModel is resolved from Koin only on invoke, with the stored
 * qualifier, state, owner and parameters.
 */
class UserViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Key?,
    private val state: Function0<Any?>,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<Any?>
) : Function0<UserViewModel> {
    override fun invoke(): UserViewModel =
        OooO00o_2.OooO00o(
            activity,
            qualifier,
            state,
            owner,
            UserViewModel::class,
            parameters
        )
}
