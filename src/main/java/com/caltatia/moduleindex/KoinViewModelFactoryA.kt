package com.caltatia.moduleindex

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.key.Key
import app.owner.ViewModelOwner
import app.viewmodel.ChatRoomViewModel
import org.koin.androidx.viewmodel.ext.android.OooO00o_2

class KoinViewModelFactoryA(
    private val activity: ComponentActivity,
    private val qualifier: Key?,
    private val state: (() -> Bundle?)?,
    private val owner: (() -> ViewModelOwner)?,
    private val parameters: Function0<*>?,
) : Function0<ChatRoomViewModel> {
    override fun invoke(): ChatRoomViewModel {
        // Each call resolves ChatRoomViewModel through OooO00o_2.OooO00o, and null qualifier,
        // state, owner or parameters pass through unchanged.
        return OooO00o_2.OooO00o(activity, qualifier, state, owner, ChatRoomViewModel::class, parameters)
    }
}
