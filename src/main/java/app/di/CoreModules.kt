/*
 * Registers with Koin a single shared OrgRoomService built by ApiClient, a single shared
 * GuildRepository, and an OrgViewModel factory, where each get() fills its argument from
 * registered definitions by type.
 */
package app.di

import app.api.GuildRepository
import app.api.OrgRoomService
import app.glide.ApiClient
import app.viewmodel.OrgViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * DI 注册：接口服务、仓库与 ViewModel。
 */
val coreModule: Module = module {
    single {
        ApiClient.instance.create(OrgRoomService::class.java)
    }

    single {
        GuildRepository(get())
    }

    viewModel {
        OrgViewModel(get())
    }
}
