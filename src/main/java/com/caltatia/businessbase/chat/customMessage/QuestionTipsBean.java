/*
 * Describes a question-tip payload as nested beans: a top-level uid and targetId, a tipData block
 * with display texts, and a list of events. Each event pairs a navigation string, a text and a
 * type code. Each level extends BaseBean and exposes every field through a getter and setter, with
 * no checks or derived values.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class QuestionTipsBean extends BaseBean {

    private String targetId;
    /**
     * Null until set, so callers reading the tip texts need to check it first.
     */
    private TipDataBean tipData;
    private String uid;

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

    /**
     * Groups the tip's three texts with its event list; the list is stored as given and is null
     * when never set.
     */
    public static class TipDataBean extends BaseBean {
        /**
         * targetContent :
         * content : 带时家的温暖呼唤
         * questContent : 新频率
         * events : [{"eventNavigate":"","eventTxt":"","eventType":0},{"eventNavigate":"xq://modifyUserInfo","eventTxt":"{\"selected\":[0],\"reminder\":\"新频率\"}","eventType":5}]
         */

        private String targetContent;
        private String content;
        private String questContent;
        private List<EventsBean> events;

        public String getTargetContent() {
            return targetContent;
        }

        public void setTargetContent(String targetContent) {
            this.targetContent = targetContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQuestContent() {
            return questContent;
        }

        public void setQuestContent(String questContent) {
            this.questContent = questContent;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        /**
         * One action attached to a tip. As the sample above shows, eventTxt may itself hold JSON
         * text, which this bean keeps as an unparsed string.
         */
        public static class EventsBean extends BaseBean {
            /**
             * eventNavigate :
             * eventTxt :
             * eventType : 0
             */

            private String eventNavigate;
            private String eventTxt;
            /**
             * Boxed, so an absent type stays null and can be told apart from a type of 0.
             */
            private Integer eventType;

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
        }
    }
}
