/*
 * Builds a Koin ViewModelOwner that uses the given activity as both its store owner and its
 * saved-state owner.
 */
package com.caltatia.modulechatroom

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
class ChatRoomDetailOwnerProvider(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
