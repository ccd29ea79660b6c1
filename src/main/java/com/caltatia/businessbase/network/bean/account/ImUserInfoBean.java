/*
 * Describes a chat user: VIP and noble info, friend flag, quest and answer ids, an anonymous flag,
 * online state, intimacy score, gender, age and level. It has no base class, unlike its
 * neighbours. Unset numbers start at 0, except age and level at -1 and isOnline at null. The three
 * constructors set only userVip, or the first five fields, and leave every other field at these
 * defaults.
 */
package com.caltatia.businessbase.network.bean.account;

public class ImUserInfoBean {
    private UserVip userVip;
    /**
     * isFriend, questId, answerId, anonymous and isShowList start at 0, so a bean built without
     * them reads 0, not null.
     */
    private int isFriend =0;
    /**
     * The boxed Long still allows a null from setQuestId, and unboxing that null throws
     * NullPointerException.
     */
    private Long questId =0l;
    private Long answerId =0l;
    private Integer anonymous =0 ;
    private Integer isShowList=0;
    public Integer getIsOnline() {
        return isOnline;
    }
    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }
    /**
     * Unlike the other boxed fields this one has no default, so getIsOnline returns null until it
     * is set.
     */
    private Integer isOnline;
    
    public float getIntimacyScore() {
        return intimacyScore;
    }
    
    public void setIntimacyScore(float intimacyScore) {
        this.intimacyScore = intimacyScore;
    }
    
    /**
     * A float left unset reads 0.0f.
     */
    private float intimacyScore;
    
    private int gender;
    /**
     * Age and level start at -1, which lets a caller tell them apart from a real 0; gender has no
     * such default and reads 0.
     */
    private int age = -1;
    private UserNobleVo nobleInfo;
    private int level = -1;
    
    public int getGender() {
        return gender;
    }
    
    public void setGender(int gender) {
        this.gender = gender;
    }
    
    public int getAge() {
        return age;
    }
    
    public void setAge(int age) {
        this.age = age;
    }
    
    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }
    
    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }
    
    public int getLevel() {
        return level;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    public UserVip getUserVip() {
        return userVip;
    }
    
    public void setUserVip(UserVip userVip) {
        this.userVip = userVip;
    }
    
    public int getIsFriend() {
        return isFriend;
    }
    
    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
    
    public Long getQuestId() {
        return questId;
    }
    
    public void setQuestId(Long questId) {
        this.questId = questId;
    }
    
    public Long getAnswerId() {
        return answerId;
    }
    
    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }
    
    public Integer getAnonymous() {
        return anonymous;
    }
    
    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }
    
    public Integer getIsShowList() {
        return isShowList;
    }
    
    public void setIsShowList(Integer isShowList) {
        this.isShowList = isShowList;
    }
    
    @Override
    public String toString() {
        // Covers only userVip, isFriend, questId, answerId, anonymous and isShowList; the other
        // fields are not printed.
        return "ImUserInfoBean{" +
                "userVip=" + userVip +
                ", isFriend=" + isFriend +
                ", questId=" + questId +
                ", answerId=" + answerId +
                ", anonymous=" + anonymous +
                ", isShowList=" + isShowList +
                '}';
    }
    
    public ImUserInfoBean(UserVip userVip) {
        this.userVip = userVip;
    }
    
    /**
     * isShowList, isOnline, intimacyScore, gender, age, nobleInfo and level are not set here and
     * keep their field defaults.
     */
    public ImUserInfoBean(UserVip userVip, int isFriend, Long questId, Long answerId, Integer anonymous) {
        this.userVip = userVip;
        this.isFriend = isFriend;
        this.questId = questId;
        this.answerId = answerId;
        this.anonymous = anonymous;
    }
    
    /**
     * All fields keep their declared defaults, userVip and nobleInfo included, which stay null.
     */
    public ImUserInfoBean() {
    }
}
