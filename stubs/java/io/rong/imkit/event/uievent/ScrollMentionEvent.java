// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ScrollMentionEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class ScrollMentionEvent implements PageEvent {
}
