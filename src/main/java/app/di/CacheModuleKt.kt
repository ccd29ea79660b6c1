package app.di

import app.api.RankApi
import app.glide.ApiClient
import app.viewmodel.RankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val cacheModule: Module = module {
  single {
    ApiClient.instance.create(RankApi::class.java)
  }

  // Qualified name keeps this singleton distinct from the imported app.viewmodel.RankViewModel.
  single {
    app.api.RankViewModel(
        get()
    )
  }

  viewModel {
    RankViewModel(
        get<app.api.RankViewModel>()
    )
  }
}
