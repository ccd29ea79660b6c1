/*
 * Holds one process-wide set of references to an activity and its view models. The companion
 * object creates the holder lazily, and setViewModels fills it. Callers reach the same instance
 * through instance, takeApp or getInstance. Only activity, chatViewModel, chatRoomViewModel and
 * guildViewModel can be read from outside; the index, login and mine view models are stored but
 * not exposed.
 */
package app.config2

import androidx.fragment.app.FragmentActivity
import app.viewmodel.AccountViewModel
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import app.viewmodel.OrgViewModel
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel

class ViewModelHolder {
    var activity: FragmentActivity? = null
        private set
    var chatViewModel: UserCallViewModel? = null
        private set
    private var indexViewModel: IndexViewModel? = null
    private var loginViewModel: AccountViewModel? = null
    private var mineViewModel: UserViewModel? = null
    var chatRoomViewModel: ChatRoomViewModel? = null
        private set
    var guildViewModel: OrgViewModel? = null
        private set

    /**
     * Overwrites all seven fields in one call, and a null argument clears that field. A caller
     * that wants to keep a reference must pass its current value again.
     */
    fun setViewModels(
        activity: FragmentActivity?,
        chatViewModel: UserCallViewModel?,
        indexViewModel: IndexViewModel?,
        loginViewModel: AccountViewModel?,
        mineViewModel: UserViewModel?,
        chatRoomViewModel: ChatRoomViewModel?,
        guildViewModel: OrgViewModel?
    ) {
        this.activity = activity
        this.chatViewModel = chatViewModel
        this.indexViewModel = indexViewModel
        this.loginViewModel = loginViewModel
        this.mineViewModel = mineViewModel
        this.chatRoomViewModel = chatRoomViewModel
        this.guildViewModel = guildViewModel
    }

    companion object {
        private var holder: ViewModelHolder? = null

        /**
         * The JVM name instanceOrCreate stops this getter from clashing with the getInstance
         * function declared below.
         */
        val instance: ViewModelHolder?
            @JvmName("instanceOrCreate") get() = getInstance()

        fun takeApp(): ViewModelHolder? = getInstance()

        fun getInstance(): ViewModelHolder? {
            if (holder == null) {
                holder = ViewModelHolder()
            }
            return holder
        }
    }
}
