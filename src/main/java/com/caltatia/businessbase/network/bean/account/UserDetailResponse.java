/*
 * Carries one user's detailed profile as a tree of plain mutable objects: scalar fields on the
 * outer class, with nested static classes grouping profile items, pictures, a news preview,
 * relation counters, received gifts and clan data. Every method only reads or writes one field
 * directly, with no validation, conversion or copying, so lists and nested objects handed in or
 * out are shared references. Instances share no state and need no call order. Fields never set
 * keep Java defaults, which differ by declared type: null for String, object and boxed Integer or
 * Long fields, 0 for primitive int fields.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.mine.MediaDataVo;

import java.util.List;

/**
 * Extends BaseBean, so whatever that base supplies applies to the outer class and to most nested
 * classes; NewsPicsBean and GiftListBean extend nothing and get none of it.
 */
public class UserDetailResponse extends BaseBean {

    /**
     * Boxed Integer fields such as this one read as null until set, so a caller that unboxes the
     * getter result into an int, for example in arithmetic or a comparison with a primitive,
     * throws NullPointerException when the value was absent; check for null first.
     */
    private Integer activeVerify;
    private Integer age;
    /**
     * Prices here are held as String, not numbers; any arithmetic needs the caller to parse them,
     * and a null or non-numeric value fails only at that parse, not when it is set.
     */
    private String audioPrice;
    private String avatarSrc;
    private Integer blockState;
    private Integer charmLevel;
    private String charmLevelTitle;
    private String chatPrice;
    private Integer gender;
    /**
     * honourCode is a String here, while ClanInfo declares an Integer field of the same name and
     * UserInfoResponse an int, so comparing them requires an explicit conversion such as
     * String.valueOf.
     */
    private String honourCode;
    private Integer level;
    /**
     * Nested objects like this one stay null when never set; read their own fields only after a
     * null check.
     */
    private MineTopNewsBean mineTopNews;
    private UserRelationDataBean userRelationData;
    private ReceiveGiftsBean receiveGifts;
    private Integer realVerify;
    private Integer richLevel;
    private String richLevelTitle;
    private String slogon;
    /**
     * uid is a String on this class, on NewsPicsBean and on ClanInfo, but an Integer on
     * PicListBean, so matching a picture's owner against this user needs a conversion, e.g.
     * String.valueOf(42) gives the text 42 to compare with equals.
     */
    private String uid;
    private String username;
    private String videoPrice;
    private MediaDataVo videoShow;
    /**
     * videoShowState is a primitive int, so a value never set reads as 0 and cannot be told apart
     * from an explicit 0; the same holds for isOnline below.
     */
    private int videoShowState;
    private UserVip vipInfo;
    private Integer voiceLike;
    private MediaDataVo voiceShow;
    /**
     * picList may be null or empty; the getter returns the stored list itself, so adding or
     * removing through it changes this bean.
     */
    private List<PicListBean> picList;
    private UserNobleVo nobleInfo;


    /**
     * relation is boxed and kept apart from the counters in userRelationData; nothing here keeps
     * the two consistent.
     */
    private Integer relation;

    private ClanInfo clanInfo;
    private RoomInfo roomInfo;

    private int isOnline;

    public ClanInfo getClanInfo() {
        return clanInfo;
    }

    public void setClanInfo(ClanInfo clanInfo) {
        this.clanInfo = clanInfo;
    }

    /**
     * roomInfo and clanInfo are separate nested objects; setting one leaves the other unchanged,
     * and either may be null.
     */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * The backing field profileItems is declared further down; Java allows a field to be used
     * before its declaration in the class body, so moving it changes nothing.
     */
    public List<String> getProfileItems() {
        return profileItems;
    }

    public void setProfileItems(List<String> profileItems) {
        this.profileItems = profileItems;
    }

    private List<String> profileItems;

    /**
     * profileItemData and profileItems are independent lists; setting one neither fills nor clears
     * the other, and nothing checks that their sizes or contents match.
     */
    public List<ProfileItemDataBean> getProfileItemData() {
        return profileItemData;
    }

    public void setProfileItemData(List<ProfileItemDataBean> profileItemData) {
        this.profileItemData = profileItemData;
    }

    private List<ProfileItemDataBean> profileItemData;

    /**
     * One labelled entry of three text fields and three int flags; the flags default to 0 when
     * never set, so an absent flag and an explicit 0 look the same.
     */
    public static class ProfileItemDataBean extends BaseBean {
        private String val;
        private String title;
        private String code;
        private int isActiveVerify;
        private int isRealVerify;
        private int isHonourCode;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsActiveVerify() {
            return isActiveVerify;
        }

        public void setIsActiveVerify(int isActiveVerify) {
            this.isActiveVerify = isActiveVerify;
        }

        public int getIsRealVerify() {
            return isRealVerify;
        }

        public void setIsRealVerify(int isRealVerify) {
            this.isRealVerify = isRealVerify;
        }

        public int getIsHonourCode() {
            return isHonourCode;
        }

        public void setIsHonourCode(int isHonourCode) {
            this.isHonourCode = isHonourCode;
        }
    }

    /**
     * Every field here is boxed, so each getter may return null, including picId; callers using it
     * as an int key must check first.
     */
    public static class PicListBean extends BaseBean {

        private Integer audit;
        private Integer picId;
        private String src;
        private Integer uid;

        public Integer getAudit() {
            return audit;
        }

        public void setAudit(Integer audit) {
            this.audit = audit;
        }

        public Integer getPicId() {
            return picId;
        }

        public void setPicId(Integer picId) {
            this.picId = picId;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }
    }

    /**
     * newsTotal is stored separately from newsPics and is not derived from it; a list of 3
     * pictures with newsTotal 10 is accepted as is, so use newsPics.size() when the list length
     * itself is needed.
     */
    public static class MineTopNewsBean extends BaseBean {

        private List<NewsPicsBean> newsPics;
        private int newsTotal;

        public List<NewsPicsBean> getNewsPics() {
            return newsPics;
        }

        public void setNewsPics(List<NewsPicsBean> newsPics) {
            this.newsPics = newsPics;
        }

        /**
         * Returns the stored count, 0 if never set, regardless of how many entries newsPics holds.
         */
        public int getNewsTotal() {
            return newsTotal;
        }

        public void setNewsTotal(int newsTotal) {
            this.newsTotal = newsTotal;
        }

        /**
         * Unlike its enclosing class, this one does not extend BaseBean; it mixes a boxed Long id
         * with primitive int contentType and topicId.
         */
        public static class NewsPicsBean {

            private int contentType;
            private Long id;
            private String showSrc;
            private int topicId;
            private String topicTitle;
            private String uid;

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            /**
             * Returns null when id was never set; assigning it to a long unboxes and throws
             * NullPointerException in that case.
             */
            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getShowSrc() {
                return showSrc;
            }

            public void setShowSrc(String showSrc) {
                this.showSrc = showSrc;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }

    /**
     * All counters are primitive int and read 0 when unset; only voiceLikeTime is boxed. This is a
     * distinct type from UserInfoResponse.UserRelationDataBean, which has no voiceLikeTime, so one
     * cannot be assigned to the other and copying means field-by-field setter calls.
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
        /**
         * voiceLikeTime is a boxed Long, so unlike the int counters above an unset value is null
         * rather than 0.
         */
        private Long voiceLikeTime;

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

        public Long getVoiceLikeTime() {
            return voiceLikeTime;
        }

        public void setVoiceLikeTime(Long voiceLikeTime) {
            this.voiceLikeTime = voiceLikeTime;
        }
    }

    /**
     * receiveNum and totalNum are plain ints kept apart from giftList; nothing ties either to the
     * list size, e.g. totalNum 20 with an empty giftList is a valid state.
     */
    public static class ReceiveGiftsBean extends BaseBean {

        private int receiveNum;
        private int totalNum;
        private List<GiftListBean> giftList;

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        /**
         * Stores the list reference without copying; receiveNum and totalNum are not updated to
         * match.
         */
        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Does not extend BaseBean; giftNum is a primitive int defaulting to 0, whereas giftId,
         * hasReceive and price are boxed and may be null.
         */
        public static class GiftListBean {

            private String animationFile;
            private String cover;
            private Integer giftId;
            private int giftNum;
            private Integer hasReceive;
            private Integer price;
            private String title;

            public String getAnimationFile() {
                return animationFile;
            }

            public void setAnimationFile(String animationFile) {
                this.animationFile = animationFile;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public Integer getGiftId() {
                return giftId;
            }

            public void setGiftId(Integer giftId) {
                this.giftId = giftId;
            }

            public int getGiftNum() {
                return giftNum;
            }

            public void setGiftNum(int giftNum) {
                this.giftNum = giftNum;
            }

            public Integer getHasReceive() {
                return hasReceive;
            }

            public void setHasReceive(Integer hasReceive) {
                this.hasReceive = hasReceive;
            }

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Mixes boxed and primitive types: joinNeedAudit and rankNo read 0 when unset, the Integer
     * fields read null, and prestigeNum is held as String, so numeric use needs parsing.
     */
    public static class ClanInfo extends BaseBean {
        private String clanId;
        private String coverSrc;
        private Integer honourCode;
        private Integer isApplyJoin;
        private Integer isTouristMode;
        private int joinNeedAudit;
        private String name;
        private String notice;
        private Integer peopleNum;
        private String prestigeNum;
        private int rankNo;
        private Integer roomState;
        private String uid;

        public String getClanId() {
            return clanId;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public Integer getHonourCode() {
            return honourCode;
        }

        public void setHonourCode(Integer honourCode) {
            this.honourCode = honourCode;
        }

        public Integer getIsApplyJoin() {
            return isApplyJoin;
        }

        public void setIsApplyJoin(Integer isApplyJoin) {
            this.isApplyJoin = isApplyJoin;
        }

        public Integer getIsTouristMode() {
            return isTouristMode;
        }

        public void setIsTouristMode(Integer isTouristMode) {
            this.isTouristMode = isTouristMode;
        }

        public int getJoinNeedAudit() {
            return joinNeedAudit;
        }

        public void setJoinNeedAudit(int joinNeedAudit) {
            this.joinNeedAudit = joinNeedAudit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(Integer peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getPrestigeNum() {
            return prestigeNum;
        }

        public void setPrestigeNum(String prestigeNum) {
            this.prestigeNum = prestigeNum;
        }

        public int getRankNo() {
            return rankNo;
        }

        public void setRankNo(int rankNo) {
            this.rankNo = rankNo;
        }

        public Integer getRoomState() {
            return roomState;
        }

        public void setRoomState(Integer roomState) {
            this.roomState = roomState;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


    /**
     * Returns the stored UserNobleVo reference itself; changes made through it are visible to
     * every holder of this bean.
     */
    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }


    public Integer getActiveVerify() {
        return activeVerify;
    }

    public void setActiveVerify(Integer activeVerify) {
        this.activeVerify = activeVerify;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(String audioPrice) {
        this.audioPrice = audioPrice;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public Integer getBlockState() {
        return blockState;
    }

    public void setBlockState(Integer blockState) {
        this.blockState = blockState;
    }

    public Integer getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
    }

    public String getCharmLevelTitle() {
        return charmLevelTitle;
    }

    public void setCharmLevelTitle(String charmLevelTitle) {
        this.charmLevelTitle = charmLevelTitle;
    }

    public String getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(String chatPrice) {
        this.chatPrice = chatPrice;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Returns the String form of honourCode; setHonourCode stores whatever is passed, including
     * null or an empty string, without checks.
     */
    public String getHonourCode() {
        return honourCode;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public MineTopNewsBean getMineTopNews() {
        return mineTopNews;
    }

    public void setMineTopNews(MineTopNewsBean mineTopNews) {
        this.mineTopNews = mineTopNews;
    }

    public UserRelationDataBean getUserRelationData() {
        return userRelationData;
    }

    public void setUserRelationData(UserRelationDataBean userRelationData) {
        this.userRelationData = userRelationData;
    }


    public ReceiveGiftsBean getReceiveGifts() {
        return receiveGifts;
    }

    public void setReceiveGifts(ReceiveGiftsBean receiveGifts) {
        this.receiveGifts = receiveGifts;
    }

    public Integer getRealVerify() {
        return realVerify;
    }

    public void setRealVerify(Integer realVerify) {
        this.realVerify = realVerify;
    }

    public Integer getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(Integer richLevel) {
        this.richLevel = richLevel;
    }

    public String getRichLevelTitle() {
        return richLevelTitle;
    }

    public void setRichLevelTitle(String richLevelTitle) {
        this.richLevelTitle = richLevelTitle;
    }

    public String getSlogon() {
        return slogon;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    /**
     * videoShow and voiceShow are separate MediaDataVo references; they stay independent unless
     * the same object is passed to both setters, in which case a change through one getter shows
     * through the other.
     */
    public MediaDataVo getVideoShow() {
        return videoShow;
    }

    public void setVideoShow(MediaDataVo videoShow) {
        this.videoShow = videoShow;
    }

    /**
     * Returns 0 both when never set and when set to 0.
     */
    public int getVideoShowState() {
        return videoShowState;
    }

    public void setVideoShowState(int videoShowState) {
        this.videoShowState = videoShowState;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    public Integer getVoiceLike() {
        return voiceLike;
    }

    public void setVoiceLike(Integer voiceLike) {
        this.voiceLike = voiceLike;
    }

    public MediaDataVo getVoiceShow() {
        return voiceShow;
    }

    public void setVoiceShow(MediaDataVo voiceShow) {
        this.voiceShow = voiceShow;
    }

    /**
     * Hands back the stored list with no copy; a caller that needs a snapshot must copy it before
     * the bean is modified in place or replaced through setPicList.
     */
    public List<PicListBean> getPicList() {
        return picList;
    }

    /**
     * Stores the given list reference as is; later changes the caller makes to that list appear
     * through getPicList.
     */
    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }


}
