/*
 * Runs a combined search for rooms and users. Typed text is trimmed and sent to the view model,
 * which publishes a SearchCombine that fills two result lists. Each searched keyword moves to the
 * front of a history list, which is capped at 10 and saved through AppPrefs. initData wires every
 * listener and observer through initBinding, then loads the stored history and renders it as
 * tappable tags. Rendering, searching and clearing all work on the shared searchHistory list, and
 * tapping a result either joins the room by id or opens the user's detail page.
 */
package com.caltatia.modulechatroom

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.SearchCombine
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ToastUtils
import app.chatroom.adapter.SearchRoomAdapter
import app.chatroom.adapter.SearchRoomResultAdapter
import app.chatroom.adapter.SearchUserAdapter
import app.router.MineRouter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.RoomSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/RoomSearchActivity")
class RoomSearchActivity : BaseVmActivity<RoomSearchBinding>() {

    /**
     * Feeds searchResult, which initBinding observes, from the loadSearchCombine calls made in
     * performSearch.
     */
    private val searchViewModel: ChatRoomViewModel by viewModel()

    val roomSearchAdapter by lazy { SearchRoomAdapter() }
    val roomResultAdapter by lazy { SearchRoomResultAdapter() }
    val userResultAdapter by lazy { SearchUserAdapter() }

    /**
     * Newest keyword first; performSearch keeps it at 10 entries or fewer and saves it after every
     * search.
     */
    private var searchHistory: ArrayList<String>? = ArrayList()

    override fun initData() {
        binding?.let { initBinding(it) }
        // Copies the stored list so later edits change this activity's own ArrayList; a null
        // result keeps the empty initial list.
        if (AppPrefs.getSearchHistory() != null) {
            searchHistory = ArrayList(AppPrefs.getSearchHistory())
        }
        // Guarantees a non-null list for the later non-null assertions.
        if (searchHistory == null) {
            searchHistory = ArrayList()
        }
        renderSearchHistory(searchHistory!!)
    }

    private fun renderSearchHistory(searchHistoryList: List<String>) {
        binding?.apply {
            // Old tags are removed first so rendering again after a clear does not duplicate them.
            flowLayoutSearchHistory.removeAllViews()

            searchHistoryList.forEach { searchHistoryTag ->
                val tagView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_search_history_tag, flowLayoutSearchHistory, false)
                val tagTextView = tagView.findViewById<TextView>(R.id.tv_tag_name)
                tagTextView.text = searchHistoryTag
                flowLayoutSearchHistory.addView(tagView)
                // A tapped tag becomes the query, with the cursor at the end and the keyboard
                // hidden, and then takes the typed-search path, which also moves the tag to the
                // front of the history.
                tagView.setOnClickListener {
                    searchInput.setText(searchHistoryTag)
                    searchInput.setSelection(searchHistoryTag.length)
                    KeyboardUtils.hideSoftInput(searchInput)
                    performSearch()
                }
                // Runs once per rendered tag, so the title toggle and the trim only happen when
                // the list has at least one entry.
                updateHistoryVisibility()
            }
            if (searchHistoryList.isEmpty()) {
                flowLayoutSearchHistory.gone()
            } else {
                flowLayoutSearchHistory.visible()
            }
        }
    }

    // Keeps at most 10 entries and shows the history title only when there is history
    private fun updateHistoryVisibility() {
        // For example, 12 entries become the first 10, which are the newest because searches
        // insert at index 0.
        if (searchHistory!!.size > 10) {
            val newList = searchHistory!!.subList(0, 10)
            searchHistory = ArrayList(newList)
        } else if (searchHistory!!.size == 0) {
            binding?.let { it.tvHistory.gone() }
        }
        if (searchHistory!!.size > 0) {
            binding?.let { it.tvHistory.visible() }
        }
    }

    private fun initBinding(binding: RoomSearchBinding) {
        setImmersionBarEnabled(true)
        ImmersionBar.setStatusBarView(this, binding.bottomDivider)

        // The clear button finishes the activity, while backButton below empties the query.
        binding.clearButton.setOnClickListener { v: View? -> onBackClick(v) }

        // hintText starts the search; blank or whitespace-only input only shows a toast and sends
        // no request.
        binding.hintText.setOnClickListener(DebouncedClickListener(binding.hintText) {
            if (TextUtils.isEmpty(binding.searchInput.text.toString().trim())) {
                ToastUtils.showText("你的输入为空")
            } else {
                performSearch()
            }
        })

        // Empties the input and shows the history again in place of the results.
        binding.backButton.setOnClickListener { v: View? -> binding.onClearClick(v) }

        // Shows backButton only while the input holds text.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(binding))

        roomSearchAdapter.apply {
            setEmptyView(R.layout.base_layout_empty)
            // With isUseEmpty false, the empty layout set just above is not shown when the list is
            // empty.
            isUseEmpty = false
            setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, i: Int ->
                onRoomItemClick(a, v, i)
            }
        }

        // User results go into resultList, and room results go into historyList below.
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(this@RoomSearchActivity)
            adapter = userResultAdapter
        }
        userResultAdapter.apply {
            setEmptyView(R.layout.base_layout_empty)
            isUseEmpty = false
            setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, i: Int ->
                onUserItemClick(a, v, i)
            }
        }

        binding.historyList.apply {
            layoutManager = LinearLayoutManager(this@RoomSearchActivity)
            adapter = roomResultAdapter
        }
        roomResultAdapter.apply {
            setEmptyView(R.layout.base_layout_empty)
            isUseEmpty = false
            setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, i: Int ->
                onRoomResultClick(a, v, i)
            }
        }

        // Each non-null SearchCombine replaces both result lists wholesale and then switches the
        // sections; a null value changes nothing.
        searchViewModel.searchResult.observe(this, object : IStateObserver<SearchCombine>() {
            override fun onDataChange(mInfoSearchBean: SearchCombine?) {
                super.onDataChange(mInfoSearchBean)
                mInfoSearchBean?.let {
                    roomResultAdapter.setList(it.findedRoom.targetRoomList)
                    userResultAdapter.setList(it.findedUser.targetUserList)
                    this@RoomSearchActivity.binding?.updateSearchResultList(it)
                }
            }
        })

        searchViewModel.classifyRoomList.observe(this, RoomSearchObserver())
    }

    private fun performSearch() {
        binding?.apply {
            // Trimming makes "  abc " and "abc" request and record the same keyword.
            val keyWord = searchInput.text.toString().trim()
            searchViewModel.loadSearchCombine(keyWord)

            // Removing the earlier copy before inserting at index 0 moves a repeated keyword to
            // the front instead of duplicating it: history [a, b, c] searched with b becomes [b,
            // a, c].
            val duplicates = searchHistory?.filter { it == keyWord }
            if (!duplicates.isNullOrEmpty()) {
                searchHistory?.remove(duplicates[0])
            }
            searchHistory?.add(0, keyWord)
            // An eleventh keyword drops the oldest one; wrapping the subList in a new ArrayList
            // detaches it from the old list.
            if (searchHistory!!.size > 10) {
                searchHistory = ArrayList(searchHistory!!.subList(0, 10))
            }
            // Saved on every search, but the tags on screen are redrawn only when the history is
            // rendered again on a clear.
            AppPrefs.setSearchHistory(searchHistory)
        }
    }

    private fun RoomSearchBinding.updateSearchResultList(data: SearchCombine) {
        // When neither category has a hit, both results and history are hidden, leaving only the
        // input; otherwise results take the place of history.
        if (data.findedRoom.targetRoomList.isEmpty() && data.findedUser.targetUserList.isEmpty()) {
            this.llResult.gone()
            this.llSearchHistory.gone()
        } else {
            this.llResult.visible()
            this.llSearchHistory.gone()
        }

        // Each section title shows only when its own list has entries, so a user-only hit hides
        // the room title.
        if (data.findedRoom.targetRoomList.isEmpty()) {
            this.tvRoomTip.gone()
        } else {
            this.tvRoomTip.visible()
        }
        if (data.findedUser.targetUserList.isEmpty()) {
            this.tvAccountTip.gone()
        } else {
            this.tvAccountTip.visible()
        }
    }

    private fun RoomSearchBinding.onClearClick(v: View?) {
        this.searchInput.setText("")
        binding?.llResult?.gone()
        binding?.llSearchHistory?.visible()
        // Redraws the tags so keywords added by searches since the last render appear.
        renderSearchHistory(searchHistory!!)
    }

    private fun onBackClick(v: View?) = finish()

    private fun onRoomItemClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        roomSearchAdapter.getItem(i)?.let { room: RoomMiniInfoVo ->
            ChatRoomUtil.joinRoom(room.roomId.toString(), 0)
        }
    }

    private fun onUserItemClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Opens the tapped user's detail page by uid.
        userResultAdapter.getItem(i)?.let { userInfo: UserMiniPortraitVo ->
            MineRouter.toUserDetailActivity(userInfo.uid, false)
        }
    }

    private fun onRoomResultClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Room results shown in historyList join the tapped room by its id.
        roomResultAdapter.getItem(i)?.let { recentJoinRoom: RoomMiniInfoVo ->
            ChatRoomUtil.joinRoom(recentJoinRoom.roomId.toString(), 0)
        }
    }
}
