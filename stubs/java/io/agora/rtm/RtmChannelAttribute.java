// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmChannelAttribute.
package io.agora.rtm;

public class RtmChannelAttribute {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
