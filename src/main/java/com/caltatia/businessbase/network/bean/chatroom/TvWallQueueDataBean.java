/*
 * Describes one queued screen item: a gift or event with its name, icon, count and stock id, two
 * user records, optional noble and red-bag details, and timing values. Each field only passes
 * through a getter and setter, so which fields are filled for a given type is decided where
 * instances are built or read. The same UserInfoBean shape is reused for both userInfo and
 * toUserInfo.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * <p>Description:大屏推送至前端的数据
 */

public class TvWallQueueDataBean extends BaseBean {

    /**
     * count : 1
     * giftName : 星球队长G2
     * stockId : 112233
     * type : tvScreen
     */

    private Long showTime;
    /**
     * Starts at 0 on every new instance and, as a primitive int, is never null; only
     * setIsFirstShow changes it.
     */
    private int isFirstShow = 0;
    /**
     * Count is text, as in the sample "1", not a number; parse it before comparing or adding.
     */
    private String count;
    private String giftIcon;
    private String giftName;
    /**
     * A string rather than a boolean, so callers compare its text; no value is interpreted here.
     */
    private String hasLock;
    /**
     * Noble details use UserNobleVo from the account package; it and redbagInfo stay null unless
     * set.
     */
    private UserNobleVo nobleInfo;
    private RedbagInfoBean redbagInfo;
    private String stockId;
    /**
     * showTime and countDown are boxed Long values, so both can be null and must be checked before
     * unboxing to long.
     */
    private Long countDown;
    private String type;
    /**
     * Both user records share the UserInfoBean type but are independent objects; setting one does
     * not touch the other.
     */
    private UserInfoBean toUserInfo;

    private UserInfoBean userInfo;


    public String getCount() {
        return count;
    }

    public Long getCountDown() {
        return countDown;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getHasLock() {
        return hasLock;
    }

    public int getIsFirstShow() {
        return isFirstShow;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public RedbagInfoBean getRedbagInfo() {
        return redbagInfo;
    }

    public Long getShowTime() {
        return showTime;
    }

    public String getStockId() {
        return stockId;
    }

    public UserInfoBean getToUserInfo() {
        return toUserInfo;
    }

    public String getType() {
        return type;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountDown(Long countDown) {
        this.countDown = countDown;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setHasLock(String hasLock) {
        this.hasLock = hasLock;
    }

    public void setIsFirstShow(int isFirstShow) {
        this.isFirstShow = isFirstShow;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setRedbagInfo(RedbagInfoBean redbagInfo) {
        this.redbagInfo = redbagInfo;
    }

    public void setShowTime(Long showTime) {
        this.showTime = showTime;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setToUserInfo(UserInfoBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A plain nested holder that, unlike the outer class, does not extend BaseBean; its uid is a
     * String, while UserAvatarVo keeps uid as a long.
     */
    public static class UserInfoBean {
        /**
         * gender : 1
         */

        private String avatarSrc;
        /**
         * Primitive int, so a missing gender reads as 0, the same as an explicit 0.
         */
        private int gender;
        private String uid;
        private String username;

        public String getAvatarSrc() {
            return avatarSrc;
        }

        public int getGender() {
            return gender;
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

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Red-bag details kept entirely as strings, including diamonds and roomId, so any numeric use
     * needs parsing first.
     */
    public static class RedbagInfoBean {

        private String diamonds;
        private String roomId;
        private String roomName;

        public String getDiamonds() {
            return diamonds;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

    }
}
