/*
 * Opens guild screens and builds the guild apply-list fragment through ARouter, passing Int values
 * and the room id as extras under the key "roomId". The fragment getter returns the instance
 * ARouter creates, with the extras as its arguments.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment

/**
 * 公会路由
 */
object GuildRouter {

    fun getGuildApplyListFragment(type: Int, roomId: String): Fragment {
        return ARouter.getInstance()
            .build("/guild/GuildApplyListFragment")
            .withInt("type", type)
            .withString("roomId", roomId)
            .navigation() as Fragment
    }

    fun toJoinGuildActivity(roomId: String) {
        ARouter.getInstance()
            .build("/guild/JoinGuildActivity")
            .withString("roomId", roomId)
            .navigation()
    }

    fun toJoinRoomActivity() {
        ARouter.getInstance()
            .build("/guild/JoinRoomActivity")
            .navigation()
    }

    /**
     * Three independent Int extras: the target reads each under its own key, so swapping the
     * arguments still compiles but sends values under the wrong keys.
     */
    fun toMyGuildActivity(roleType: Int, isJoin: Int, userRole: Int) {
        ARouter.getInstance()
            .build("/guild/MyGuildActivity")
            .withInt("roleType", roleType)
            .withInt("isJoin", isJoin)
            .withInt("userRole", userRole)
            .navigation()
    }

    fun toRoomMemberSearchActivity() {
        ARouter.getInstance()
            .build("/guild/RoomMemberSearchActivity")
            .navigation()
    }

}
