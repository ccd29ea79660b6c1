/*
 * Models a room event that pairs a room id and an animation source with two user records, minUser
 * and maxUser. Each user record is its own nested bean holding a uid, an avatar source and a
 * username. The nested beans are held by reference, and the outer toString calls their toString to
 * print them inline, or prints null when one is unset. The JSON sample above the fields shows the
 * expected shape.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatHeartRoomGiftBean extends BaseBean {

    /**
     * roomId : 8888
     * animationSrc : xxxxxx
     * minUser : {"uid":"123","avatarSrc":"xxx","username":"我是谁"}
     * maxUser : {"uid":"234","avatarSrc":"xxx","username":"你是谁"}
     */

    private String roomId;
    /**
     * Printed in single quotes by toString, so an unset value shows as animationSrc='null'.
     */
    private String animationSrc;
    /**
     * The two user fields have different nested types that hold identical fields, so a MinUserBean
     * cannot be assigned to maxUser or the reverse.
     */
    private MinUserBean minUser;
    private MaxUserBean maxUser;

    public String getAnimationSrc() {
        return animationSrc;
    }

    public MaxUserBean getMaxUser() {
        return maxUser;
    }

    public MinUserBean getMinUser() {
        return minUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setMaxUser(MaxUserBean maxUser) {
        this.maxUser = maxUser;
    }

    public void setMinUser(MinUserBean minUser) {
        this.minUser = minUser;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    /**
     * Traced with the sample values and no users set, this produces
     * ChatHeartRoomGiftBean{roomId='8888', animationSrc='xxxxxx', minUser=null, maxUser=null}.
     */
    @Override
    public String toString() {
        return "ChatHeartRoomGiftBean{" +
                "roomId='" + roomId + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", minUser=" + minUser +
                ", maxUser=" + maxUser +
                '}';
    }

    /**
     * A static nested class, so it can be created on its own without an outer
     * ChatHeartRoomGiftBean instance.
     */
    public static class MinUserBean extends BaseBean {
        /**
         * uid : 123
         * avatarSrc : xxx
         * username : 我是谁
         */

        private String uid;
        private String avatarSrc;
        private String username;

        public String getAvatarSrc() {
            return avatarSrc;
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

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * All three strings are wrapped in single quotes, so a missing username prints as
         * username='null' and not as a bare null.
         */
        @Override
        public String toString() {
            return "MinUserBean{" +
                    "uid='" + uid + '\'' +
                    ", avatarSrc='" + avatarSrc + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }

    /**
     * Has the same fields and behaviour as MinUserBean but is a separate type, so a change to one
     * does not carry over to the other.
     */
    public static class MaxUserBean extends BaseBean {
        /**
         * uid : 234
         * avatarSrc : xxx
         * username : 你是谁
         */

        private String uid;
        private String avatarSrc;
        private String username;

        public String getAvatarSrc() {
            return avatarSrc;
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

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "MaxUserBean{" +
                    "uid='" + uid + '\'' +
                    ", avatarSrc='" + avatarSrc + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
