package app.di

import app.api.AccountRepository
import app.api.AccountService
import app.glide.ApiClient
import app.viewmodel.AccountViewModel
import o00ooO0o.viewModel
import app.module.module

/**
 * App 模块注入
 */
val appModule = module {
    single {
        ApiClient.instance.create(AccountService::class.java)
    }
    single {
        // get() is filled from the AccountService definition above.
        AccountRepository(get())
    }
    viewModel { AccountViewModel(get()) }
}
