/*
 * Shows a notification settings screen with two tappable rows and a tip line that names the
 * phone's brand. `initData` routes both rows' clicks to `onViewClick`, which matches them by view
 * id. One row opens this app's page in the system settings, and the other opens a help page whose
 * URL comes from the stored system data.
 */
package com.caltatia.modulemine.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PhoneBrandUtils
import com.caltatia.modulemine.R
import app.router.WebNavigator
import mine.databinding.NotificationSettingBinding

/**
 * 通知设置
 */
@Route(path = "/mine/NotificationSettingActivity")
class NotificationSettingActivity : BaseVmActivity<NotificationSettingBinding>() {
    override fun initData() {
        getTitleBar()?.setTitle("通知设置")
        getBinding()?.run {
            settingLayout.setOnClickListener(this@NotificationSettingActivity)
            noticeSettingsLayout.setOnClickListener(this@NotificationSettingActivity)

            // The brand name from `PhoneBrandUtils` is put at the front of the tip text, so the
            // tip changes from device to device.
            notificationTipView.setText("${PhoneBrandUtils.getPhoneBrandName()}及时收消息设置")
        }
    }

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        val systemData = AppPrefs.getSystemData()
        when (viewId) {
            R.id.ll_setting -> {
                //进入手机系统对应的APP通知设置界面
                val intent = Intent()
                // On Android 8.0 (API 26) and above, the app details page is opened for this
                // package URI. Older versions use the notification settings action, with the
                // package name and uid passed as extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            }

            R.id.ll_notice_settings -> {
                // The URL is read again from `AppPrefs` on each click, so the latest saved value
                // is used.
                WebNavigator.openWebView(AppPrefs.getSystemData().notifySetHelperPageUrl)
            }
        }
    }
}
