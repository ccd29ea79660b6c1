package app.di

import app.api.ChatRoomApi
import app.api.ChatRoomRepository
import app.glide.ApiClient
import app.module.createModule
import app.module.viewModel
import app.viewmodel.ChatRoomViewModel

/**
 * Java calls AltModuleKt.getModule(); separate file classes let both files share this getter name.
 */
@get:JvmName("getModule")
val chatRoomModule = createModule {
    single {
        ApiClient.instance.create(ChatRoomApi::class.java)
    }

    single {
        ChatRoomRepository(api = get())
    }

    viewModel {
        ChatRoomViewModel(repo = get())
    }
}
