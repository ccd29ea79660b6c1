// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ScrollEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class ScrollEvent implements PageEvent {
    private final int position;

    public ScrollEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
