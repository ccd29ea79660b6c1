package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean

/**
 * 公会信息
 */
data class OrgBean(
    var applyEvt: Int = 0, //无操作权限提示信息
    var applyState: Int = 0, //申请状态
    var applyTotal: Int = 0, //申请人数，仅会长和代理会长才有的字段
    var isOrgLeader: Int = 0, //是否为团长，1是，0否
    var leaderUid: Int = 0, //团长UID
    var orgCover: String = "", //公会头像
    var orgId: String = "", //公会ID
    var orgIntro: String = "", //公会简介
    var orgName: String = "", //公会名字
    var orgNotice: String = "", //公会公告
    var roomCnt: Int = 0, //房间数
    var settleRoomCreatorUid: Int = 0,
    var uid: Int = 0, //用户UID
    var userCnt: Int = 0 //会员数
) : BaseBean()
