package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.key.Key
import app.viewmodel.AccountViewModel
import owner.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.OooO00o_2
import org.koin.core.parameter.ParametersDefinition

/**
 * 最终的VM初始化
 */
class AccountViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Key?,
    private val state: () -> Bundle?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> AccountViewModel {
    /**
     * Each call repeats the lookup with the stored arguments; nothing is cached here, and state
     * and owner are passed on without being invoked.
     */
    override fun invoke() = OooO00o_2.OooO00o(
        activity,
        qualifier,
        state,
        owner,
        AccountViewModel::class,
        parameters
    )
}
