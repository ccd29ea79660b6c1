/*
 * Reacts to a check-in response by showing the check-in success dialog over the top activity, then
 * posting a sign-success event on the bus.
 */
package com.caltatia.moduleindex

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CheckInSuccessDialog

class CheckInObserver : IStateObserver<CheckInResponse>() {
    override fun onDataChange(data: CheckInResponse?) {
        super.onDataChange(data)
        // A null response skips both the dialog and the event.
        data?.apply {
            val bundle = Bundle()
            // The response goes to the dialog in its argument bundle under the key
            // checkInResponse; putSerializable needs CheckInResponse to be Serializable.
            bundle.putSerializable("checkInResponse",this)
            // The result of ActivityUtils.getTopActivity() must be a FragmentActivity, or the cast throws.
            BaseDialogFragment.createAndShow(
                com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity,
                CheckInSuccessDialog::class.java,
                bundle
            ) as CheckInSuccessDialog
            // Posted only after createAndShow returns, and only for a non-null response.
            BusUtils.getDefault().eventBusPost(MineEvent.showSignSuccessEvent())
        }
    }
}
