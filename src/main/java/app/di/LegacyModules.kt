/*
 * Registers with Koin a single shared UserListService built by ApiClient, a single shared
 * UserListRepository, and an IndexViewModel factory; each get() resolves its argument by type from
 * registered definitions.
 */
package app.di

import app.api.UserListRepository
import app.api.UserListService
import app.glide.ApiClient
import app.viewmodel.IndexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * DI 注册：用户列表接口服务、仓库与首页 ViewModel。
 */
val legacyModule: Module = module {
    single {
        ApiClient.instance.create(UserListService::class.java)
    }

    single {
        UserListRepository(get())
    }

    viewModel {
        IndexViewModel(get())
    }
}
