/*
 * Shows a two-level profession picker and saves the chosen profession to the profile.
 * observeProfessions fills the parent list, selects a starting parent and shows that parent's
 * children in the second list. Tapping a parent moves the single selection and replaces the child
 * rows. Tapping a child builds an EditProfileRequest from the child's parentId and confId and
 * submits it. The activity finishes once the edit result delivers data.
 */
package com.caltatia.modulemine.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.mine.ProfessionBean
import com.caltatia.businessbase.network.net.IStateObserver
import mine.adapter.ChildProfessionAdapter
import mine.adapter.JobTitleAdapter
import mine.databinding.JobListBinding
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/JobListActivity")
class JobListActivity : BaseVmActivity<JobListBinding>() {
    /**
     * Injected by ARouter and used to preselect the parent whose confId matches; 0 means the first
     * parent is selected instead.
     */
    @Autowired
    @JvmField
    var professionFirstId: Int = 0

    @Autowired
    @JvmField
    var professionSecondId: Int = 0

    private val parentAdapter by lazy { JobTitleAdapter() }
    private val childAdapter by lazy { ChildProfessionAdapter() }
    private val profileViewModel: UserViewModel by viewModel()


    override fun initData() {
        titleBarLayout?.setTitle("选择职业")
        val binding = binding ?: return
        binding.ryJobSubTitle.run {
            adapter = parentAdapter
            layoutManager = LinearLayoutManager(this@JobListActivity)
        }
        binding.ryJobTitle.run {
            adapter = childAdapter
            layoutManager = LinearLayoutManager(this@JobListActivity)
        }
        // Selection is exclusive: every flag is cleared before the tapped item's flag is set, and
        // notifyDataSetChanged redraws all rows so the old highlight disappears.
        parentAdapter.setOnItemClickListener { _, _, position ->
            val data = parentAdapter.data
            data.forEach {
                it.isSelected = false
            }
            data[position].isSelected = true
            parentAdapter.notifyDataSetChanged()
            childAdapter.setList(data[position].children)
        }
        childAdapter.setOnItemClickListener { _, _, position ->
            val professionData = childAdapter.getItem(position)
            // The child's parentId is sent as the first-level id and its own confId as the
            // second-level id.
            EditProfileRequest().apply {
                setProfessionFirstId(professionData.parentId)
                setProfessionSecondId(professionData.confId)
            }.also { request ->
                submitProfession(request)
            }
        }
        observeProfessions()
    }

    private fun submitProfession(request: EditProfileRequest) {
        // finish runs only when the observer receives data, so the screen stays open until the
        // edit call reports back.
        profileViewModel.editProfile(request).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                finish()
            }
        })
    }

    private fun observeProfessions() {
        profileViewModel.loadProfessions().observe(this, object : IStateObserver<ArrayList<ProfessionBean>>(null) {
            override fun onDataChange(data: ArrayList<ProfessionBean>?) {
                super.onDataChange(data)
                if (data == null) return
                data.forEach {
                    // If several parents share the matching confId, each one is marked and the
                    // last match's children end up in the child list.
                    if (it.confId == professionFirstId) {
                        it.isSelected = true
                        childAdapter.setList(it.children)
                    }
                }
                // For example, with professionFirstId 0 and three parents loaded, parent 0 is
                // marked and its children are shown. A nonzero id with no match leaves no parent
                // marked and does not fill the child list here.
                if (professionFirstId == 0 && data.size > 0) {
                    data[0].isSelected = true
                    childAdapter.setList(data[0].children)
                }
                // The parent list is set after the flags are changed, so rows draw with the
                // selection already applied.
                parentAdapter.setList(data)
            }
        })
    }

}
