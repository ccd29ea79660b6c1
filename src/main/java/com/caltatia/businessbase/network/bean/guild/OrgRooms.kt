/*
 * Describes an organisation's room as a BaseBean subclass, pairing the organisation's cover, name
 * and leader with room details, stats, classification and user count.
 */
package com.caltatia.businessbase.network.bean.guild

import com.caltatia.businessbase.network.bean.base.BaseBean
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo

/**
 * Nested stats and classification default to new instances rather than null, and realHotNum is
 * kept as a String, not a number.
 */
data class OrgRooms(
    var creatorId: String = "",
    var orgCover: String = "",
    var orgId: String = "",
    var orgLeaderUid: String = "",
    var orgName: String = "",
    var roomCover: String = "",
    var roomId: String = "",
    var roomName: String = "",
    var roomStats: RoomStats = RoomStats(),
    var roomClassify: RoomClassifyVo = RoomClassifyVo(),
    var roomUserCnt: Int = 0,
    var state: Int = 0,
    var classifyId: String = "",
    var classify: String = "",
    var realHotNum: String = "",
) : BaseBean()
