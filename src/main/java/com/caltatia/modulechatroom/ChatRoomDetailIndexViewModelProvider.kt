package com.caltatia.modulechatroom

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import owner.ViewModelOwner
import app.key.Key
import app.viewmodel.IndexViewModel

/**
 * Resolves IndexViewModel through Koin on each invoke. qualifier, state and parameters may be
 * null, but owner is required.
 */
class ChatRoomDetailIndexViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Key? = null,
    private val state: (() -> Any?)? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> Any?)? = null,
) : Function0<IndexViewModel> {
    override fun invoke(): IndexViewModel {
        return activity.getViewModel(
            qualifier,
            state,
            owner,
            IndexViewModel::class,
            parameters
        )
    }
}
