package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `JobListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as JobListActivity
        // The trade and job the profile holds (the profile editor's job row); 0 when absent.
        substitute.professionFirstId = substitute.intent.getIntExtra("professionFirstId", substitute.professionFirstId)
        substitute.professionSecondId = substitute.intent.getIntExtra("professionSecondId", substitute.professionSecondId)
    }
}
