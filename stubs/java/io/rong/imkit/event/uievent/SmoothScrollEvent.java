// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.SmoothScrollEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class SmoothScrollEvent implements PageEvent {
    private final int position;

    public SmoothScrollEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
