/*
 * Holds an official assistant message and makes these messages sortable by send time. Each message
 * has a title, content, message type, sender id, send time and a list of attached events. Sorting
 * through compareTo orders messages from oldest to newest by sentTime. Each event entry carries a
 * type, a text, a navigation string and a string parameter map.
 */
package com.caltatia.businessbase.network.bean.chat;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.HashMap;
import java.util.List;

public class OfficialAssistantData extends BaseBean implements Comparable<OfficialAssistantData>{

    private String content;
    private String title;
    private Integer msgType;
    private long sentTime;
    private String userId;
    /**
     * The same list reference is stored and returned, so it may be null, and changes made through
     * the getter affect this bean.
     */
    private List<EventsBean> events;

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int compareTo(OfficialAssistantData o) {
        // Long.compare returns -1, 0 or 1 without the overflow a subtraction could hit; for
        // example, sentTime 100 against 250 gives -1, so this message sorts first. A null argument
        // throws NullPointerException.
        return Long.compare(sentTime, o.getSentTime());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public static class EventsBean {

        private Integer eventType;
        private String eventTxt;
        private String eventNavigate;
        /**
         * Declared as HashMap, not Map, so any setter argument must be a HashMap; it is null when
         * never set.
         */
        private HashMap<String,String> params;

        public Integer getEventType() {
            return eventType;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public String getEventTxt() {
            return eventTxt;
        }

        public void setEventTxt(String eventTxt) {
            this.eventTxt = eventTxt;
        }

        public String getEventNavigate() {
            return eventNavigate;
        }

        public void setEventNavigate(String eventNavigate) {
            this.eventNavigate = eventNavigate;
        }

        public HashMap<String,String> getParams() {
            return params;
        }

        public void setParams(HashMap<String,String> params) {
            this.params = params;
        }
    }
}
