/*
 * Resolves a ChatRoomViewModel from Koin on demand: each invoke() looks it up through the
 * activity, passing the stored qualifier, owner lambda and parameters.
 */
package com.caltatia.modulechatroom

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import app.viewmodel.ChatRoomViewModel

class ChatRoomDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val state: (() -> Any?)? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> Any?)? = null,
) : Function0<ChatRoomViewModel> {
    override fun invoke(): ChatRoomViewModel {
        // Koin looks the model up in the store of the supplied owner, so repeated calls with the
        // same owner and qualifier return one shared instance.
        return activity.getViewModel<ChatRoomViewModel>(
            qualifier,
            owner,
            parameters as ParametersDefinition?
        )
    }
}
