// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ScrollToEndEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent implements PageEvent {
}
