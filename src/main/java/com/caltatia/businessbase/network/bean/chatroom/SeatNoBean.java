/*
 * Describes one selectable seat by a numeric id, a display string and an int selection flag, all
 * given to the constructor and changeable through setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SeatNoBean extends BaseBean {
    private String seatNo;
    private int seatId;
    /**
     * isSelected is an int flag rather than a boolean, so any non-zero meaning is left to callers.
     */
    private int isSelected;

    /**
     * The parameter order (seatId, seatNo, isSelected) differs from the field order, so check it
     * when calling. Because this is the only constructor, Java adds no no-argument constructor.
     */
    public SeatNoBean(int seatId, String seatNo, int isSelected) {
        this.isSelected = isSelected;
        this.seatNo = seatNo;
        this.seatId = seatId;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public int getSeatId() {
        return seatId;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }
}
