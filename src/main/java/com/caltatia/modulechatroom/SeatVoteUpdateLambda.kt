/*
 * Copies a round of vote results onto the users in the room's seats and announces each seat's
 * change. For an entry whose seat index is 0 to 7, the seated user gets the entry's formatted
 * count. The user's vote status comes from the entry when the room status is positive and from the
 * room otherwise. An event is posted for every entry, including out-of-range indexes or empty
 * seats, where it carries a null user.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomVoteData
import com.caltatia.businessbase.network.bean.chatroom.ChatVoteData
import java.util.ArrayList

fun updateSeatVotes(
    activity: ChatRoomDetailActivity,
    roomSeatVotes: ArrayList<ChatVoteData>,
    chatRoomVoteData: ChatRoomVoteData
) {
    val count: Int = roomSeatVotes.size
    for (i in 0 until count) {
        val vote: ChatVoteData = roomSeatVotes.get(i)
        val seatIndex = vote.seatIndex
        if (seatIndex != 8 && seatIndex >= 0 && (seatIndex <= 7)) {
            val vo = activity.findSeatVo(seatIndex)
            val userInfo: ChatRoomSeatUserInfo? = vo?.userInfo
            if (userInfo != null) {
                userInfo.voteStatus = chatRoomVoteData.status
                userInfo.voteNumFormat = vote.voteNumFormat
                // For example, room status 2 with entry status 1 gives 1, while room status 0
                // gives 0 whatever the entry holds.
                if (chatRoomVoteData.status > 0) {
                    userInfo.voteStatus = vote.voteStatus
                } else {
                    userInfo.voteStatus = chatRoomVoteData.status
                }
            }
        }
        val seatVo = activity.findSeatVo(seatIndex)
        val seatUserInfo = seatVo?.userInfo
        BusUtils.getDefault()
            .eventBusPost(ChatRoomEvent.ChatRoomSeatVoteUpdateEvent(seatIndex, seatUserInfo))
    }
}
