/*
 * Describes one gift send for the gift queue: the gift, its recipient or recipients, the sender,
 * counts, group data and lucky-prize results. These fields are added to the time, index and
 * priority kept by GiftQueueItem, and the class fills in the queue entry's getters and setters.
 * One constructor takes a single recipient id and the other a list of ids. Setters fill the
 * remaining fields afterwards, and setGiftVo can also override the stay time.
 */
package com.caltatia.businessbase.widget.gift.helper;

import com.caltatia.businessbase.network.bean.system.GiftVo;

import java.util.ArrayList;

/**
 * A clone keeps the same groupSuffix and shares the userIds list and the GiftVo with its source,
 * because the copy is shallow.
 */
public class GiftSendBean extends GiftQueueItem {

    private String userId;
    private ArrayList<String> userIds;
    private long giftId;
    private String userName;
    private String giftName;
    private String giftImg;
    private long giftStayTime;
    /**
     * Starts at 1, so a send counts as one until setGiftSendSize changes it.
     */
    private int giftSendSize = 1;
    private GiftVo giftVo;
    private int sceneType;
    private int isFromPack;//是否从礼包送出
    private int giftType;
    private int allMic;
    private String fromAvatar;
    private String fromName;
    private String fromUid;
    /**
     * The group is an empty string and the group state is 0 until setGroup and setGroupState are
     * called.
     */
    private String group = "";
    private int groupState = 0;
    private int winTimes = 0;
    private int hasLuckBigPrize = 0; //是否送出了幸运大奖
    private long newsId;
    private int giftNum;
    private int prevCount; // 更新前的数量 (read by SelfSendGiftAnimalView when a combo grows)
    /**
     * Set when the bean is made, so the group key of one send stays apart from earlier sends.
     */
    private final String groupSuffix = String.valueOf(System.currentTimeMillis());

    @Override
    public long getGiftId() {
        return giftId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setGiftSendSize(int giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    @Override
    public long getGiftStayTime() {
        return giftStayTime;
    }

    public int getAllMic() {
        return allMic;
    }

    @Override
    public int getGiftSendSize() {
        return giftSendSize;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    /**
     * Returns the same giftId as getGiftId.
     */
    public long getSentGiftId() {
        return giftId;
    }

    public int getGroupState() {
        return groupState;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGroup() {
        return group;
    }

    public int getIsFromPack() {
        return isFromPack;
    }

    public long getNewsId() {
        return newsId;
    }

    public ArrayList<String> getUserIds() {
        return userIds;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getUserName() {
        return userName;
    }

    public GiftVo getGiftVo() {
        return giftVo;
    }

    public void setFromUid(String uid) {
        fromUid = uid;
    }

    public void setAllMic(int allMic) {
        this.allMic = allMic;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setIsFromPack(int i) {
        isFromPack = i;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setGiftVo(GiftVo giftVo) {
        this.giftVo = giftVo;
        // Goods type 7 overrides any stay time passed to the constructor: a bean built with 3000
        // becomes 5000, while other types keep 3000. The GiftVo must not be null, because its type
        // is read here.
        if (giftVo.getGoodsType() == 7) {
            this.giftStayTime = 5000;
        }
    }

    public GiftSendBean() {

    }

    /**
     * Single-recipient form: userIds stays null, and isFromPack and giftType are set to 0.
     */
    public GiftSendBean(String userId, long giftId, String userName, String giftName, String giftImg, long giftStayTime) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
        this.isFromPack = 0;
        this.giftType = 0;
    }

    /**
     * Multi-recipient form: userId stays null, and userIds keeps the caller's list itself.
     */
    public GiftSendBean(ArrayList<String> userIds, long giftId, String userName, String giftName, String giftImg, long giftStayTime) {
        this.userIds = userIds;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
        this.isFromPack = 0;
        this.giftType = 0;
    }

    /**
     * giftNum is set only through setGiftNum and is kept apart from giftSendSize.
     */
    @Override
    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getPrevCount() {
        return prevCount;
    }

    public void setPrevCount(int prevCount) {
        this.prevCount = prevCount;
    }

    public String getGroupSuffix() {
        return groupSuffix;
    }

    public int getHasLuckBigPrize() {
        return hasLuckBigPrize;
    }

    @Override
    public int getWinTimes() {
        return winTimes;
    }

    @Override
    public void setHasLuckBigPrize(int hasLuckBigPrize) {
        this.hasLuckBigPrize = hasLuckBigPrize;
    }

    @Override
    public void setWinTimes(int winTimes) {
        this.winTimes = winTimes;
    }

    @Override
    public String toString() {
        // The text is labelled SendGiftBean and leaves out giftNum, prevCount and groupSuffix.
        return "SendGiftBean{" +
                "newsId=" + newsId +
                ", userId='" + userId + '\'' +
                ", userIds=" + userIds +
                ", giftId=" + giftId +
                ", userName='" + userName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftStayTime=" + giftStayTime +
                ", giftSendSize=" + giftSendSize +
                ", mGiftVo=" + giftVo +
                ", sceneType=" + sceneType +
                ", isFromPack=" + isFromPack +
                ", giftType=" + giftType +
                ", allMic=" + allMic +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", group='" + group + '\'' +
                ", groupState=" + groupState +
                ", winTimes=" + winTimes +
                ", hasLuckBigPrize=" + hasLuckBigPrize +
                '}';
    }
}
