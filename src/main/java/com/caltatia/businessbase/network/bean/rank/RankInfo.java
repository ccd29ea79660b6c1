/*
 * Describes one ranking entry: the user's profile fields, rank number and value, a gap value, and
 * room fields. It is a plain data holder with no logic or Parcelable support. RankListBean uses
 * this same type both for its list entries and for its separate selfRank entry.
 */
package com.caltatia.businessbase.network.bean.rank;

import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RankInfo extends BaseBean{

    private String avatar;
    private int gender;
    /**
     * rankValue and rankValueFormat are stored independently, and setting one does not update the
     * other. Code that changes the number must also set the display text.
     */
    private long rankValue;
    private String rankValueFormat;
    private int level;
    private String prevUpGapValueFormat;
    private int userType;
    private int charmLevel;
    private String username;
    /**
     * Uses the same raw-and-formatted split as rankValue: prevUpGapValue and prevUpGapValueFormat
     * are separate fields with nothing keeping them in step.
     */
    private long prevUpGapValue;
    private UserNobleVo nobleInfo;
    private UserVip vipInfo;
    /**
     * rankNo is set from outside; nothing here derives it from rankValue or from the entry's
     * position in RankListBean's list.
     */
    private int rankNo;
    /**
     * uid is a long while roomId below is a String, so the two identifiers are stored and passed
     * in different forms.
     */
    private long uid;
    /**
     * roomName, roomCoverSrc and roomId have no initial value, so their getters return null until
     * they are set.
     */
    private String roomName;
    private String roomCoverSrc;
    private String roomId;


    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public long getPrevUpGapValue() {
        return prevUpGapValue;
    }

    public String getPrevUpGapValueFormat() {
        return prevUpGapValueFormat;
    }

    public int getRankNo() {
        return rankNo;
    }

    public long getRankValue() {
        return rankValue;
    }

    public String getRankValueFormat() {
        return rankValueFormat;
    }

    public String getRoomCoverSrc() {
        return roomCoverSrc;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setPrevUpGapValue(long prevUpGapValue) {
        this.prevUpGapValue = prevUpGapValue;
    }

    public void setPrevUpGapValueFormat(String prevUpGapValueFormat) {
        this.prevUpGapValueFormat = prevUpGapValueFormat;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public void setRankValue(long rankValue) {
        this.rankValue = rankValue;
    }

    public void setRankValueFormat(String rankValueFormat) {
        this.rankValueFormat = rankValueFormat;
    }

    public void setRoomCoverSrc(String roomCoverSrc) {
        this.roomCoverSrc = roomCoverSrc;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }
}
