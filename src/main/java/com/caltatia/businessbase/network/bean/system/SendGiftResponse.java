/*
 * Holds the result of sending a gift: the coin and diamond balances afterwards, a lucky-prize
 * flag, a win count, an optional time and a tip text.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SendGiftResponse extends BaseBean {

    /**
     * coinBalance : 990
     * diamondBalance : 10
     */
    private double diamondBalance;
    private double coinBalance;
    private int hasLuckBigPrize;
    /**
     * Boxed Long, so getTime can return null. Unboxing it to long without a null check throws
     * NullPointerException.
     */
    private Long time;
    private String tip;
    private int winTimes;

    public double getCoinBalance() {
        return coinBalance;
    }

    public double getDiamondBalance() {
        return diamondBalance;
    }

    public int getHasLuckBigPrize() {
        return hasLuckBigPrize;
    }

    public Long getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public int getWinTimes() {
        return winTimes;
    }

    /**
     * Takes a long, but the field is a double, so Java widens the argument. For example, 990 is
     * stored and read back as 990.0. setDiamondBalance below works the same way.
     */
    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setDiamondBalance(long diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    public void setHasLuckBigPrize(int hasLuckBigPrize) {
        this.hasLuckBigPrize = hasLuckBigPrize;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setWinTimes(int winTimes) {
        this.winTimes = winTimes;
    }

    @Override
    public String toString() {
        // Prints only the two balances. hasLuckBigPrize, time, tip and winTimes are left out of
        // the string.
        return "SendGiftResponse{" + "diamondBalance=" + diamondBalance + ", coinBalance=" + coinBalance + '}';
    }
}
