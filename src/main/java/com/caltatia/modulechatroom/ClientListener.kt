/*
 * Receives Agora RTM client-level events: connection-state changes, peer presence, peer text,
 * image and file messages, token expiry, and media transfer progress. Most callbacks have empty
 * bodies. The connection-state and peer-message handlers only build local strings and return
 * without touching any shared state.
 */
package com.caltatia.modulechatroom

import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage

class ClientListener : RtmClientListener {
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        "Connection state changes to $state reason: $reason"
    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }

    override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {
        val data = rtmMessage.text
        // The peer id and the text are joined with no separator, so peer "a" sending "hi" gives
        // "Message received  from ahi".
        val newContent = "Message received  from $peerId$data"
    }


    override fun onTokenExpired() {

    }

    override fun onImageMessageReceivedFromPeer(
        rtmImageMessage: RtmImageMessage,
        s: String
    ) {

    }

    override fun onFileMessageReceivedFromPeer(rtmFileMessage: RtmFileMessage, s: String) {

    }

    override fun onMediaUploadingProgress(
        rtmMediaOperationProgress: RtmMediaOperationProgress,
        l: Long
    ) {

    }

    override fun onMediaDownloadingProgress(
        rtmMediaOperationProgress: RtmMediaOperationProgress,
        l: Long
    ) {

    }
}
