package app.di

import app.api.MineRepository
import app.api.UserApiService
import app.glide.ApiClient
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
  single {
    ApiClient.instance.create(UserApiService::class.java)
  }

  single {
    MineRepository(
        get<UserApiService>()
    )
  }

  // Each ViewModel owner gets its own UserViewModel, while the repository and API service stay
  // shared singletons.
  viewModel {
    UserViewModel(
        get<MineRepository>()
    )
  }
}
