/*
 * Router-registered screen that titles the bar "粉丝" and adds MyLikeFragment.newInstance(2) into
 * frame_layout; it differs from FollowActivity only in that title and argument.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.fragment.MyLikeFragment
import mine.databinding.ActivityFollowBinding

@Route(path = "/mine/FansNewActivity")
class FansNewActivity : BaseVmActivity<ActivityFollowBinding>() {
    override fun initData() {
        // The safe call skips the title when there is no titleBarLayout.
        titleBarLayout?.setTitle("粉丝")
        FragmentUtils.add(supportFragmentManager, MyLikeFragment.newInstance(2), R.id.frame_layout)
    }

}
