/*
 * Carries one user's profile values as a mutable bean, plus a nested UserServiceStatus that holds
 * four int values. Every getter returns its field as stored except getFollow(), which turns a null
 * follow into 0 and writes that 0 back into the field. Lists and nested beans (imgList, picList,
 * nobleInfo, roomInfo, serviceState, vipInfo) are stored and returned by reference, not copied.
 * toString() renders only a subset of the fields under the label UserInfoBean, and embeds the
 * toString() output of vipInfo and serviceState.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.mine.UserPicture;

import java.util.List;

public class UserMiniPortraitVo extends BaseBean {
    /**
     * Primitive int, so it reads 0 when never set; the same holds for charmLevel, gender, level,
     * online, relation and the other int fields.
     */
    private int age;
    private String avatarSrc;
    private int charmLevel;
    private String constellation;
    private String dressStyle;
    /**
     * Boxed and nullable, but getFollow() never returns null. toString() and direct field reads
     * still see null until getFollow() has run once.
     */
    private Integer follow;
    private int gender;
    /**
     * 是否显示送礼物的cell气泡
     */
    private int giftSendShow;
    /**
     * 身高
     */
    private int height;
    /**
     * Stored as given; toString() prints it in single quotes, so a null value appears as 'null'.
     */
    private String honourCode;
    /**
     * 图片列表集合
     */
    private List<String> imgList;
    /**
     * Float that defaults to 0.0f. It is stored as given with no rounding, and toString() does not
     * include it.
     */
    private float intimacyScore;
    /**
     * 是否1V1女神
     */
    private Integer is1v1Female;

    /**
     * 是否主播
     */
    private Integer isAnchor;
    /**
     * 是否是好友
     */
    private int isFriend;
    /**
     * 是否是官方账号
     */
    private Integer isOfficial;
    /**
     * Boxed Integer, null until set. It is not included in toString().
     */
    private Integer isOpenMatching;

    /**
     * Accessed through isShare() and setShare(), so under JavaBean naming the property is share
     * while the field is isShare.
     */
    private boolean isShare;
    /**
     * 工作
     */
    private String job;
    /**
     * 头衔
     */
    private String jobTitle;
    /**
     * Primitive int, 0 when unset; toString() prints it unquoted.
     */
    private int level;
    /**
     * 恋爱状态
     */
    private String loveState;

    /**
     * 贵族信息
     */
    private UserNobleVo nobleInfo;
    /**
     * 是否在线
     */
    private int online;
    /**
     * 图片列表集合
     */
    private List<UserPicture> picList;
    /**
     * 好评度
     */
    private int praiseRatio;
    /**
     * Primitive int that is stored unchanged; toString() includes it.
     */
    private int relation;

    /**
     * Held by reference and null until set. It is left out of toString().
     */
    private RoomInfo roomInfo;
    /**
     * 用户音视频开关状态
     *
     * videoEnable  是否可以视频接听
     * audioEnable  是否可以音频接听
     */
    private UserServiceStatus serviceState;

    /**
     * 设置提示是否展示添加好友红点
     */
    private int showAgreeFriendNotifyTip;

    /**
     * 设置提示是否展示添加好友申请红点
     */
    private int showApplyFriendNotifyTip;

    /**
     * 设置提示是否展示推送红点
     */
    private int showNotifyPushTip;

    /**
     * Stored unchanged and printed in single quotes by toString().
     */
    private String slogon;

    /**
     * Starts at "0", so getTakeChatScore() returns "0" rather than null until a setter replaces
     * it. setTakeChatScore(null) still stores null.
     */
    private String takeChatScore = "0";
    private String uid;
    private String username;
    /**
     * Held by reference. toString() concatenates it, which calls UserVip.toString(), or prints
     * null when unset.
     */
    private UserVip vipInfo;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDressStyle() {
        return dressStyle;
    }

    /**
     * Lazily replaces a null follow with 0 and stores it, so the first call changes the bean. For
     * example, after setFollow(null), getFollow() returns 0 and a later toString() prints follow=0
     * instead of follow=null.
     */
    public Integer getFollow() {
        if (follow == null) {
            follow = 0;
        }
        return follow;
    }

    public int getGender() {
        return gender;
    }

    public int getGiftSendShow() {
        return giftSendShow;
    }

    public int getHeight() {
        return height;
    }

    public String getHonourCode() {
        return honourCode;
    }

    /**
     * Returns the stored list itself, which may be null. Adding to or removing from it changes
     * this bean's list.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public float getIntimacyScore() {
        return intimacyScore;
    }

    public Integer getIs1v1Female() {
        return is1v1Female;
    }

    public Integer getIsAnchor() {
        return isAnchor;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public Integer getIsOfficial() {
        return isOfficial;
    }

    public Integer getIsOpenMatching() {
        return isOpenMatching;
    }

    public String getJob() {
        return job;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getLevel() {
        return level;
    }

    public String getLoveState() {
        return loveState;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public int getOnline() {
        return online;
    }

    /**
     * Same as getImgList(): the returned list is the stored one, or null if never set.
     */
    public List<UserPicture> getPicList() {
        return picList;
    }

    public int getPraiseRatio() {
        return praiseRatio;
    }

    public int getRelation() {
        return relation;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public UserServiceStatus getServiceState() {
        return serviceState;
    }

    public int getShowAgreeFriendNotifyTip() {
        return showAgreeFriendNotifyTip;
    }

    public int getShowApplyFriendNotifyTip() {
        return showApplyFriendNotifyTip;
    }

    public int getShowNotifyPushTip() {
        return showNotifyPushTip;
    }

    public String getSlogon() {
        return slogon;
    }

    /**
     * Returns "0" for a bean whose value was never replaced, and null only if null was set
     * explicitly.
     */
    public String getTakeChatScore() {
        return takeChatScore;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDressStyle(String dressStyle) {
        this.dressStyle = dressStyle;
    }

    /**
     * Accepts null, and getFollow() later turns a stored null into 0.
     */
    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGiftSendShow(int giftSendShow) {
        this.giftSendShow = giftSendShow;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setIntimacyScore(float intimacyScore) {
        this.intimacyScore = intimacyScore;
    }

    public void setIs1v1Female(Integer is1v1Female) {
        this.is1v1Female = is1v1Female;
    }

    public void setIsAnchor(Integer isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsOpenMatching(Integer isOpenMatching) {
        this.isOpenMatching = isOpenMatching;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoveState(String loveState) {
        this.loveState = loveState;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPicList(List<UserPicture> picList) {
        this.picList = picList;
    }

    public void setPraiseRatio(int praiseRatio) {
        this.praiseRatio = praiseRatio;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setServiceState(UserServiceStatus serviceState) {
        this.serviceState = serviceState;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setShowAgreeFriendNotifyTip(int showAgreeFriendNotifyTip) {
        this.showAgreeFriendNotifyTip = showAgreeFriendNotifyTip;
    }

    public void setShowApplyFriendNotifyTip(int showApplyFriendNotifyTip) {
        this.showApplyFriendNotifyTip = showApplyFriendNotifyTip;
    }

    public void setShowNotifyPushTip(int showNotifyPushTip) {
        this.showNotifyPushTip = showNotifyPushTip;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    /**
     * Overwrites the "0" default, including with null.
     */
    public void setTakeChatScore(String takeChatScore) {
        this.takeChatScore = takeChatScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public String toString() {
        // Reads follow directly instead of calling getFollow(), so it prints null when unset and
        // never changes the field. String fields are wrapped in single quotes; numbers and nested
        // objects are not. Fields such as charmLevel, height, imgList, picList, nobleInfo,
        // roomInfo, takeChatScore and the show...Tip flags are left out.
        return "UserInfoBean{" +
                "uid='" + uid + '\'' +
                ", honourCode='" + honourCode + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", level=" + level +
                ", online=" + online +
                ", age=" + age +
                ", gender=" + gender +
                ", slogon='" + slogon + '\'' +
                ", vipInfo=" + vipInfo +
                ", relation=" + relation +
                ", serviceState=" + serviceState +
                ", follow=" + follow +
                ", isAnchor=" + isAnchor +
                ", isOfficial=" + isOfficial +
                ", job='" + job + '\'' +
                ", loveState='" + loveState + '\'' +
                ", dressStyle='" + dressStyle + '\'' +
                ", praiseRatio=" + praiseRatio +
                '}';
    }

    /**
     * Static nested bean with four int values, each 0 until set. serviceState refers to it, and it
     * can be created without an outer instance.
     */
    public static class UserServiceStatus extends BaseBean {

        /**
         * audioCertified and videoCertified are separate fields from audioEnable and videoEnable,
         * with independent setters, so nothing here keeps the two pairs consistent.
         */
        private int audioCertified;
        private int audioEnable;
        private int videoCertified;
        private int videoEnable;

        public int getAudioCertified() {
            return audioCertified;
        }

        public int getAudioEnable() {
            return audioEnable;
        }

        public int getVideoCertified() {
            return videoCertified;
        }

        public int getVideoEnable() {
            return videoEnable;
        }

        public void setAudioCertified(int audioCertified) {
            this.audioCertified = audioCertified;
        }

        public void setAudioEnable(int audioEnable) {
            this.audioEnable = audioEnable;
        }

        public void setVideoCertified(int videoCertified) {
            this.videoCertified = videoCertified;
        }

        public void setVideoEnable(int videoEnable) {
            this.videoEnable = videoEnable;
        }

        @Override
        public String toString() {
            // Prints only audioCertified and videoCertified. Two instances that differ only in
            // audioEnable or videoEnable produce the same text.
            return "UserServiceStatus{" +
                    "audioCertified=" + audioCertified +
                    ", videoCertified=" + videoCertified +
                    '}';
        }
    }
}
