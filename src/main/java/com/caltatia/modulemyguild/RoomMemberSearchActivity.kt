/*
 * Searches for users by a typed ID and lists the matches, letting the user open a profile or,
 * after a confirmation dialog, send an invite. A tap on the title text checks the input and then
 * calls performSearch, which sends the trimmed text to OrgViewModel. The view model's
 * roomsUserAddingSearch data is observed in initData, and its results go into memberAdapter. The
 * companion helpers reach searchViewModel and memberAdapter through the activity they are given.
 * The observer is registered only in initData, so results are shown only if initData has run and
 * the binding was present.
 */
package com.caltatia.modulemyguild

import app.guild.adapter.RoomMemberSearchAdapter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import guild.binding.ActivityRoomMemberSearchBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.OrgRoomsUserAddingSearchList
import com.caltatia.businessbase.network.bean.guild.ReqManageRoomsSettleInvite
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import app.config2.AppConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.viewmodel.OrgViewModel

@Route(path = "/guild/RoomMemberSearchActivity")
class RoomMemberSearchActivity : BaseVmActivity<ActivityRoomMemberSearchBinding>() {
    /**
     * Koin supplies this instance. getViewModelFrom returns it, so searches and invites go through
     * the same view model.
     */
    private val searchViewModel: OrgViewModel by viewModel()

    /**
     * Kept public so the companion helpers can read items by position. It is created on first use,
     * which is when initData assigns it to the list.
     */
    val memberAdapter: RoomMemberSearchAdapter by lazy { RoomMemberSearchAdapter() }

    /**
     * Sends the query without checking it, because the title click listener has already validated
     * it. If the binding is null, no request is made.
     */
    private fun performSearch() {
        val binding = getBinding()
        if (binding != null) {
            val queryText = binding.searchInput.text.toString().trim()
            searchViewModel.searchRoomsUserAdding(queryText)
        }
    }

    override fun onStatusBarChanged(height: Int) {
        super.onStatusBarChanged(height)
    }

    /**
     * If the binding is null, no listener, adapter or observer is set up, and the screen stays
     * inert.
     */
    override fun initData() {
        val binding = getBinding()
        if (binding != null) {
            setImmersionBarEnabled(true)
            // The divider view reserves the status bar height for the immersive layout.
            ImmersionBar.setStatusBarView(this, binding.divider)

            binding.clearButton.setOnClickListener { onBackClick(this, it) }

            // The query is trimmed before it is checked. An empty query and a query like "1234"
            // each show a toast, while "12345" starts the search.
            binding.titleText.setOnClickListener(
                DebouncedClickListener {
                    val searchTerm = binding.searchInput.text.toString().trim()
                     if (TextUtils.isEmpty(searchTerm)) {
                        ToastUtils.showText("ID不能为空")
                    } else if (searchTerm.length < 5) {
                        ToastUtils.showText("ID不能小于5位数")
                    } else {
                        triggerSearch(this)
                    }
                })
            // Clearing the text fires the watcher below, which then hides this button.
            binding.backButton.setOnClickListener { clearInput(binding, it) }

            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Typing "a" makes the button visible; deleting back to "" hides it again.
                        binding.backButton.visibility = if (s.length > 0) View.VISIBLE else View.GONE
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.memberList.apply {
                layoutManager = LinearLayoutManager(this@RoomMemberSearchActivity)
                adapter = memberAdapter
            }
            memberAdapter.apply {
                setEmptyView(R.layout.base_layout_empty)
                // The empty view stays hidden until a search result arrives, so a blank screen
                // does not show "empty" before any query.
                isUseEmpty = false
                setOnItemClickListener { adapter, view, position -> openUserProfile(this@RoomMemberSearchActivity, adapter, view, position) }
                // Every child click is passed on; confirmInvite acts only on the tv_join view.
                setOnItemChildClickListener { adapter, view, position -> confirmInvite(this@RoomMemberSearchActivity, adapter, view, position) }
            }


            searchViewModel.roomsUserAddingSearch.observe(this,
                object : IStateObserver<OrgRoomsUserAddingSearchList>() {
                    // A null result leaves the current list as it is. A non-null result replaces
                    // the whole list, and the empty view appears only when that list has zero
                    // items.
                    override fun onDataChange(mInfoSearchBean: OrgRoomsUserAddingSearchList?) {
                        super.onDataChange(mInfoSearchBean)
                        if (mInfoSearchBean != null) {
                            memberAdapter.apply {
                                setList(mInfoSearchBean.list)
                                memberAdapter.isUseEmpty = mInfoSearchBean.list.size == 0
                            }
                        }
                    }
                }
            )
        }
    }

    // Ignores clicks within 500 ms of the previous one and hides the soft keyboard before running the action.
    private class DebouncedClickListener(private val action: (View) -> Unit) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The timestamp lives in the shared ClickTimeTracker, so clicks elsewhere that update
            // it also affect this check. It is updated even when a click is rejected. With taps at
            // 0, 300 and 600 ms, only the first runs, because each later tap is within 500 ms of
            // the one before it.
            val isFastClick = now - ClickTimeTracker.lastClickTime < 500
            val canClick = !isFastClick
            ClickTimeTracker.lastClickTime = now

            if (canClick) {
                val imm =
                    AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the action runs, so the list of results is not
                // covered.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                action.invoke(v)
            }
        }
    }

    /**
     * These helpers cannot reach instance members directly, so each one receives the activity or
     * binding as a parameter.
     */
    companion object {
        private fun triggerSearch(activity: RoomMemberSearchActivity) {
            activity.performSearch()
        }

        private fun clearInput(binding: ActivityRoomMemberSearchBinding, view: View) {
            binding.searchInput.setText("")
        }

        private fun onBackClick(activity: RoomMemberSearchActivity, view: View) {
            activity.finish()
        }

        private fun openUserProfile(
            activity: RoomMemberSearchActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The item is read from memberAdapter, not from the adapter argument. A null item at
            // that position is ignored.
            val item = activity.memberAdapter.getItem(position)
            if (item != null) {
                MineRouter.toUserDetailActivity(item.uid)
            }
        }

        private fun confirmInvite(
            activity: RoomMemberSearchActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = activity.memberAdapter.getItem(position)
            // Child clicks on any view other than tv_join do nothing.
            if (item != null && view.id == R.id.tv_join) {
                PermissionDialogHelper.showCommonCenterDialog(
                    "是否添加该成员",
                    "",
                    "确定",
                    "取消",
                    object : PermissionDialogHelper.PermissionDialogCallback {
                        override fun onConfirm() {
                            // Each confirmation makes a new invite request and observes it for the
                            // activity's lifecycle. The success toast appears when that request
                            // reports data.
                            getViewModelFrom(activity)
                                .inviteRoomSettle(
                                    ReqManageRoomsSettleInvite(item.uid)
                                )
                                .observe(activity, object : IStateObserver<Any>() {
                                    override fun onDataChange(data: Any?) {
                                        super.onDataChange(data)
                                        ToastUtils.showText("邀请成功")
                                    }
                                })
                        }

                        // Cancelling only closes the dialog; no request is made.
                        override fun onCancel() {}
                    })
            }
        }

        private fun getViewModelFrom(activity: RoomMemberSearchActivity): OrgViewModel {
            return activity.searchViewModel
        }
    }
}
