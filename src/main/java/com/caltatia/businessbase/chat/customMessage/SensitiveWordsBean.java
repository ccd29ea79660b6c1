/*
 * Holds a sensitive-word notice as nested beans: four String ids, a numeric msgType, and a tipData
 * block with a content text and a list of events. Each event carries a navigation string, a text,
 * a boxed type code and a string-to-string params map. The classes only store values, through
 * getters and setters.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 敏感字
 */
public class SensitiveWordsBean extends BaseBean {
    /**
     * targetId :
     * tipData : {"events":[{"eventNavigate":"","eventTxt":"","eventType":0,"params":{}}],"content":""}
     * uid :
     * clanId :
     * msgType : 1
     * messageId :
     */

    private String targetId;
    private TipDataBean tipData;
    private String uid;
    private String clanId;
    /**
     * A primitive, so it reads 0 when never set, while eventType below is boxed and stays null.
     */
    private int msgType;
    private String messageId;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public TipDataBean getTipData() {
        return tipData;
    }

    public void setTipData(TipDataBean tipData) {
        this.tipData = tipData;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClanId() {
        return clanId;
    }

    public void setClanId(String clanId) {
        this.clanId = clanId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * A separate type from QuestionTipsBean.TipDataBean: it has no questContent or targetContent,
     * and its events add params.
     */
    public static class TipDataBean extends BaseBean {
        /**
         * events : [{"eventNavigate":"","eventTxt":"","eventType":0,"params":{}}]
         * content :
         */

        private String content;
        /**
         * Stored as given and null until set.
         */
        private List<EventsBean> events;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        public static class EventsBean extends BaseBean {
            /**
             * eventNavigate :
             * eventTxt :
             * eventType : 0
             * params : {}
             */

            private String eventNavigate;
            private String eventTxt;
            private Integer eventType;
            /**
             * Declared as HashMap rather than Map, so any setter argument must be a HashMap; the
             * reference is stored directly by setParams.
             */
            private HashMap<String, String> params;

            public String getEventNavigate() {
                return eventNavigate;
            }

            public void setEventNavigate(String eventNavigate) {
                this.eventNavigate = eventNavigate;
            }

            public String getEventTxt() {
                return eventTxt;
            }

            public void setEventTxt(String eventTxt) {
                this.eventTxt = eventTxt;
            }

            public Integer getEventType() {
                return eventType;
            }

            public void setEventType(Integer eventType) {
                this.eventType = eventType;
            }

            public HashMap<String, String> getParams() {
                return params;
            }

            public void setParams(HashMap<String, String> params) {
                this.params = params;
            }
        }
    }
}
