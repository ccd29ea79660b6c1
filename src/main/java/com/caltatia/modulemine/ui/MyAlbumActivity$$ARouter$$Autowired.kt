package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse

class `MyAlbumActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MyAlbumActivity
        // The profile the album starts from, under "editProfileResponse"; stays null without it.
        substitute.profileResponse =
            substitute.intent.getSerializableExtra("editProfileResponse") as EditUserInfoResponse?
    }
}
