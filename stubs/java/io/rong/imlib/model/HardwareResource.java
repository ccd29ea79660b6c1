// Stand-in for RongCloud IMLib io.rong.imlib.model.HardwareResource (the IM SDK is not served).
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType {
        AUDIO, VIDEO
    }
}
