/*
 * Carries one account's own profile data as a flat mutable bean plus one nested class of relation
 * counters. Every method reads or writes a single field directly, with no validation, conversion
 * or copying, and instances need no call order. Most scalar fields are primitive int, so unset
 * values read as 0 rather than null, while String, list and object fields read as null until set.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

/**
 * Several fields share names with UserDetailResponse but not types: uid and honourCode are int
 * here and String there, blockState is int here and Integer there; moving values across needs
 * explicit conversion, e.g. detail.setUid(String.valueOf(info.getUid())) turns 1001 into the text
 * 1001.
 */
public class UserInfoResponse extends BaseBean {


    private int activeVerify;
    private String avatarSrc;
    private int charmLevel;
    private String chatPrice;
    /**
     * diamond and score are held as String, so any arithmetic needs parsing by the caller, and a
     * null or non-numeric value fails at that point.
     */
    private String diamond;
    private int gender;
    private int honourCode;
    private String ipAddr;
    private int isDefaultAvatar;
    private int level;
    private int realVerify;
    private String score;
    private String slogon;
    private int uid;
    private UserRelationDataBean userRelationData;
    private String username;
    private String videoPrice;
    private int videoVerify;
    private UserVip vipInfo;
    private int voiceLike;
    /**
     * createRoomId and settleRoomId are independent strings; setting one does not change the
     * other.
     */
    private String createRoomId;


    /**
     * nobleInfo is null until set; its getter hands back the stored reference itself.
     */
    private UserNobleVo nobleInfo;

    private String settleRoomId;


    public String getSettleRoomId() {
        return settleRoomId;
    }

    public void setSettleRoomId(String settleRoomId) {
        this.settleRoomId = settleRoomId;
    }

    /**
     * blockState is declared among the accessors; its position has no effect, and as a primitive
     * int it reads 0 when never set.
     */
    private int blockState;

    public int getBlockState() {
        return blockState;
    }

    public void setBlockState(int blockState) {
        this.blockState = blockState;
    }

    /**
     * bannerList is stored and returned by reference with no copy; it may be null or empty, and
     * edits through the getter change this bean.
     */
    private List<BannerInfo> bannerList;

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public String getCreateRoomId() {
        return createRoomId;
    }

    public void setCreateRoomId(String createRoomId) {
        this.createRoomId = createRoomId;
    }

    public int getActiveVerify() {
        return activeVerify;
    }

    public void setActiveVerify(int activeVerify) {
        this.activeVerify = activeVerify;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public String getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(String chatPrice) {
        this.chatPrice = chatPrice;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHonourCode() {
        return honourCode;
    }

    public void setHonourCode(int honourCode) {
        this.honourCode = honourCode;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    /**
     * isDefaultAvatar is a primitive int flag separate from avatarSrc; nothing here keeps the two
     * consistent.
     */
    public int getIsDefaultAvatar() {
        return isDefaultAvatar;
    }

    public void setIsDefaultAvatar(int isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRealVerify() {
        return realVerify;
    }

    public void setRealVerify(int realVerify) {
        this.realVerify = realVerify;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSlogon() {
        return slogon;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    /**
     * Returns 0 when uid was never set, which cannot be told apart from a uid set to 0.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UserRelationDataBean getUserRelationData() {
        return userRelationData;
    }

    /**
     * Stores the reference as is; later edits to that object show through getUserRelationData.
     */
    public void setUserRelationData(UserRelationDataBean userRelationData) {
        this.userRelationData = userRelationData;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getVideoVerify() {
        return videoVerify;
    }

    public void setVideoVerify(int videoVerify) {
        this.videoVerify = videoVerify;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    public int getVoiceLike() {
        return voiceLike;
    }

    public void setVoiceLike(int voiceLike) {
        this.voiceLike = voiceLike;
    }


    /**
     * Same counters as UserDetailResponse.UserRelationDataBean minus voiceLikeTime, but a separate
     * type: instances of one cannot be assigned to the other, so converting means copying each
     * counter through the setters. Every counter is a primitive int defaulting to 0.
     */
    public static class UserRelationDataBean extends BaseBean {

        private int fansNum;
        private int followNum;
        private int friendNum;
        private int heartbeatNum;
        private int newFansNum;
        private int newVisitorNum;
        private int newsCount;
        private int newsLikeCount;
        private int relationSit;
        private int visitorNum;
        private int voiceLikeNum;

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public int getHeartbeatNum() {
            return heartbeatNum;
        }

        public void setHeartbeatNum(int heartbeatNum) {
            this.heartbeatNum = heartbeatNum;
        }

        /**
         * newFansNum and fansNum are stored independently; nothing here checks that the new count
         * stays within the total.
         */
        public int getNewFansNum() {
            return newFansNum;
        }

        public void setNewFansNum(int newFansNum) {
            this.newFansNum = newFansNum;
        }

        public int getNewVisitorNum() {
            return newVisitorNum;
        }

        public void setNewVisitorNum(int newVisitorNum) {
            this.newVisitorNum = newVisitorNum;
        }

        public int getNewsCount() {
            return newsCount;
        }

        public void setNewsCount(int newsCount) {
            this.newsCount = newsCount;
        }

        public int getNewsLikeCount() {
            return newsLikeCount;
        }

        public void setNewsLikeCount(int newsLikeCount) {
            this.newsLikeCount = newsLikeCount;
        }

        /**
         * relationSit is an int like the counters around it and reads 0 when unset, the same as an
         * explicit 0.
         */
        public int getRelationSit() {
            return relationSit;
        }

        public void setRelationSit(int relationSit) {
            this.relationSit = relationSit;
        }

        public int getVisitorNum() {
            return visitorNum;
        }

        public void setVisitorNum(int visitorNum) {
            this.visitorNum = visitorNum;
        }

        public int getVoiceLikeNum() {
            return voiceLikeNum;
        }

        public void setVoiceLikeNum(int voiceLikeNum) {
            this.voiceLikeNum = voiceLikeNum;
        }
    }
}
