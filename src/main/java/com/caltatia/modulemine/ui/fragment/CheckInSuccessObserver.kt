/*
 * Shows CheckInSuccessDialog over the current top activity when a non-null check-in response
 * arrives, passing the response in its arguments under "checkInResponse", then posts
 * showSignSuccessEvent on the bus; a null response does nothing.
 */
package com.caltatia.modulemine.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CheckInSuccessDialog

/**
 * 签到观察者
 */
class CheckInSuccessObserver : IStateObserver<CheckInResponse?>() {
    override fun onDataChange(data: CheckInResponse?) {
        super.onDataChange(data)
        if (data != null) {
            val checkInData=Bundle()
            checkInData.putSerializable("checkInResponse", data)
            BaseDialogFragment.createAndShow(ActivityUtils.getTopActivity() as FragmentActivity,
                CheckInSuccessDialog::class.java,checkInData) as CheckInSuccessDialog
            // MineFragment.onMessageEvent handles this event type by requesting the check-in
            // status again.
            BusUtils.getDefault().eventBusPost(MineEvent.showSignSuccessEvent())
        }
    }
}
