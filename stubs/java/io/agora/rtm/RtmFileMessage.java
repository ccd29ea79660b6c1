// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmFileMessage.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
}
