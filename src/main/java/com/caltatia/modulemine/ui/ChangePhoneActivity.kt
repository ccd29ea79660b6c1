package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
import com.caltatia.modulemine.R
import mine.databinding.ActivityChangePhoneBinding

/**
 * Security's change-phone row: opened with the account's number (region and phone).
 */
@Route(path = "/mine/ChangePhoneActivity")
class ChangePhoneActivity : BaseVmActivity<ActivityChangePhoneBinding>() {
    @Autowired
    @JvmField
    var mInfoPhoneBean: InfoPhoneBean? = null

    override fun initData() {
        titleBar?.setTitle(getString(R.string.change_phone))
    }
}
