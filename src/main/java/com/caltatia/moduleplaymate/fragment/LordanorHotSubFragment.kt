package com.caltatia.moduleplaymate.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.o0OO00O_2
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.HotLordanorAdapter
import o00O0OO.OooOO0_2
import o00O0OOo.OooOOO_2
import helper.PlaymateListHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.viewmodel.IndexViewModel
import binding.FragmentPlaymateHotSubBinding
import ui.decoration.AdapterSpacingItemDecoration

@Route(path = "/lordanor/LordanorHotSubFragment")
class LordanorHotSubFragment : BaseFragment<FragmentPlaymateHotSubBinding>() {

    companion object

    private var gender = 0
    private var functionCode = ""

    val viewModel: IndexViewModel by viewModel()

    private var adapter: HotLordanorAdapter? = null
    private var stateHelper: PlaymateListHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_lordanor_hot_sub
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default applies only when arguments exist without this key; with no arguments
            // functionCode stays empty.
            functionCode = it.getString("functionCode", "RECOMMEND_CAT")
        }
    }

    override fun initView() {
        binding?.run {
            stateHelper = PlaymateListHelper.create(activity)
            adapter = HotLordanorAdapter(stateHelper!!)
            adapter!!.setEmptyView(R.layout.base_layout_empty)
            // child click: only the avatar opens the user's home page
            adapter!!.Oooooo0 { _adapter, view, position ->
                if (ClickThrottle.isRapidClickDefault()) {
                    // Taps inside the throttle window are dropped so one double tap opens the page
                    // once.
                    return@Oooooo0
                }
                val bean = _adapter.getItem(position) as UserMiniPortraitVo
                when (view.id) {
                    R.id.iv_avatar -> {
                        MineRouter.openUserHome((_adapter.getItem(position) as UserMiniPortraitVo).uid.toString())
                    }
                }
            }
            // item click
            adapter!!.OoooooO { _adapter, view, position ->
                if (ClickThrottle.isRapidClickDefault()) {
                    return@OoooooO
                }
                MineRouter.openUserHome((_adapter.getItem(position) as UserMiniPortraitVo).uid.toString())
            }

            recyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 2)
                val dp7 = o0OO00O_2.OooO00o(7f)
                // The span count 2 must match the GridLayoutManager's column count above.
                addItemDecoration(AdapterSpacingItemDecoration(2, dp7, false))
                adapter = this@LordanorHotSubFragment.adapter
            }

            // Load-more is not triggered while the list is shorter than the screen.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.OooOoo(object : OooOOO_2 {
                // refresh: restart from the first page
                override fun OooO00o(refreshLayout: OooOO0_2) {
                    // pageNo is reset before requesting so the response lands in the page-1 branch
                    // and replaces the list.
                    pageNo = 1
                    requestPage()
                }

                // load more: request the next page
                override fun OooO0O0(refreshLayout: OooOO0_2) {
                    requestPage()
                }
            })

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // binding is not touched after that.
            viewModel.getMiniPortraits().observe(viewLifecycleOwner, object :
                IStateObserver<List<UserMiniPortraitVo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showError()
                    binding?.refreshLayout?.OooOOO()
                }

                override fun onDataChange(data: List<UserMiniPortraitVo>?) {
                    super.onDataChange(data)
                    // Page 1 replaces the adapter's list, so a pull-to-refresh discards earlier
                    // pages; later pages are appended at 121.
                    if (pageNo == 1) {
                        data?.let {
                            adapter?.OooooO0(data)
                            if (data.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            // A full page (at least pageSize items) means more may follow, so
                            // pageNo advances for the next load-more; a shorter page is treated as
                            // the last one.
                            if (data.size >= pageSize) {
                                binding?.refreshLayout?.OooO()
                                pageNo++
                            } else {
                                binding?.refreshLayout?.OooOOo()
                            }
                            binding?.refreshLayout?.OooOOO()
                        }
                    } else {
                        adapter?.OooOO0o(data!!)
                        data?.let {
                            if (it.size >= pageSize) {
                                binding?.refreshLayout?.OooO()
                                // pageNo is advanced only after a page arrives, so a failed
                                // load-more retries the same page.
                                pageNo++
                            } else {
                                binding?.refreshLayout?.OooOOo()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun reload() {
        super.reload()
        showLoading()
        requestPage()
    }

    override fun loadData() {
        showLoading()
        requestPage()
    }

    private fun requestPage() {
        val filterDto = ReqUserListCategory.UserListFilterDto().apply {
            // gender stays 0 here; nothing in this class assigns it.
            this.gender = this@LordanorHotSubFragment.gender
        }
        val cat = ReqUserListCategory().apply {
            this.functionCode = this@LordanorHotSubFragment.functionCode
            this.pageNo = this@LordanorHotSubFragment.pageNo
            this.pageSize = this@LordanorHotSubFragment.pageSize
            this.filter = filterDto
        }
        viewModel.loadMiniPortraits(cat)
    }
}
