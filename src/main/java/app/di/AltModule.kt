/*
 * Registers Koin bindings for chat rooms: a single API service from the shared client, a single
 * repository over it, and view models built on that repository.
 */
package app.di

import app.api.ChatRoomApi
import app.api.ChatRoomRepository
import app.glide.ApiClient
import app.module.createModule
import org.koin.androidx.viewmodel.dsl.viewModel
import app.viewmodel.ChatRoomViewModel

@get:JvmName("getModule")
val chatRoomModule = createModule {
    single {
        ApiClient.instance.create(ChatRoomApi::class.java)
    }

    single {
        // get() resolves by type to the ChatRoomApi single above.
        ChatRoomRepository(service = get())
    }

    viewModel {
        ChatRoomViewModel(repository = get())
    }
}
