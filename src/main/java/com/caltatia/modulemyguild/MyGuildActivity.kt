/*
 * Loads the current user's organization summary through OrgViewModel on every resume and on
 * pull-to-refresh, then fills a header and up to three statistics panels (organization, room,
 * personal). Which sections are visible comes from tabIndex and hasOrg, and which fields get
 * filled comes from pageType. Each panel has start and end date views that open a calendar picker,
 * plus a search view that asks the view model for daily stats in that range and overwrites the
 * panel's totals. Order matters in initData: route fields are injected first and updateTabLayout
 * runs before the panel views are looked up, because only panels already visible get their views
 * bound. Per-panel loaded flags keep later summary refreshes from replacing a searched range.
 */
package com.caltatia.modulemyguild

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.calendar.CalendarPickerBuilder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.gone
import com.kotlin.ktx.isVisible
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.OrgDayStatsBean
import com.caltatia.businessbase.network.bean.guild.OrgMineBean
import com.caltatia.businessbase.network.bean.guild.RoomDayStats
import com.caltatia.businessbase.network.bean.guild.RoomUserDayStats
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.blankj.utilcode.util.TimeUtils
import guild.binding.ActivityMyGuildBindingBase as ActivityMyGuildBinding
import java.util.Calendar
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.GuildRouter
import app.viewmodel.OrgViewModel

/**
 * Screen whose visible sections depend on pageType and tabIndex. Both are injected by ARouter from
 * the route extras GuildRouter.toMyGuildActivity sends (roleType, isJoin, userRole), and pageType
 * can change once data arrives.
 */
@Route(path = "/guild/MyGuildActivity")
class MyGuildActivity : BaseVmActivity<ActivityMyGuildBinding>() {

    /**
     * Read as a flag equal to 1 by updateTabLayout and set to 1 when a response moves pageType
     * from 32 to 31.
     */
    @Autowired(name = "isJoin")
    @JvmField
    var hasOrg = 0

    /**
     * Picks the branch of updateTabLayout; the default -1 matches no branch, so no section is
     * toggled when the extra is absent.
     */
    @Autowired(name = "roleType")
    @JvmField
    var tabIndex = -1

    /**
     * Controls the edit button, the fields filled in updateMineInfo and the click guards; the
     * orgMine observer can change it from 32 to 31.
     */
    @Autowired(name = "userRole")
    @JvmField
    var pageType = 0

    /**
     * Null until the first summary arrives; supplies orgId and settleRoomId for searches and
     * clicks, and is handed to the edit and info screens.
     */
    private var orgMineBean: OrgMineBean? = null

    /**
     * Bound in initData only when the enclosing flow layout is visible at that moment; otherwise
     * they stay null and every write and read through them is skipped by the safe calls.
     */
    private var guildStartTimeView: TextView? = null
    private var guildEndTimeView: TextView? = null
    private var guildSearchView: TextView? = null
    private var roomStartTimeView: TextView? = null
    private var roomEndTimeView: TextView? = null
    private var roomSearchView: TextView? = null
    private var personalStartTimeView: TextView? = null
    private var personalEndTimeView: TextView? = null
    private var personalSearchView: TextView? = null

    /**
     * Each turns true after that panel's first search response; from then on updateMineInfo leaves
     * the panel's dates and totals alone, so a refresh does not undo the chosen range.
     */
    private var guildFlowLoaded = false
    private var roomFlowLoaded = false
    private var personalFlowLoaded = false

    private val guildViewModel: OrgViewModel by viewModel()

    /**
     * Reloading here means that coming back from the edit, join or info screens shows fresh data;
     * the loading message is dismissed in the orgMine observer.
     */
    override fun onResume() {
        super.onResume()
        showLoadingMessage("")
        requestMineData()
    }

    override fun initData() {
        // Must run before anything below, because pageType and tabIndex are read right away for
        // the title button and visibility.
        ARouter.getInstance().inject(this)
        titleBar?.let { title ->
            setTitleBarVisible(true)
            title.setTitle("我的公会")
            title.setLightStyle()
            // The listener reads orgMineBean when clicked, so a click before the first response
            // passes null to the edit screen.
            if (pageType == 11) {
                title.setRightDrawable(R.drawable.ic_edit_guild_info)
                title.setRightBtnListener { EditGuildActivity.start(this, orgMineBean) }
            }
        }
        binding?.apply {
            // The intro starts hidden; updateMineInfo shows it again only for pageType 11.
            llGuildIntro.gone()
            llMyRoom.visible()
            refreshLayout.setOnRefreshListener { requestMineData() }
        }
        // Has to come before the lookups below: they use isVisible to decide whether to bind each
        // panel, and this is the only place in this class that binds them, so a panel shown later
        // never gets date or search listeners.
        updateTabLayout()

        binding?.apply {
            guildRoomLayout.setOnClickListener { onViewClick(it.id) }
            guildMemberLayout.setOnClickListener { onViewClick(it.id) }
            guildApplyLayout.setOnClickListener { onViewClick(it.id) }

            // 公会流水
            layoutGuildFlow.takeIf { it.isVisible() }?.let { flowView ->
                guildStartTimeView = flowView.findViewById(R.id.tv_guild_flow_start_time)
                guildEndTimeView = flowView.findViewById(R.id.tv_guild_flow_end_time)
                guildSearchView = flowView.findViewById(R.id.tv_guild_search)
                
                guildStartTimeView?.setOnClickListener { onViewClick(it.id) }
                guildEndTimeView?.setOnClickListener { onViewClick(it.id) }
                guildSearchView?.setOnClickListener { onViewClick(it.id) }
            }
            
            // 房间流水
            layoutRoomFlow.takeIf { it.isVisible() }?.let { flowView ->
                roomStartTimeView = flowView.findViewById(R.id.tv_room_flow_start_time)
                roomEndTimeView = flowView.findViewById(R.id.tv_room_flow_end_time)
                roomSearchView = flowView.findViewById(R.id.tv_room_flow_search)
                
                roomStartTimeView?.setOnClickListener { onViewClick(it.id) }
                roomEndTimeView?.setOnClickListener { onViewClick(it.id) }
                roomSearchView?.setOnClickListener { onViewClick(it.id) }
                
                // 房间成员和申请
                flowView.findViewById<LinearLayout>(R.id.ll_room_member)?.setOnClickListener { onViewClick(it.id) }
                flowView.findViewById<LinearLayout>(R.id.ll_room_apply)?.setOnClickListener { onViewClick(it.id) }
            }
            
            // 个人流水
            layoutPersonalFlow.takeIf { it.isVisible() }?.let { flowView ->
                personalStartTimeView = flowView.findViewById(R.id.tv_personal_flow_start_time)
                personalEndTimeView = flowView.findViewById(R.id.tv_personal_flow_end_time)
                personalSearchView = flowView.findViewById(R.id.tv_personal_flow_search)
                
                personalStartTimeView?.setOnClickListener { onViewClick(it.id) }
                personalEndTimeView?.setOnClickListener { onViewClick(it.id) }
                personalSearchView?.setOnClickListener { onViewClick(it.id) }
            }
        }

        // On data, the loading and refresh indicators stop first, then the views are filled using
        // the current pageType, and only after that can pageType switch from 32 to 31. For
        // example, with pageType 32 and orgId "105", this render uses the 32 branch, then hasOrg
        // becomes 1 and pageType 31, and the next refresh renders as 31. updateTabLayout reruns so
        // that llGuildInfo follows the newly stored bean.
        guildViewModel.orgMine.observe(this, object : IStateObserver<OrgMineBean>() {
            override fun onDataChange(data: OrgMineBean?) {
                super.onDataChange(data)
                dismissLoading()
                binding?.refreshLayout?.finishRefresh()
                updateMineInfo(data)
                data?.let {
                    if (pageType == 32 && it.orgId != "0") {
                        hasOrg = 1
                        pageType = 31
                    }
                }
                updateTabLayout()
            }

            // Stopping the refresh here lets the pull gesture be tried again after a failure.
            override fun onError(e: Throwable?) {
                super.onError(e)
                showError()
                binding?.refreshLayout?.finishRefresh()
            }
        })
    }

    private fun updateMineInfo(data: OrgMineBean?) {
        // Stored before the null check, so a null response clears the cached bean and
        // updateTabLayout then hides llGuildInfo on tab 0.
        orgMineBean = data
        data ?: return

        val binding = binding ?: return

        when (pageType) {
            31, 32 -> {
                binding.myRoomText.text = data.settleRoomName
                if (pageType == 32) {
                    // applyState 0 or 2 leaves the join button enabled, 1 shows it disabled, and
                    // any other value removes it.
                    if (data.applyState == 2 || data.applyState == 0) {
                        binding.tvJoinGuild.text = "申请加入公会"
                        binding.tvJoinGuild.isEnabled = true
                    } else if (data.applyState == 1) {
                        binding.tvJoinGuild.text = "申请中"
                        binding.tvJoinGuild.isEnabled = false
                    } else {
                        binding.tvJoinGuild.gone()
                    }
                }
            }
            41 -> {
                // A room row is shown only when the name text is non-empty, and its text gets a
                // trailing " >".
                if (data.settleRoomName.toString().isEmpty()) {
                    binding.llMyRoom.gone()
                } else {
                    binding.llMyRoom.visible()
                    binding.myRoomText.text = "${data.settleRoomName} >"
                }
            }
        }
        // A header is filled only when orgId is not "0". The intro is made visible and then hidden
        // again for 31 and 41, so only pageType 11 keeps it.
        if (pageType == 11 || pageType == 31 || pageType == 41) {
            if (data.orgId != "0") {
                // 有公会，显示公会信息
                ImageLoader.loadImage(this@MyGuildActivity, data.orgCover, binding.ivGuild)
                binding.guildNameText.text = data.orgName
                binding.guildIntroText.text = data.orgIntro
                binding.guildNoticeText.text = data.orgNotice
                if (pageType == 11) {
                    binding.roomCountText.text = data.roomCnt.toString()
                    binding.userCountText.text = data.userCnt.toString()
                    binding.applyTotalText.text = data.applyTotal.toString()
                }
                binding.llGuildInfo.visible()
                binding.llGuildNotice.visible()
                binding.llGuildIntro.visible()
                if (pageType == 41 || pageType == 31) {
                    binding.llGuildIntro.gone()
                }
            } else {
                // 没有公会，隐藏公会信息
                binding.llGuildInfo.gone()
                binding.llGuildNotice.gone()
                binding.llGuildIntro.gone()
            }
        }
        // The personal panel is filled for every listed pageType, the room panel only for 31 and
        // 32, and the organization panel only for 11. Totals are written through findViewById even
        // when the date views were never bound.
        if (pageType == 11 || pageType == 31 || pageType == 32 || pageType == 41 || pageType == 42) {
            // 个人流水
            val userStats = data.userStats
            if (!personalFlowLoaded) {
                personalStartTimeView?.text = userStats.startDayTime
                personalEndTimeView?.text = userStats.endDayTime
                binding.layoutPersonalFlow.findViewById<TextView>(R.id.tv_total_personal_flow).text = userStats.totalIncome
                binding.layoutPersonalFlow.findViewById<TextView>(R.id.tv_personal_flow_up_mic_num).text = userStats.totalMicDuration
            }

            // 房间流水
            if (pageType == 31 || pageType == 32) {
                val roomStats = data.roomStats
                if (!roomFlowLoaded) {
                    roomStartTimeView?.text = roomStats.startDayTime
                    roomEndTimeView?.text = roomStats.endDayTime
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_total_room_flow).text = roomStats.totalIncome
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_room_normal_total_income).text = roomStats.normalTotalIncome
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_room_flow_mic_num).text = roomStats.totalMicUser
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_room_flow_total_time).text = roomStats.totalMicDuration
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_room_flow_member).text = data.userCnt.toString()
                    binding.layoutRoomFlow.findViewById<TextView>(R.id.tv_room_flow_apply_num).text = data.applyTotal.toString()
                }
            }

            // 公会流水
            if (pageType == 11) {
                val orgStats = data.orgStats
                if (!guildFlowLoaded) {
                    guildStartTimeView?.text = orgStats.startDayTime
                    guildEndTimeView?.text = orgStats.endDayTime
                    binding.layoutGuildFlow.findViewById<TextView>(R.id.tv_total_guild_flow).text = orgStats.totalIncome
                    binding.layoutGuildFlow.findViewById<TextView>(R.id.tv_normal_total_income).text = orgStats.normalTotalIncome
                    binding.layoutGuildFlow.findViewById<TextView>(R.id.tv_up_mic_num).text = orgStats.totalMicUser
                }
            }
        }
    }

    /**
     * Only toggles visibility and click listeners; data is filled separately by updateMineInfo,
     * and the two can run in either order.
     */
    private fun updateTabLayout() {
        when (tabIndex) {
            0 -> {
                if (hasOrg == 1) {
                    binding?.apply {
                        llGuildInfo.visible()
                        // With hasOrg 1, info is shown only once a bean exists and its orgId is
                        // not "0"; before the first response it stays hidden.
                        if (orgMineBean == null) {
                            llGuildInfo.gone()
                        }
                        orgMineBean?.let {
                            if (it.orgId != "0") {
                                llGuildInfo.visible()
                            } else {
                                llGuildInfo.gone()
                            }
                        }
                        layoutPersonalFlow.visible()
                        llMyGuildManager.gone()
                        myRoomText.setTextColor(
                            ContextCompat.getColor(
                                this@MyGuildActivity,
                                R.color.wanyu_color_8c7aff
                            )
                        )
                        myRoomText.setOnClickListener { onViewClick(it.id) }
                    }
                } else {
                    binding?.apply {
                        llGuildInfo.gone()
                        llGuildNotice.gone()
                        layoutPersonalFlow.gone()
                    }
                }
            }

            // Tab 1 always shows the organization panel and hides the room and personal panels,
            // whatever hasOrg is.
            1 -> {
                binding?.apply {
                    llGuildInfo.visible()
                    llGuildIntro.visible()
                    llMyRoom.gone()
                    llMyGuildManager.visible()
                    layoutGuildFlow.visible()

                    layoutRoomFlow.gone()
                    layoutPersonalFlow.gone()
                }
            }

            // On tab 2 the room and personal panels are shown whether or not hasOrg is 1; the join
            // button and its listener are set up only when hasOrg is not 1.
            2 -> {
                if (hasOrg == 1) {
                    binding?.apply {
                        llGuildInfo.visible()
                        llMyGuildManager.gone()
                        
                        // 设置房间名称样式
                        myRoomText.setTextColor(
                            ContextCompat.getColor(this@MyGuildActivity,R.color.wanyu_color_8c7aff)
                        )
                        myRoomText.setOnClickListener { onViewClick(it.id) }
                    }
                } else {
                    // 未加入公会：显示加入公会按钮
                    binding?.apply {
                        llGuildInfo.gone()
                        llGuildNotice.gone()
                        llMyGuildManager.gone()
                        tvJoinGuild.visible()
                        tvJoinGuild.setOnClickListener { onViewClick(it.id) }
                    }
                }
                // 显示房间流水和个人流水
                binding?.apply {
                    layoutRoomFlow.visible()
                    layoutPersonalFlow.visible()
                }
            }
        }
    }

    /**
     * The parameter shadows the field and means a panel index instead: 0 organization, 1 room, 2
     * personal, the same numbering showDatePicker uses. Dates come straight from the panel's text
     * views, so a view that was never bound sends "null". Each call observes a fresh LiveData, and
     * the matching loaded flag is set once a response comes in.
     */
    private fun searchStats(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                // Skipped until a summary has supplied orgId.
                orgMineBean?.orgId?.let {
                    guildViewModel.queryOrgDayStats(
                        it,
                        guildStartTimeView?.text.toString(),
                        guildEndTimeView?.text.toString()
                    ).observe(this, object : IStateObserver<OrgDayStatsBean>() {
                        override fun onDataChange(data: OrgDayStatsBean?) {
                            super.onDataChange(data)
                            binding?.layoutGuildFlow?.apply {
                                data?.let {
                                    findViewById<TextView>(R.id.tv_total_guild_flow).text = it.totalIncome
                                    findViewById<TextView>(R.id.tv_up_mic_num).text = it.totalMicUser
                                    findViewById<TextView>(R.id.tv_normal_total_income).text = it.normalTotalIncome
                                }
                            }
                            guildFlowLoaded = true
                        }
                    })
                }
            }

            1 -> {
                // Queries by the settled room id from the summary, so nothing is sent before the
                // first response.
                orgMineBean?.settleRoomId?.let {
                    guildViewModel.queryRoomDayStats(
                        it,
                        roomStartTimeView?.text.toString(),
                        roomEndTimeView?.text.toString()
                    ).observe(this, object : IStateObserver<RoomDayStats>() {
                        override fun onDataChange(data: RoomDayStats?) {
                            super.onDataChange(data)
                            binding?.layoutRoomFlow?.apply {
                                data?.let {
                                    findViewById<TextView>(R.id.tv_total_room_flow).text = it.totalIncome
                                    findViewById<TextView>(R.id.tv_room_flow_mic_num).text = it.totalMicUser
                                    findViewById<TextView>(R.id.tv_room_flow_total_time).text = it.totalMicDuration
                                    findViewById<TextView>(R.id.tv_room_normal_total_income).text = it.normalTotalIncome
                                }
                            }
                            roomFlowLoaded = true
                        }
                    })
                }
            }

            2 -> {
                // Needs no summary: the id comes from AppPrefs, so this search works even if
                // orgMineBean is still null.
                guildViewModel.queryRoomUserDayStats(
                    AppPrefs.getUserId(),
                    personalStartTimeView?.text.toString(),
                    personalEndTimeView?.text.toString()
                ).observe(this, object : IStateObserver<RoomUserDayStats>() {
                    override fun onDataChange(data: RoomUserDayStats?) {
                        super.onDataChange(data)
                        binding?.let { binding ->
                            binding.layoutPersonalFlow.apply {
                                data?.let {
                                    findViewById<TextView>(R.id.tv_total_personal_flow).text = it.totalIncome
                                    findViewById<TextView>(R.id.tv_personal_flow_up_mic_num).text = it.totalMicDuration
                                }
                            }
                            // Unlike the other two panels, the flag is set only while binding is
                            // still non-null.
                            personalFlowLoaded = true
                        }
                    }
                })
            }
        }
    }

    /**
     * All three calendars start at the current time. The range start is moved back one month, so
     * the picker allows the previous month up to today, with today preselected. For example, on
     * the 15th the earliest day is the 15th of the previous month. Calendar.add clamps the day to
     * the target month's length.
     */
    private fun showDatePicker(viewType: Int, isStart: Boolean) {
        val selectedDate = Calendar.getInstance().apply {
            time = TimeUtils.getNowDate()
        }
        val selectableRangeStart = Calendar.getInstance().apply{
            time = TimeUtils.getNowDate()
        }
        val selectableRangeEnd = Calendar.getInstance().apply{
            time = TimeUtils.getNowDate()
        }

        if(isStart){
            selectableRangeStart.add(Calendar.MONTH, -1)
        } else {
            selectableRangeStart.add(Calendar.MONTH, -1)
        }
        CalendarPickerBuilder(this) { date, _ ->
            val formattedDate = DateUtils.formatTime(date.time, "yyyy-MM-dd")
            // viewType picks the panel with the same 0/1/2 numbering as searchStats; any other
            // value drops the chosen date.
            when (viewType) {
                0 -> if (isStart) {
                    guildStartTimeView?.text = formattedDate
                } else {
                    guildEndTimeView?.text = formattedDate
                }
                1 -> if (isStart) {
                    roomStartTimeView?.text = formattedDate
                } else {
                    roomEndTimeView?.text = formattedDate
                }
                2 -> if (isStart) {
                    personalStartTimeView?.text = formattedDate
                } else {
                    personalEndTimeView?.text = formattedDate
                }
            }
        }
            .setTitle("选择日期")
            .setDateRange(selectableRangeStart, selectableRangeEnd)
            .setSelectedDate(selectedDate)
            .setMaxCount(ContextCompat.getColor(this,R.color.font_color_level_1))
            .build()
            .show()
    }

    /**
     * The result arrives only through the orgMine observer registered in initData, which must
     * already be in place.
     */
    private fun requestMineData() {
        guildViewModel.refreshMineOrg()
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.ll_guild_room -> GuildRoomActivity.start(this)
            // Organization-level member and apply rows pass an empty string, while the room-level
            // rows below pass settleRoomId and do nothing until a summary is loaded.
            R.id.ll_guild_member -> GuildMemberActivity.start(this, "")
            R.id.ll_room_member -> orgMineBean?.let {
                GuildMemberActivity.start(this, it.settleRoomId)
            }
            R.id.ll_guild_apply -> GuildApplyActivity.start(this, "")
            R.id.ll_room_apply -> orgMineBean?.let {
                GuildApplyActivity.start(this, it.settleRoomId)
            }
            R.id.ll_guild_info -> {
                // The info screen opens only for pageType values other than 11, 41 and 42.
                if (pageType == 41 || pageType == 42) {
                    return
                }else if (pageType == 11) {
                    return
                }
                GuildInfoActivity.start(this, orgMineBean, pageType)
            }
            // Unlike the info row, this opens the info screen for 41 and 42 too; only pageType 11
            // is blocked.
            R.id.tv_my_room -> {
                if (pageType == 11) {
                    return
                }
                GuildInfoActivity.start(this, orgMineBean, pageType)
            }

            // Date views open the picker for their panel, and search views query that panel with
            // whatever dates are shown.
            R.id.tv_guild_flow_start_time -> showDatePicker(0, true)
            R.id.tv_guild_flow_end_time -> showDatePicker(0, false)
            R.id.tv_room_flow_start_time -> showDatePicker(1, true)
            R.id.tv_room_flow_end_time -> showDatePicker(1, false)
            R.id.tv_personal_flow_start_time -> showDatePicker(2, true)
            R.id.tv_personal_flow_end_time -> showDatePicker(2, false)
            R.id.tv_guild_search -> searchStats(0)
            R.id.tv_room_flow_search -> searchStats(1)
            R.id.tv_personal_flow_search -> searchStats(2)
            R.id.tv_join_guild -> {
                // 申请加入公会
                orgMineBean?.let {
                    // Joining runs only while pageType is still 32; once a response with a non-"0"
                    // orgId switches it to 31, the click does nothing.
                    if (pageType == 32) {
                        GuildRouter.toJoinGuildActivity(it.settleRoomId)
                    }
                }
            }

        }
    }

    companion object
}
