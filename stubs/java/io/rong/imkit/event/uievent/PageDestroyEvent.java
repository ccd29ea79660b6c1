// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.PageDestroyEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

public class PageDestroyEvent implements PageEvent {
}
