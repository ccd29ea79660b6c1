// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ShowWarningDialogEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class ShowWarningDialogEvent implements PageEvent {
    private final String message;

    public ShowWarningDialogEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
