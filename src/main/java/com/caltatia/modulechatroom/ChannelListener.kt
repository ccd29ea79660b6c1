/*
 * Receives Agora RTM channel events, such as members joining or leaving, channel, image and file
 * messages, member-count updates and attribute updates. Every callback here has an empty body, so
 * these channel events change no state and trigger no further calls.
 */
package com.caltatia.modulechatroom

import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage

class ChannelListener : RtmChannelListener {
    override fun onMemberJoined(rtmChannelMember: RtmChannelMember) {

    }

    override fun onMemberLeft(rtmChannelMember: RtmChannelMember) {

    }

    override fun onMessageReceived(rtmMessage: RtmMessage, rtmChannelMember: RtmChannelMember) {

    }

    override fun onImageMessageReceived(
        rtmImageMessage: RtmImageMessage,
        rtmChannelMember: RtmChannelMember
    ) {

    }

    override fun onFileMessageReceived(
        rtmFileMessage: RtmFileMessage,
        rtmChannelMember: RtmChannelMember
    ) {

    }

    override fun onMemberCountUpdated(i: Int) {

    }

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }
}
