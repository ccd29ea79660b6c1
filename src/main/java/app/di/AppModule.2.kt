package app.di

import app.api.CallApi
import app.api.CallRepository
import app.glide.ApiClient
import app.module.createModule
import app.module.viewModel
import app.viewmodel.UserCallViewModel

/**
 * Java sees this as AppModuleKt.getModule(); the per-file class keeps it from clashing with
 * AltModule.kt.
 */
@get:JvmName("getModule")
val callModule = createModule {
    single {
        ApiClient.instance.create(CallApi::class.java)
    }

    single {
        CallRepository(api = get())
    }

    viewModel {
        UserCallViewModel(repo = get())
    }
}
