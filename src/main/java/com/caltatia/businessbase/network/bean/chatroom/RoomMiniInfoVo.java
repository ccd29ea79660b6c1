/*
 * Compact room summary: host identity, cover, open and password flags, room code, ID, name and
 * notice, type, a market tag, statistics, the users on mic and online, and a collected flag. It is
 * a plain holder. Each setter stores its argument, and each getter returns it unchanged, with no
 * checks between fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo;

import java.util.List;

public class RoomMiniInfoVo extends BaseBean {


    /**
     * compereUid and roomId are primitive longs, so an unset value reads 0, not null;
     * RoomProfileVo keeps its room ID as a String instead.
     */
    private long compereUid;
    private String compereUsername;
    private String compereAvatarSrc;

    private String coverSrc;
    /**
     * isOpen and isPwd are ints rather than booleans, and both read 0 until set.
     */
    private int isOpen;
    private int isPwd;
    private String roomCode;
    private long roomId;
    private String roomName;
    private String roomNotice;

    private String subtitle;
    private int typeId;
    private String typeName;
    private String marketTag;



    /**
     * The RoomStatisticVo is held as given and is null until set.
     */
    private RoomStatisticVo statistic;

    /**
     * By JavaBeans naming, isCollect() and setCollect() expose a property called collect, while
     * the backing field itself is named isCollect.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * An explicit false, the same value a boolean field would have by default.
     */
    private boolean isCollect = false;


    public String getMarketTag() {
        return marketTag;
    }

    public void setMarketTag(String marketTag) {
        this.marketTag = marketTag;
    }

    /**
     * Both user lists are stored and returned by reference, so changes a caller makes to a
     * returned list show up here.
     */
    private List<RoomOnlineSimpleVo> micUsers;
    private List<RoomOnlineSimpleVo> onlineUsers;

    /**
     * Two separate RoomClassifyVo fields exist: roomClassifyVo, through
     * getRoomClassifyVo/setRoomClassifyVo, and roomClassify, through
     * getRoomClassify/setRoomClassify. Setting one leaves the other untouched, so read through the
     * pair that was filled.
     */
    private RoomClassifyVo roomClassifyVo;

    public RoomClassifyVo getRoomClassify() {
        return roomClassify;
    }

    public void setRoomClassify(RoomClassifyVo roomClassify) {
        this.roomClassify = roomClassify;
    }

    private RoomClassifyVo roomClassify;

    public String getCompereAvatarSrc() {
        return compereAvatarSrc;
    }

    public long getCompereUid() {
        return compereUid;
    }

    public String getCompereUsername() {
        return compereUsername;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public List<RoomOnlineSimpleVo> getMicUsers() {
        return micUsers;
    }

    public List<RoomOnlineSimpleVo> getOnlineUsers() {
        return onlineUsers;
    }

    public RoomClassifyVo getRoomClassifyVo() {
        return roomClassifyVo;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public RoomStatisticVo getStatistic() {
        return statistic;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCompereAvatarSrc(String compereAvatarSrc) {
        this.compereAvatarSrc = compereAvatarSrc;
    }

    public void setCompereUid(long compereUid) {
        this.compereUid = compereUid;
    }

    public void setCompereUsername(String compereUsername) {
        this.compereUsername = compereUsername;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public void setMicUsers(List<RoomOnlineSimpleVo> micUsers) {
        this.micUsers = micUsers;
    }

    public void setOnlineUsers(List<RoomOnlineSimpleVo> onlineUsers) {
        this.onlineUsers = onlineUsers;
    }

    public void setRoomClassifyVo(RoomClassifyVo roomClassifyVo) {
        this.roomClassifyVo = roomClassifyVo;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setStatistic(RoomStatisticVo statistic) {
        this.statistic = statistic;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }




}
