/*
 * Wraps the activity in a Koin ViewModelOwner and uses it both as the view model store and as the
 * saved-state registry.
 */
package com.caltatia.modulechatroom

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
class ChatRoomDetailOwnerProvider2(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
