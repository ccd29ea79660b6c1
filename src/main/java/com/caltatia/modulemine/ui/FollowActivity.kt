/*
 * Router-registered screen that titles the bar "关注" and adds MyLikeFragment.newInstance(1) into
 * frame_layout, the same layout FansNewActivity fills with argument 2.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.fragment.MyLikeFragment
import mine.databinding.ActivityFollowBinding

@Route(path = "/mine/FollowActivity")
class FollowActivity : BaseVmActivity<ActivityFollowBinding>() {
    override fun initData() {
        titleBarLayout?.setTitle("关注")
        // The fragment is added, not replaced, each time initData runs.
        FragmentUtils.add(supportFragmentManager, MyLikeFragment.newInstance(1), R.id.frame_layout)
    }
}
