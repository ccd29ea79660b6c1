/*
 * Opens the ranking list with a selected position and rank type, and builds the true-love list
 * dialog through ARouter; the caller must show that dialog, and the cast throws if the route
 * yields no DialogFragment.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.DialogFragment

/**
 * 排行路由
 */
object RankRouter {

    fun toRankingListActivity(position: Int, rankType: String?) {
        ARouter.getInstance()
            .build("/rank/RankingListActivity")
            .withInt("selectPosition", position)
            .withString("rankType", rankType)
            .navigation()
    }

    fun getTrueLoveListDialog(): DialogFragment {
        return ARouter.getInstance()
            .build("/rank/TrueLoveListDialog")
            .navigation() as DialogFragment
    }
}
