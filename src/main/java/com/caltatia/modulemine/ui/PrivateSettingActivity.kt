/*
 * Shows a privacy settings screen whose seven switches mirror fetched privacy flags and write each
 * change back. initData asks the view model for the "privacy" group, and applySettings copies each
 * returned flag (1 means on) into its switch before attaching this activity as the switch
 * listener. A user toggle reaches onCheckedChanged, which turns the switch id into a setting code
 * and a 0/1 state and hands the request to editSetting. The observer in editSetting uses the same
 * code to find the switch again. It keeps the toggled state on success and restores the earlier
 * state without an event on failure. A separate row opens a hiding settings screen through the
 * router.
 */
package com.caltatia.modulemine.ui

import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.ReqEditUserSetting
import com.caltatia.businessbase.network.bean.mine.ReqUserSetting
import com.caltatia.businessbase.network.bean.mine.SettingResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.modulemine.R
import com.kyleduo.switchbutton.SwitchButton
import app.viewmodel.UserViewModel
import app.router.MineRouter
import mine.databinding.ActivityPrivateSettingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The router opens this screen by this path string. The activity is also the single checked-change
 * listener shared by every switch on it.
 */
@Route(path = "/mine/PrivateSettingActivity")
class PrivateSettingActivity : BaseVmActivity<ActivityPrivateSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Supplied lazily by Koin. Both the initial load and every edit request go through this one
     * view model.
     */
    private val settingViewModel: UserViewModel by viewModel()

    /** 是否保密 */
    private val secretCode = "SETTING_PRIVACY_SECRET"

    /** 是否隐藏本人排行榜展示 0：不隐藏；1：隐藏 */
    val hideRankCode = "SETTING_PRIVACY_HIDE_RANK"

    /** 是否隐藏本人魅力展示 0：不隐藏；1：隐藏 */
    private val hideCharmCode = "SETTING_PRIVACY_HIDE_CHARM"

    /** 是否隐藏本人财富展示 0：不隐藏；1：隐藏 */
    private val hideRichCode = "SETTING_PRIVACY_HIDE_RICH"

    /** 是否隐藏本人Vip展示 0：不隐藏；1：隐藏 */
    private val hideVipCode = "SETTING_PRIVACY_HIDE_VIP"

    /** 是否隐藏本人附近展示 0：不隐藏；1：隐藏 */
    private val hideNearbyCode = "SETTING_PRIVACY_HIDE_NEARBY"

    /** 是否开启悬浮球隐身模式 0：不隐藏；1：隐藏 */
    private val floatingHideUserCode = "SETTING_PRIVACY_FLOATING_HIDE_USER"

    /** 是否隐藏主页的找TA入口 0：不隐藏；1：隐藏 */
    private val hideHomeFindTaCode = "SETTING_PRIVACY_HIDE_HOME_FIND_TA"

    /** 是否隐藏主页的财富值和魅力值 0：不隐藏；1：隐藏 */
    private val hideHomeRichAndCharmCode = "SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM"

    /** 是否隐藏主页的守护排行榜入口 0：不隐藏；1：隐藏 */
    private val hideHomeGuardRankCode = "SETTING_PRIVACY_HIDE_HOME_GUARD_RANK"

    /** 是否隐藏主页的礼物墙 0：不隐藏；1：隐藏 */
    private val hideHomeGiftWallCode = "SETTING_PRIVACY_HIDE_HOME_GIFT_WALL"

    /** 是否隐藏主页的加入家族入口 0：不隐藏；1：隐藏 */
    private val hideHomeJoinClanCode = "SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN"

    /** 是否隐藏用户列表展示 0：不隐藏；1：隐藏 */
    val hideUserListCode = "SETTING_PRIVACY_HIDE_USER_LIST"

    /** 关闭个性推荐 0：不关闭；1：关闭 */
    val closePersonalRecommendCode = "SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND"

    /** 隐藏城市和定位信息展示 0：不隐藏；1：隐藏 */
    val hideCityLocationCode = "SETTING_PRIVACY_HIDE_CITY_LOCATION"

    /** 隐藏礼物悬浮展示 0：不隐藏；1：隐藏 */
    val hideGiftFloatCode = "SETTING_PRIVACY_HIDE_GIFT_FLOAT"

    /** 隐藏进入房间/关注展示 0：不隐藏；1：隐藏 */
    val hideJoinRoomFollowCode = "SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW"

    /** 隐藏我的房间 0：不隐藏；1：隐藏 */
    val hideRoomListCode = "SETTING_PRIVACY_HIDE_ROOM_LIST"

    /**
     * On null data nothing is set and no listener is attached. The switches then keep their layout
     * state, and toggling them sends no request.
     */
    private fun applySettings(data: SettingResponse?) {
        data?.let { config ->
            binding?.apply {
                // Only the exact value 1 checks a switch; 0 or any other number unchecks it. For
                // example, a response with SETTING_PRIVACY_HIDE_USER_LIST = 1 turns
                // switchCloseNearby on.
                switchCloseNearby.isChecked = config.getSETTING_PRIVACY_HIDE_USER_LIST() == 1
                switchCloseRecommand.isChecked =
                    config.getSETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND() == 1
                sbHideCity.isChecked = config.getSETTING_PRIVACY_HIDE_CITY_LOCATION() == 1
                sbHideEnterRoom.isChecked = config.getSETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW() == 1
                sbHideGiftFloat.isChecked = config.getSETTING_PRIVACY_HIDE_GIFT_FLOAT() == 1
                sbHideMyRoom.isChecked = config.getSETTING_PRIVACY_HIDE_ROOM_LIST() == 1
                sbHideRank.isChecked = config.getSETTING_PRIVACY_HIDE_RANK() == 1

                // Listeners are attached only after the initial values are set. If they were
                // attached first, setting isChecked here could reach onCheckedChanged and send an
                // edit request that merely echoes the loaded value.
                switchCloseRecommand.setOnCheckedChangeListener(this@PrivateSettingActivity)
                switchCloseNearby.setOnCheckedChangeListener(this@PrivateSettingActivity)
                sbHideCity.setOnCheckedChangeListener(this@PrivateSettingActivity)
                sbHideEnterRoom.setOnCheckedChangeListener(this@PrivateSettingActivity)
                sbHideGiftFloat.setOnCheckedChangeListener(this@PrivateSettingActivity)
                sbHideMyRoom.setOnCheckedChangeListener(this@PrivateSettingActivity)
                sbHideRank.setOnCheckedChangeListener(this@PrivateSettingActivity)
            }
        }
    }

    /**
     * Sends one edit request and observes its result for the activity's lifecycle. Both callbacks
     * dispatch on the request's code, compared against the same fields onCheckedChanged used to
     * build it, so each code maps to exactly one switch. A code outside the seven branches changes
     * no switch.
     */
    private fun editSetting(editSettingRequest: ReqEditUserSetting) {
        settingViewModel.editUserSetting(editSettingRequest)
            .observe(this, object : IStateObserver<Any>() {
                // Runs when the edit succeeds.
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    val code = editSettingRequest.code
                    binding?.apply {
                        // On success the switch is set to the state that was sent, which is the
                        // state the user's toggle already shows. For example, state 0 for
                        // hideUserListCode leaves switchCloseNearby unchecked. Unlike onError,
                        // this uses the plain isChecked setter.
                        if (code == hideUserListCode) {
                            // 隐藏用户列表
                            switchCloseNearby.isChecked = editSettingRequest.state == 1
                        } else if (code == closePersonalRecommendCode) {
                            //关闭个性推荐
                            switchCloseRecommand.isChecked = editSettingRequest.state == 1
                        } else if (code == hideCityLocationCode) {
                            //隐藏城市和定位信息展示
                            sbHideCity.isChecked = editSettingRequest.state == 1
                        } else if (code == hideGiftFloatCode) {
                            //隐藏礼物悬浮展示
                            sbHideGiftFloat.isChecked = editSettingRequest.state == 1
                        } else if (code == hideJoinRoomFollowCode) {
                            //隐藏进入房间
                            sbHideEnterRoom.isChecked = editSettingRequest.state == 1
                        } else if (code == hideRoomListCode) {
                            //隐藏我的房间展示
                            sbHideMyRoom.isChecked = editSettingRequest.state == 1
                        } else if (code == hideRankCode) {
                            //隐藏排行
                            sbHideRank.isChecked = editSettingRequest.state == 1
                        }
                    }
                }

                // On failure the switch is set to the opposite of the requested state, which is
                // its state before the toggle. For example, a failed state 1 leaves it unchecked.
                // It is set without an event, so onCheckedChanged sends no opposite request.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Read from the captured request, so the rollback targets the switch that sent
                    // it even if other toggles happened in the meantime.
                    val code = editSettingRequest.code
                    binding?.apply {
                        if (code == hideUserListCode) {
                            // 隐藏用户列表
                            switchCloseNearby.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == closePersonalRecommendCode) {
                            //关闭个性推荐
                            switchCloseRecommand.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == hideCityLocationCode) {
                            //隐藏城市和定位信息展示
                            sbHideCity.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == hideGiftFloatCode) {
                            //隐藏礼物悬浮展示
                            sbHideGiftFloat.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == hideJoinRoomFollowCode) {
                            //隐藏进入房间
                            sbHideEnterRoom.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == hideRoomListCode) {
                            //隐藏我的房间展示
                            sbHideMyRoom.setCheckedNoEvent(editSettingRequest.state != 1)
                        } else if (code == hideRankCode) {
                            //隐藏排行
                            sbHideRank.setCheckedNoEvent(editSettingRequest.state != 1)
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only ll_hiding_setting is handled here. Any other id falls through the when with no effect.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        val systemData = AppPrefs.getSystemData()
        when (viewId) {
            // Opens the hiding settings screen, which is a separate route from this one.
            R.id.ll_hiding_setting -> {
                MineRouter.toHidingSettingActivity()
            }

        }
    }

    /**
     * Order matters here. The status bar, title and click listener are set up first. The settings
     * request comes last because its result is what arms the switches.
     */
    override fun initData() {
        applyStatusBar(true)
        titleBarLayout?.apply {
            setTitle(getString(R.string.setting_private))
            setDarkStyle()
        }
        binding?.apply {
            // Registers this activity as the click listener for the hiding row. The row's id,
            // R.id.ll_hiding_setting, is the one onViewClick matches.
            llHidingSetting.setOnClickListener(this@PrivateSettingActivity)
        }

        // Requests the settings for the "privacy" group. Until this call delivers data, no switch
        // has a listener.
        settingViewModel.updateUserSetting(ReqUserSetting("privacy"))
            .observe(this, object : IStateObserver<SettingResponse>() {
                // A failed load only calls super. applySettings is not reached, so the switches
                // stay unarmed.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                // The response feeds applySettings, which both fills the switches and attaches
                // their listeners.
                override fun onDataChange(data: SettingResponse?) {
                    super.onDataChange(data)
                    applySettings(data)
                }
            })
    }

    /**
     * buttonView is force-unwrapped, so a null view throws here. Each switch id maps to one
     * setting code. The new isChecked value becomes state 1 (on) or 0 (off).
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewId: Int = buttonView!!.id
        // A rapid toggle returns here without a request. The switch is put back without an event,
        // so it keeps showing the server's value.
        if (ClickThrottle.isRapidClickShort()) {
            (buttonView as SwitchButton).setCheckedNoEvent(!isChecked)
            return
        }
        // Example: turning sb_hide_city on builds state 1 with hideCityLocationCode. If the
        // request fails, editSetting's onError sets sb_hide_city back to unchecked without an
        // event.
        if (isChecked) { //开
            // switch_close_nearby carries hideUserListCode, matching the field applySettings reads
            // for it.
            if (viewId == R.id.switch_close_nearby) {
                //隐藏用户列表
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideUserListCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.switch_close_recommand) {
                //关闭个性推荐
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = closePersonalRecommendCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_city) {
                //隐藏城市和定位信息展示
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideCityLocationCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_rank) {
                //隐藏排行
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideRankCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_gift_float) {
                //隐藏礼物悬浮展示
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideGiftFloatCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_enter_room) {
                //隐身进房
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideJoinRoomFollowCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_my_room) {
                //隐藏房间
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 1
                editSettingRequest.code = hideRoomListCode
                editSetting(editSettingRequest)
            }
        } else {//关
            // Turning switch_close_nearby off sends state 0. If that request fails, onError sets
            // the switch back to checked without an event.
            if (viewId == R.id.switch_close_nearby) {
                //隐藏用户列表
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideUserListCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.switch_close_recommand) {
                //关闭个性推荐
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = closePersonalRecommendCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_city) {
                //隐藏城市和定位信息展示
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideCityLocationCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_rank) {
                //隐藏排行
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideRankCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_gift_float) {
                //隐藏礼物悬浮展示
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideGiftFloatCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_enter_room) {
                //隐身进房
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideJoinRoomFollowCode
                editSetting(editSettingRequest)
            } else if (viewId == R.id.sb_hide_my_room) {
                // Unchecking sb_hide_my_room sends state 0 with hideRoomListCode. editSetting
                // matches this code back to sbHideMyRoom.
                val editSettingRequest = ReqEditUserSetting()
                editSettingRequest.state = 0
                editSettingRequest.code = hideRoomListCode
                editSetting(editSettingRequest)
            }
        }
    }
}
