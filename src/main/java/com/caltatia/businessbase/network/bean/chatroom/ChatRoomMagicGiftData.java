/*
 * Holds a content string and an ordered list of event entries, each made of a text and a color
 * string. EventsBean is a static nested class, so it can be created and filled without an outer
 * instance.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class ChatRoomMagicGiftData extends BaseBean {
    private String content;
    /**
     * events is null until set, so check it for null before iterating.
     */
    private List<EventsBean> events;

    public String getContent() {
        return content;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public static class EventsBean {
        private String eventTxt;
        /**
         * txtColor is kept as raw text, and nothing here checks its format.
         */
        private String txtColor;

        public String getEventTxt() {
            return eventTxt;
        }

        public String getTxtColor() {
            return txtColor;
        }

        public void setEventTxt(String eventTxt) {
            this.eventTxt = eventTxt;
        }

        public void setTxtColor(String txtColor) {
            this.txtColor = txtColor;
        }
    }
}
