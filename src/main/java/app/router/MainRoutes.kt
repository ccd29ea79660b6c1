/*
 * Offers two ways to reach the main activity through ARouter: a plain launch, and one that starts
 * it in a new task.
 */
package app.router

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.alibaba.android.arouter.launcher.ARouter

class MainRoutes {

    companion object {
        /**
         * 打开主界面
         */
        fun openMain() {
            ARouter.getInstance().build("/main/MainActivity")
                .navigation()
        }

        /**
         * 以新任务打开主界面
         */
        fun openMainNewTask() {
            // Navigates with the top activity as context and FLAG_ACTIVITY_NEW_TASK set on the
            // launch.
            ARouter.getInstance().build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(ActivityUtils.getTopActivity())
        }
    }
}
