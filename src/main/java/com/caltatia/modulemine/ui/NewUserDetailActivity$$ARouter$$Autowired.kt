package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `NewUserDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as NewUserDetailActivity
        // The user the page shows, under "targetUid" (MineRouter.toUserDetailActivity); null opens one's own page.
        substitute.targetUid = substitute.intent.getStringExtra("targetUid") ?: substitute.targetUid
    }
}
