/*
 * Shows a user's photos in a three-column grid and opens a full-screen viewer when one is tapped.
 * The host passes photos in through setPicList. On each tap the viewer rebuilds its source list
 * from the adapter's current data, so it matches the last list that was set.
 */
package com.caltatia.modulemine.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.modulemine.R
import mine.adapter.PersonImageAdapter
import mine.databinding.FragmentUserPhotoBinding
import ui.decoration.SpacingItemDecoration
import app.cache.GlideImageCache
import viewer.PlaymateListHelper
import viewer.ViewerOptions

class UserPhotoFragment : BaseFragment<FragmentUserPhotoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): UserPhotoFragment = UserPhotoFragment()
    }

    /**
     * Lazy, so the grid set up in initView and setPicList work on the same adapter instance.
     */
    private val adapter: PersonImageAdapter by lazy {
        PersonImageAdapter()
    }

    override fun initListener() {

    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_photo
    }

    override fun initView() {
        // This sets the host activity's window, not just this fragment, so the transparent status
        // bar stays after the fragment leaves.
        requireActivity().window.statusBarColor = requireActivity().resources.getColor(com.caltatia.businessbase.R.color.wanyu_transparent)
        getBinding()?.apply {
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            // The spacing decoration gets the same column count as the grid, 3, with an 8 dp gap
            // converted to pixels.
            recyclerView.addItemDecoration(SpacingItemDecoration(3, SizeUtils.dp2px(8F), false))
            recyclerView.adapter = adapter
            // A tap opens the viewer on that photo.
            adapter.setOnItemClickListener { _, _, position ->
                PlaymateListHelper.create(requireActivity()).applyConfig(ViewerOptions.builder()
                        .setSourceList(adapter.data.map { it.src })
                        .setCurrentIndex(position)
                        .setImageLoader(GlideImageCache.create(requireActivity()))
                        .bindRecyclerView(recyclerView, R.id.iv_img)).show()
            }
        }
    }


    /**
     * Replaces the displayed photos, and the tapped position indexes into this same list for the
     * viewer.
     */
    fun setPicList(datalist: List<UserDetailResponse.PicListBean>) {
        adapter.setList(datalist)
    }

}
