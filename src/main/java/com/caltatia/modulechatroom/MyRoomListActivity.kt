/*
 * Shows the signed-in user's rooms as a paged list with pull-to-refresh and load-more, and tapping
 * a row joins that room. initData reads the user info extra and sets up the title bar. It offers a
 * create-room button, gated on real-name verification, then wires the refresh layout and adapter,
 * observes the view model's room list and requests the first page. The page counter from
 * getPage/setPage is shared by the requests and the observer: refresh resets it to 1, and the
 * observer advances it only after a full page arrives. A room-created bus event hides the create
 * button.
 */
package com.caltatia.modulechatroom

import app.chatroom.adapter.MyRoomAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.kotlin.ktx.gone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.chatroom.MyRoomListBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import app.databinding.ActivityMyRoomListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.ChatRoomRouter
import app.router.MineRouter
import app.viewmodel.ChatRoomViewModel

/**
 * 我的房间列表
 */
@Route(path = "/chatroom/chat/MyRoomListActivity")
class MyRoomListActivity : BaseVmActivity<ActivityMyRoomListBinding>() {

    /**
     * 用户基本信息
     */
    private var userInfo: UserInfoResponse? = null

    /**
     * Filled by ARouter injection; the item click below reads the tapped item's own roomId, not
     * this field.
     */
    @Autowired
    @JvmField
    var roomId: String = ""
    val adapter: MyRoomAdapter by lazy { MyRoomAdapter() }
    private val viewModel: ChatRoomViewModel by viewModel()
    /**
     * Refresh and load-more both call this, so which page is fetched depends only on the page
     * counter at call time.
     */
    private fun requestRoomList() {
        viewModel.loadMyRoomList(getPage(), pageSize)
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    override fun initData() {
        // The extra must be present under this key, since a plain cast of a missing value fails.
        userInfo = intent.getSerializableExtra("mUserInfoResponse") as UserInfoResponse

        getTitleBar()?.let { titleBar ->
            setTitleBarVisible(true)
            titleBar.setTitle("我的房间")
            titleBar.setLightStyle()
            //创建房间
            userInfo?.run {
                // The create button is added only when createRoomId is empty or "0"; otherwise the
                // right slot of the title bar is left unset.
                if (TextUtils.isEmpty(userInfo!!.createRoomId) || userInfo!!.createRoomId == "0") {
                    titleBar.setRightContent("创建房间")
                    titleBar.setRightBtnListener {
                        // Only a realVerify of exactly 3 opens the create screen; any other value
                        // shows the verification dialog instead.
                        if (AppPrefs.getUserLoginData().realVerify != 3) {
                            showRealNameDialog()
                        } else {
                            ChatRoomRouter.toCreateRoomActivity()
                        }
                    }
                }
            }
        }

        getBinding()?.let {
            val refreshLayout = it.refreshLayout
            // Load-more stays off while the list does not fill the screen, and triggers by itself
            // when the user scrolls to the bottom.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the observer replace the list instead of appending
                    // to it.
                    setPage(1)
                    requestRoomList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The observer has already advanced the page after the last full page, so this
                    // fetches the next one.
                    requestRoomList()
                }

            })

            val recyclerView = it.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.run {
                    // Joins using the tapped row's roomId, with 0 as the second argument.
                    ChatRoomUtil.joinRoom(this.roomId, 0)
                }
            }
        }

        viewModel.myRoomList.observe(this, object : IStateObserver<List<MyRoomListBean>>() {

            override fun onDataChange(data: List<MyRoomListBean>?) {
                super.onDataChange(data)
                getBinding()?.run {
                    // On page 1 the list is replaced. With a pageSize of 20, 12 items end paging
                    // with no more data and the page stays 1, while 20 items move the page to 2.
                    if (getPage() == 1) {
                        data?.run {
                            adapter.setList(data)
                            if (this.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            if (this.size < pageSize) {
                                getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                getBinding()?.refreshLayout?.finishLoadMore()
                                setPage(getPage() + 1)
                            }
                            getBinding()?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // A null later page only stops the spinner; the page is not advanced, so
                        // the next load-more asks for the same page again.
                        if (data == null) {
                            getBinding()?.refreshLayout?.finishLoadMore()
                            return
                        }
                        adapter.addData(data)
                        if (data.size < pageSize) {
                            getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            getBinding()?.refreshLayout?.finishLoadMore()
                            setPage(getPage() + 1)
                        }
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getBinding()?.refreshLayout?.finishRefresh()
                // A failed first page switches to the error view, while a failed later page marks
                // load-more as failed and keeps the page, so a retry refetches it.
                if (getPage() == 1) {
                    showError()
                } else {
                    getBinding()?.refreshLayout?.finishLoadMore(false)
                }
            }
        })

        // The loading state stays until the observer switches to the empty, content or error view.
        showLoading()
        requestRoomList()

    }


    /**
     * 显示实名认证提示弹框
     */
    fun showRealNameDialog() {
        // CommonDialog reads these keys for its title, subtitle and submit button text; the
        // subtitle is left empty.
        val bundle = Bundle()
        bundle.putString(
            "intent_title",
            "根据监管要求，为保障用户账号安全以及权益需要实名认证后才能解锁该功能呃～"
        )
        bundle.putString("intent_sub_title", "")
        bundle.putString("intent_submit", "去认证")
        val dialog =
            BaseDialogFragment.createAndShow(
                ActivityUtils.getTopActivity() as FragmentActivity,
                CommonDialog::class.java,
                bundle
            ) as CommonDialog
        dialog.setListener(CertifyDialogListener())
    }

    /**
     * Submitting the dialog opens the real-name verification screen.
     */
    class CertifyDialogListener : CommonDialog.ButtonClickListener {
        override fun onSubmit() {
            MineRouter.toRealNameAuthActivity()
        }

    }

    /**
     * 创建成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MineEvent.CreateRoomCompleteEvent?) {
        //如果创建成功隐藏创建房间按钮
        getTitleBar()?.rightTextView?.gone()
    }
}
