package app.router

import routing.Router
import androidx.fragment.app.DialogFragment

/**
 * 排行路由
 */
object RankRouter {

    fun toRankingListActivity(position: Int, rankType: String?) {
        Router.getInstance()
            .build("/rank/RankingListActivity")
            .withInt("selectPosition", position)
            .withString("rankType", rankType)
            .navigation()
    }

    /**
     * The caller has to show the returned dialog. The cast throws unless navigation() yields a
     * DialogFragment.
     */
    fun getTrueLoveListDialog(): DialogFragment {
        return Router.getInstance()
            .build("/rank/TrueLoveListDialog")
            .navigation() as DialogFragment
    }
}
