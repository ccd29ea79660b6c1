/*
 * Gives ARouter access to the lordanor module. One call opens the gift headlines screen, and the
 * rest return Fragment instances for its companion and team pages. Some of these carry a
 * functionCode or type extra that the destination reads by the same key.
 */
package app.router

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

class LordanorRoutes {

    companion object {
        /**
         * 开启礼物头条
         */
        fun openGiftHeadlines() {
            // Starts the activity with no extras and no explicit context.
            ARouter.getInstance().build("/lordanor/GiftHeadlinesActivity")
                .navigation()
        }

        /**
         * 获取玩伴fragment
         */
        fun getLordanorFragment(): Fragment {
            return ARouter.getInstance().build("/lordanor/LordanorFragment")
                .navigation() as Fragment
        }

        /**
         * 获取热门玩伴子fragment
         */
        fun getLordanorHotSubFragment(functionCode: String): Fragment {
            // The hot and regular sub fragments both read functionCode under this same key, so the
            // two routes differ only by path.
            return ARouter.getInstance().build("/lordanor/LordanorHotSubFragment")
                .withString("functionCode", functionCode).navigation() as Fragment
        }

        /**
         * 获取玩伴子fragment
         */
        fun getLordanorSubFragment(functionCode: String): Fragment {
            return ARouter.getInstance().build("/lordanor/LordanorSubFragment")
                .withString("functionCode", functionCode).navigation() as Fragment
        }

        /**
         * 获取厅子fragment
         */
        fun getTeamSubFragment(type: Int): Fragment {
            // type is sent as an Int extra named type and is passed through unchecked.
            return ARouter.getInstance().build("/lordanor/TeamSubFragment")
                .withInt("type", type).navigation() as Fragment
        }

        /**
         * 获取厅fragment
         */
        fun getTeamFragment(): Fragment {
            return ARouter.getInstance().build("/lordanor/TeamFragment")
                .navigation() as Fragment
        }
    }
}
