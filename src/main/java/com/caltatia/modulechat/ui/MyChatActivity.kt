/*
 * Hosts a PrivateConversationFragment in R.id.container under a transparent status bar, reached by
 * route /chat/MyChatActivity. Its three @Autowired fields are filled from Intent extras with the
 * same key names. Nothing in this class reads them.
 */
package com.caltatia.modulechat.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.modulechat.R
import app.chat.databinding.ActivityMyChatBinding
import kotlin.jvm.JvmField

@Route(path = "/chat/MyChatActivity")
class MyChatActivity : BaseVmActivity<ActivityMyChatBinding>() {

    @Autowired
    @JvmField
    var targetId: String? = null

    @Autowired
    @JvmField
    var ConversationType: String? = null

    @Autowired
    @JvmField
    var userName: String? = null


    override fun initData() {
        setStatusBar(true, R.color.wanyu_transparent)
        // The fragment is added only when binding is non-null. replace removes any fragment
        // already in the container.
        binding?.let {
            val fragment = PrivateConversationFragment()
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }
    }

    override fun onStatusBarChanged(height: Int) {
        super.onStatusBarChanged(height)

    }


}
