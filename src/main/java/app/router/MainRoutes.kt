package app.router

import android.content.Intent
import com.blankj.utilcode.util.OooO00o_2
import routing.Router

class MainRoutes {

    companion object {
        /**
         * 打开主界面
         */
        fun openMain() {
            Router.getInstance().build("/main/MainActivity")
                .navigation()
        }

        /**
         * 以新任务打开主界面
         */
        fun openMainNewTask() {
            // FLAG_ACTIVITY_NEW_TASK is required when the context given to navigation is not an
            // activity.
            Router.getInstance().build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(OooO00o_2.OooO0o0())
        }
    }
}
