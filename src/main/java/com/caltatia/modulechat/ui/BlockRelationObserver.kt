/*
 * Handles the reply to a block or unblock request: a block shows a toast, marks the user as
 * blocked and checks the switch, and any other operation only unchecks the switch.
 */
package com.caltatia.modulechat.ui

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils

class BlockRelationObserver(
    private val operation: Int,

    private val thisApply: UserMiniPortraitVo,

    private val activity: ChatSettingActivity

) : IStateObserver<Any>() {

    companion object {
        /**
         * Must equal ChatSettingActivity's OPERATION_BLOCK, which the activity passes in; if they
         * differed, block replies would take the unblock branch.
         */
        private const val OPERATION_BLOCK = 1
        private const val RELATION_BLOCKED = 4
    }

    override fun onDataChange(data: Any?) {
        super.onDataChange(data)
        if (operation == OPERATION_BLOCK) {
            ToastUtils.showText("已拉黑")
            thisApply.relation = RELATION_BLOCKED
            activity.getBinding()?.swSwitch?.isChecked = true
        } else {
            activity.getBinding()?.swSwitch?.isChecked = false
        }
    }

}
