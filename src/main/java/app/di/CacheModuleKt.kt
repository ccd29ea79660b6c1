/*
 * Koin module chaining one shared RankApi, built by ApiClient, into one RankRepository, then into
 * each RankViewModel.
 */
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

  single {
    // The untyped get() resolves the RankApi single above.
    app.api.RankRepository(
        get()
    )
  }

  viewModel {
    RankViewModel(
        get<app.api.RankRepository>()
    )
  }
}
