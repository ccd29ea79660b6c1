package app.main

import android.app.Application
import app.di.appModule
import app.di.cacheModule
import app.di.callModule
import app.di.chatRoomModule
import app.di.coreModule
import app.di.legacyModule
import app.glide.ApiClient
import app.router.RouterManager
import com.caltatia.businessbase.utils.AppContextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The start-up every screen and request needs, run by PlayApplication.onCreate: the context
 * holder (read by ApiClient's HTTP client), ARouter, the Koin modules and Retrofit. (LoadSir's
 * state pages need no registration: LoadService makes each callback class on first show.)
 */
object AppBootstrap {

    @JvmStatic
    fun init(app: Application) {
        AppContextHolder.init(app)
        RouterManager.getInstance()?.initRouter(app)
        // One container per Application instance: a host that creates the Application again in
        // the same process (a test run) starts from a fresh one.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(appModule, callModule, chatRoomModule, cacheModule, coreModule, legacyModule)
        }
        ApiClient.init()
    }
}
