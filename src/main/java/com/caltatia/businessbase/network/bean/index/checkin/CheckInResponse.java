/*
 * Holds one check-in response as plain fields: several int counters and a flag, an optional reward
 * item, and a list of per-entry records. Each nested type extends BaseBean, as the outer class
 * does. Callers fill the fields through the setters and read them through the getters. No method
 * derives one value from another, so totals, streaks and the list are kept only as they were
 * supplied.
 */
package com.caltatia.businessbase.network.bean.index.checkin;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class CheckInResponse extends BaseBean {

    /**
     * Stored as an int rather than a boolean, so any integer is accepted without a check; it reads
     * as 0 until it is set.
     */
    private int canCheckIn;
    private int continuousDays;
    private int currentRewards;
    /**
     * Null until setGoodsReward is called; the getter returns that same nested object rather than
     * a copy.
     */
    private GoodsReward goodsReward;
    private int totalDays;
    private int totalRewards;
    /**
     * Null until set. The setter keeps the caller's list reference and the getter returns it, so
     * any change made to that list later also changes what this response holds.
     */
    private List<CheckInListBean> checkInList;

    public int getCanCheckIn() {
        return canCheckIn;
    }

    public List<CheckInListBean> getCheckInList() {
        return checkInList;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public int getCurrentRewards() {
        return currentRewards;
    }

    public GoodsReward getGoodsReward() {
        return goodsReward;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setCanCheckIn(int canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCheckInList(List<CheckInListBean> checkInList) {
        this.checkInList = checkInList;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public void setCurrentRewards(int currentRewards) {
        this.currentRewards = currentRewards;
    }

    public void setGoodsReward(GoodsReward goodsReward) {
        this.goodsReward = goodsReward;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    public static class GoodsReward extends BaseBean {

        private String iconSrc;
        /**
         * A long, so ids beyond the int range fit; it reads as 0 until it is set.
         */
        private long id;
        private String title;

        public String getIconSrc() {
            return iconSrc;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class CheckInListBean extends BaseBean {

        /**
         * An int flag like canCheckIn: it defaults to 0 and takes any value without a check.
         */
        private int isCheckIn;
        private int rewards;
        private int signNum;

        public int getIsCheckIn() {
            return isCheckIn;
        }

        public int getRewards() {
            return rewards;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setIsCheckIn(int isCheckIn) {
            this.isCheckIn = isCheckIn;
        }

        public void setRewards(int rewards) {
            this.rewards = rewards;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }
    }
}
