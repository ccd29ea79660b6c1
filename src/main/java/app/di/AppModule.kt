/*
 * Registers dependency-injection definitions so that each view model gets a repository, which in
 * turn gets a service interface built by ApiClient.instance.create. The single entries are shared
 * instances, and get() fills each constructor argument with the definition registered for that
 * type.
 */
package app.di

import app.api.AccountRepository
import app.api.AccountService
import app.glide.ApiClient
import app.viewmodel.AccountViewModel
import app.api.CallApi
import app.api.CallRepository
import app.api.MineRepository
import app.api.UserApiService
import app.module.createModule
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * App 模块注入
 */
val appModule = module {
    single {
        ApiClient.instance.create(AccountService::class.java)
    }
    single {
        AccountRepository(get())
    }
    viewModel { AccountViewModel(get()) }

  single {
    ApiClient.instance.create(UserApiService::class.java)
  }

  single {
    MineRepository(
        get<UserApiService>()
    )
  }

  viewModel {
    UserViewModel(
        get<MineRepository>()
    )
  }
}

/**
 * The annotation renames the Java-visible getter of callModule to getModule.
 */
@get:JvmName("getModule")
val callModule = createModule {
    single {
        ApiClient.instance.create(CallApi::class.java)
    }

    single {
        CallRepository(service = get())
    }

    viewModel {
        UserCallViewModel(repo = get())
    }
}
