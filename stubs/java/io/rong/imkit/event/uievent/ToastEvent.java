// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ToastEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class ToastEvent implements PageEvent {
    private final String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
