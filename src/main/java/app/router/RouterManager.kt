/*
 * A lazily created shared holder whose only job is to initialize ARouter with the application.
 */
package app.router

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

class RouterManager {

    companion object {
        private var instance: RouterManager? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): RouterManager? {
            if (instance == null) {
                instance = RouterManager()
            }
            return instance
        }
    }

    fun initRouter(app: Application?) {
        // 初始化路由
        ARouter.init(app)
    }
}
