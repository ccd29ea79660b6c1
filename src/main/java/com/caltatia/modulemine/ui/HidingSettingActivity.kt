/*
 * Shows a permission and privacy settings screen. A fixed list of five permission rows is bound to
 * a RecyclerView: tapping a row opens the system page for the permission its type maps to, and
 * tapping a row's rule text opens its link in a web view. Two switches, nearby hiding and
 * personal-recommendation closing, go through onCheckedChanged, which turns the new checked state
 * into a setting request. editSetting sends that request through UserViewModel and, when the
 * result arrives, sets the matching switch to the requested state on success or to the opposite
 * state on error.
 */
package com.caltatia.modulemine.ui

import android.Manifest
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.WebNavigator
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.PrivateSettingBean
import com.caltatia.businessbase.network.bean.mine.ReqEditUserSetting
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.modulemine.R
import mine.adapter.PermissionAdapter
import mine.databinding.HidingSettingBinding
import permission.PermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 隐私设置
 * */
@Route(path = "/mine/HidingSettingActivity")
class HidingSettingActivity : BaseVmActivity<HidingSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {
    private val userViewModel: UserViewModel by viewModel()
    private val permissionAdapter by lazy {
        PermissionAdapter()
    }

    /**
     * These are the server setting codes; editSetting compares the request's code with these two
     * values to decide which switch to update.
     */
    val recommendCode = "SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND"
    val nearbyCode = "SETTING_PRIVACY_HIDE_USER_LIST"

    /**
     * The rows are camera, microphone, storage, notifications and overlay window, in that order,
     * and the item click handler picks the permission by each row's type, from 0 to 4.
     */
    private var privateSettingList = arrayListOf<PrivateSettingBean>(
        PrivateSettingBean(0, "允许乐途访问相机权限", "相机权限使用规则", "", 0),
        PrivateSettingBean(1, "允许乐途访问麦克风权限", "麦克风权限使用规则", "", 0),
        PrivateSettingBean(2, "允许乐途访问存储权限", "存储权限使用规则", "", 0),
        PrivateSettingBean(3, "允许乐途访问通知权限", "通知权限使用规则", "", 0),
        PrivateSettingBean(4, "允许乐途访问悬浮窗权限", "悬浮窗权限使用规则", "", 0),
    )

    /**
     * Sets up the title bar, wires the RecyclerView and both click listeners, and then fills the
     * adapter with the fixed rows.
     */
    override fun initData() {
        setTitleBarVisible(true)
        getTitleBar()?.apply {
            setTitle("权限设置")
            setDarkStyle()
        }

        getBinding()?.apply {
            rvPermissions.layoutManager = LinearLayoutManager(this@HidingSettingActivity)
            rvPermissions.adapter = permissionAdapter
            // Maps the row type to a permission and opens that permission's page through
            // PermissionUtils. For example, a row of type 1 opens the RECORD_AUDIO page, and a
            // type outside 0 to 4 does nothing.
            permissionAdapter.setOnItemClickListener { adapter, view, position ->
                permissionAdapter.getItem(position)?.let {
                    when (it.type) {
                        0 -> PermissionUtils.startPermissionActivity(
                            this@HidingSettingActivity,
                            Manifest.permission.CAMERA
                        )
                        1 -> PermissionUtils.startPermissionActivity(
                            this@HidingSettingActivity,
                            Manifest.permission.RECORD_AUDIO
                        )
                        2 -> PermissionUtils.startPermissionActivity(
                            this@HidingSettingActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        // No Manifest constant is used for notifications, so a literal permission
                        // string is passed instead.
                        3 -> PermissionUtils.startPermissionActivity(
                            this@HidingSettingActivity,
                            "android.permission.NOTIFICATION_SERVICE"
                        )
                        4 -> PermissionUtils.startPermissionActivity(
                            this@HidingSettingActivity,
                            Manifest.permission.SYSTEM_ALERT_WINDOW
                        )
                        else -> {}
                    }
                }
            }

            // Child clicks act only on the rule text view, and only when the row has a non-empty
            // link, which is then opened in a web view.
            permissionAdapter.setOnItemChildClickListener { adapter, view, position ->
                permissionAdapter.getItem(position)?.let {
                    if (view.id == R.id.tv_ruler) {
                        if (!TextUtils.isEmpty(it.privateSettingLink)) {
                            WebNavigator.openWebView(it.privateSettingLink)
                        }
                    }
                }
            }
        }

        permissionAdapter.setList(privateSettingList)
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on each resume, including after returning from a permission page
        // opened by the item click handler.
        permissionAdapter.notifyDataSetChanged()
    }

    /**
     * Checked sends state 1 and unchecked sends state 0, with the code of the switch's setting.
     * For example, unchecking the nearby switch sends state 0 with nearbyCode. Views with any
     * other id send nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // buttonView is dereferenced with !!, so a null view throws here.
        val id = buttonView!!.id
        // When ClickThrottle reports a rapid click, the change is dropped without a request and
        // the switch keeps its new position.
        if (!ClickThrottle.isRapidClickShort()) {
            if (isChecked) {
                if (id == R.id.switch_close_nearby) {
                    editSetting(ReqEditUserSetting().apply {
                        this.state = 1
                        this.code = nearbyCode
                    })
                } else if (id == R.id.switch_close_recommand) {
                    editSetting(ReqEditUserSetting().apply {
                        this.state = 1
                        this.code = recommendCode
                    })
                }
            } else {
                if (id == R.id.switch_close_nearby) {
                    editSetting(ReqEditUserSetting().apply {
                        this.state = 0
                        this.code = nearbyCode
                    })
                } else if (id == R.id.switch_close_recommand) {
                    editSetting(ReqEditUserSetting().apply {
                        this.state = 0
                        this.code = recommendCode
                    })
                }
            }
        }
    }

    /**
     * Each call registers a new observer, tied to this activity's lifecycle, on the result
     * returned for this one request.
     */
    private fun editSetting(editSettingRequest: ReqEditUserSetting) {
        userViewModel.editUserSetting(editSettingRequest)
            .observe(this, object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    if (editSettingRequest.code == nearbyCode) {
                        // On success the switch is set to match the state that was sent, so a
                        // state 1 request leaves it checked.
                        getBinding()?.switchCloseNearby?.isChecked = editSettingRequest.state == 1
                    } else if (editSettingRequest.code == recommendCode) {
                        getBinding()?.switchCloseRecommand?.isChecked = editSettingRequest.state == 1
                    }
                }

                // Restore the switch to its previous state when the request fails
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // The request's state is inverted here. A failed state 1 request unchecks the
                    // switch, and a failed state 0 request checks it again.
                    if (editSettingRequest.code == nearbyCode) {
                        getBinding()?.switchCloseNearby?.isChecked = editSettingRequest.state != 1
                    } else if (editSettingRequest.code == recommendCode) {
                        getBinding()?.switchCloseRecommand?.isChecked = editSettingRequest.state != 1
                    }
                }
            })
    }

    fun onRefresh(postRefresh: Int) {
        val systemData = AppPrefs.getSystemData()
    }

    companion object {

    }
}
