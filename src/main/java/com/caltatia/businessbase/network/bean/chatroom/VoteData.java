/*
 * Holds a vote target as a seat index and a target uid.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VoteData extends BaseBean {
    /**
     * seatIndex : 3
     * targetUid : 1
     */

    private int seatIndex;
    /**
     * targetUid is text and seatIndex an int that defaults to 0, matching the same pair in
     * UpdateAndDownSeatRequest.
     */
    private String targetUid;

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }



    /**
     * Prints both fields; a null targetUid shows as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "VoteData{" +
                "seatIndex=" + seatIndex +
                ", targetUid='" + targetUid + '\'' +
                '}';
    }
}
