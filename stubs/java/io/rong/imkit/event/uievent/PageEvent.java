// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.PageEvent (the IM kit is not served): an event for the conversation screen.
package io.rong.imkit.event.uievent;

public interface PageEvent {
}
