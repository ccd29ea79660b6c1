/*
 * Lists privacy settings. Each row shows its title and rule text, plus a status line that reports
 * whether the matching runtime permission is held. The status is checked live through
 * PermissionUtils on each bind, so it updates when the list is rebound. Granted rows read "已开启" in
 * grey; others read "去设置" in pink as a prompt. Taps on the rule view reach the adapter's
 * child-click listener.
 */
package mine.adapter

import android.Manifest
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.caltatia.businessbase.network.bean.mine.PrivateSettingBean
import com.caltatia.modulemine.R
import mine.databinding.ItemPermissionContentBinding
import permission.PermissionUtils

class PermissionAdapter : BaseQuickAdapter<PrivateSettingBean, BaseDataBindingHolder<ItemPermissionContentBinding>>(R.layout.item_permission_content) {

    /**
     * Registering tv_ruler here makes taps on it go to the child-click listener rather than the
     * row click.
     */
    init {
        addChildClickViewIds(R.id.tv_ruler)
    }

    override fun convert(itemBindingHolder: BaseDataBindingHolder<ItemPermissionContentBinding>, item: PrivateSettingBean) {
        item?.let { it ->
            itemBindingHolder.dataBinding?.apply {
                // Type selects the permission: 0 camera, 1 microphone, 2 storage read and write, 3
                // notifications, 4 overlay window. Any other type leaves descText untouched.
                when (it.type) {
                    0 -> {
                        // Each branch repeats the same pair of outcomes: granted sets "已开启" with
                        // color_A2A8B8, and not granted sets "去设置" with color_ff7c9d.
                        if (PermissionUtils.isGranted(context, Manifest.permission.CAMERA)) {
                            descText.text = "已开启"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_A2A8B8))
                        } else {
                            descText.text = "去设置"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_ff7c9d))
                        }
                    }
                    1 -> {
                        if (PermissionUtils.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
                            descText.text = "已开启"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_A2A8B8))
                        } else {
                            descText.text = "去设置"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_ff7c9d))
                        }
                    }
                    2 -> {
                        // Both storage permissions go into one call, so how they combine is
                        // decided by PermissionUtils.isGranted.
                        if (PermissionUtils.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            descText.text = "已开启"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_A2A8B8))
                        } else {
                            descText.text = "去设置"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_ff7c9d))
                        }
                    }
                    3 -> {
                        // Notifications are checked through the same helper with the permission
                        // name written as a literal string.
                        if (PermissionUtils.isGranted(context, "android.permission.NOTIFICATION_SERVICE")) {
                            descText.text = "已开启"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_A2A8B8))
                        } else {
                            descText.text = "去设置"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_ff7c9d))
                        }
                    }
                    4 -> {
                        // The overlay permission goes through the same isGranted check as the
                        // runtime ones.
                        if (PermissionUtils.isGranted(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                            descText.text = "已开启"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_A2A8B8))
                        } else {
                            descText.text = "去设置"
                            descText.setTextColor(ContextCompat.getColor(context, R.color.color_ff7c9d))
                        }
                    }

                }

                // The title field is written into statusText and the rule text into titleText.
                // Where each appears on screen is set by the layout.
                statusText.text = it.privateSettingTitle
                titleText.text = it.privateSettingRuler
            }
        }

    }
}
