/*
 * Describes a single wallet transaction: its title, summary, related user, balance and change
 * amount, and its time both as text and as a number. Instances fill the recordList of
 * WalletRecordResponse.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class WalletRecordItemResponse extends BaseBean {

    /**
     * Balance and updateNum are Strings, so this class does no arithmetic on them.
     */
    private String balance;
    private String summary;
    private String targetUid;
    /**
     * A text form of the time, stored separately from timestamp; the class does not keep the two
     * in sync.
     */
    private String timeStr;
    /**
     * A boxed Long, so it can be null, and unboxing it into a long throws NullPointerException.
     */
    private Long timestamp;
    private String title;
    private String updateNum;

    public String getBalance() {
        return balance;
    }

    public String getSummary() {
        return summary;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }
}
