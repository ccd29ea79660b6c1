package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomVoteData
import com.caltatia.businessbase.network.bean.chatroom.ChatVoteData
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import java.util.ArrayList

suspend fun updateVotes(
    activity: ChatRoomDetailActivity,
    roomSeatVotes: ArrayList<ChatVoteData>,
    chatRoomVoteData: ChatRoomVoteData
) {
    // This suspends until updateSeatVotes has finished on the provided dispatcher.
    CoroutineLauncher.withContext(CoroutineDispatchers.provide()) {
        updateSeatVotes(activity, roomSeatVotes, chatRoomVoteData)
    }
}
