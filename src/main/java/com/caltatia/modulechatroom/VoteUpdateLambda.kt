/*
 * Suspends while updateSeatVotes runs on the main dispatcher, so a coroutine in any context can
 * apply seat votes and post their events on the UI thread.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomVoteData
import com.caltatia.businessbase.network.bean.chatroom.ChatVoteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

suspend fun updateVotes(
    activity: ChatRoomDetailActivity,
    roomSeatVotes: ArrayList<ChatVoteData>,
    chatRoomVoteData: ChatRoomVoteData
) {
    withContext(Dispatchers.Main) {
        updateSeatVotes(activity, roomSeatVotes, chatRoomVoteData)
    }
}
