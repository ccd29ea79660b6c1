/*
 * Groups five widget configurations, each a static nested bean, into one container with a getter
 * and setter per widget. The nested beans hold only boxed values, so any of them and any of their
 * fields can be null. DayRechargeGiftBean and FirstRechargeGiftBean declare the same two fields
 * yet are separate types, so one cannot be passed where the other is expected. Because the nested
 * classes are static, they can be created without an outer RoomWidgetConfigBean instance.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomWidgetConfigBean extends BaseBean {


    /**
     * Each nested bean stays null when its section is missing, so callers must null-check the
     * widget before reading its flags.
     */
    private BowlWidgetBean bowlWidget;
    private DayRechargeGiftBean dayRechargeGift;
    private FirstRechargeGiftBean firstRechargeGift;
    private GameBean game;
    private RoomConfBean roomConf;

    public BowlWidgetBean getBowlWidget() {
        return bowlWidget;
    }

    public void setBowlWidget(BowlWidgetBean bowlWidget) {
        this.bowlWidget = bowlWidget;
    }

    public DayRechargeGiftBean getDayRechargeGift() {
        return dayRechargeGift;
    }

    public void setDayRechargeGift(DayRechargeGiftBean dayRechargeGift) {
        this.dayRechargeGift = dayRechargeGift;
    }

    public FirstRechargeGiftBean getFirstRechargeGift() {
        return firstRechargeGift;
    }

    public void setFirstRechargeGift(FirstRechargeGiftBean firstRechargeGift) {
        this.firstRechargeGift = firstRechargeGift;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public RoomConfBean getRoomConf() {
        return roomConf;
    }

    public void setRoomConf(RoomConfBean roomConf) {
        this.roomConf = roomConf;
    }

    /**
     * Holds the bowl widget state: four Integer values, a Long countdown, and two strings for a
     * cover source and a jump URL.
     */
    public static class BowlWidgetBean extends BaseBean {

        private Integer canObtain;
        /**
         * countDown is a boxed Long, so it is null until set, and unboxing it for arithmetic
         * throws on null.
         */
        private Long countDown;
        private String coverSrc;
        /**
         * A null Integer flag is distinct from 0, and a check such as getIsEnabled() == 1 unboxes
         * the value and throws NullPointerException when it is null.
         */
        private Integer isEnabled;
        private Integer isObtain;
        private Integer isSign;
        /**
         * jumpUrl is stored as an unparsed string, and nothing here checks that it is well formed.
         */
        private String jumpUrl;

        public Integer getCanObtain() {
            return canObtain;
        }

        public void setCanObtain(Integer canObtain) {
            this.canObtain = canObtain;
        }

        public Long getCountDown() {
            return countDown;
        }

        public void setCountDown(Long countDown) {
            this.countDown = countDown;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public Integer getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(Integer isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Integer getIsObtain() {
            return isObtain;
        }

        public void setIsObtain(Integer isObtain) {
            this.isObtain = isObtain;
        }

        public Integer getIsSign() {
            return isSign;
        }

        public void setIsSign(Integer isSign) {
            this.isSign = isSign;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    /**
     * Holds two Integer values, canTake and isEnabled, both null until set.
     */
    public static class DayRechargeGiftBean extends BaseBean {
        private Integer canTake;
        private Integer isEnabled;

        public Integer getCanTake() {
            return canTake;
        }

        public void setCanTake(Integer canTake) {
            this.canTake = canTake;
        }

        public Integer getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(Integer isEnabled) {
            this.isEnabled = isEnabled;
        }
    }


    /**
     * Has the same two fields as DayRechargeGiftBean but is a distinct type, so a change to one
     * class does not carry over to the other.
     */
    public static class FirstRechargeGiftBean extends BaseBean {

        private Integer canTake;
        private Integer isEnabled;

        public Integer getCanTake() {
            return canTake;
        }

        public void setCanTake(Integer canTake) {
            this.canTake = canTake;
        }

        public Integer getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(Integer isEnabled) {
            this.isEnabled = isEnabled;
        }
    }


    /**
     * Holds a single Integer, gameShowZoo, which is null if the payload omits it.
     */
    public static class GameBean extends BaseBean {

        private Integer gameShowZoo;

        public Integer getGameShowZoo() {
            return gameShowZoo;
        }

        public void setGameShowZoo(Integer gameShowZoo) {
            this.gameShowZoo = gameShowZoo;
        }
    }


    /**
     * Holds a single Integer, selfGiveGiftEnabled, which stays null when unset and must be
     * null-checked before it is unboxed.
     */
    public static class RoomConfBean extends BaseBean {

        private Integer selfGiveGiftEnabled;

        public Integer getSelfGiveGiftEnabled() {
            return selfGiveGiftEnabled;
        }

        public void setSelfGiveGiftEnabled(Integer selfGiveGiftEnabled) {
            this.selfGiveGiftEnabled = selfGiveGiftEnabled;
        }
    }
}
