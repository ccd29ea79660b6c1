/*
 * Holds one floating screen message: the user's avatar source, uid and username, a room id, a
 * content string and a list of styled event texts. Each event pairs a text with a colour string,
 * and the class only stores these values.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class XJXHGameFloatScreenData extends BaseBean {
    /**
     * events : [{"eventTxt":"恭喜钦点！","txtColor":"F6393E"}]
     * roomId : 6693161
     */

    private String avatarSrc;
    private String content;
    private String roomId;
    private String uid;
    private String username;
    /**
     * Null until set; no empty list is supplied as a default, so code iterating events should
     * check for null.
     */
    private List<EventsBean> events;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getContent() {
        return content;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Unlike the nested beans in the other files, this one extends BaseBean.
     */
    public static class EventsBean extends BaseBean {
        /**
         * eventTxt : 恭喜钦点！
         * txtColor : F6393E
         */

        private String eventTxt;
        /**
         * The sample colour is six hex digits with no leading # sign, so code that needs a
         * prefixed colour string must add it.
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
