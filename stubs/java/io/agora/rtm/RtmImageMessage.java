// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmImageMessage.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
}
