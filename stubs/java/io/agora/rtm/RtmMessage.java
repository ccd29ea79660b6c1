// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmMessage (a text message).
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
