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
import com.caltatia.businessbase.loadsir.EmptyCallback
import com.caltatia.businessbase.loadsir.ErrorCallback
import com.caltatia.businessbase.loadsir.LoadingCallback
import com.caltatia.businessbase.utils.AppContextHolder
import com.kingja.loadsir.core.LoadSir
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The start-up every screen and request needs, run by PlayApplication.onCreate: the context
 * holder (read by ApiClient's HTTP client), ARouter, the Koin modules, Retrofit and the LoadSir
 * pages.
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
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .commit()
    }
}
