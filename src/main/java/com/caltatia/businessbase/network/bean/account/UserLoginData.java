/*
 * Carries a set of user account values as a plain mutable bean. Each field is private and has one
 * getter and one setter that return or store it unchanged, with no checks, defaults or copying.
 * Primitive int and boolean fields read as 0 or false until set, while the boxed Integer and Long
 * fields read as null, so the two kinds behave differently when a value was never supplied. The
 * nested UserVip is held by reference, so changes made through getVipInfo() show up in this bean.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserLoginData extends BaseBean {

    /**
     * Primitive int, so a bean that never had this set reports 0, and an absent value cannot be
     * told apart from a real 0. The Integer fields below can make that distinction.
     */
    private int activeVerify;

    /**
     * Boxed Integer that stays null until set. Assigning getAge(), or any other Integer getter
     * here, to an int throws NullPointerException when the value is null.
     */
    private Integer age;
    private String apiToken;
    private String avatarSrc;
    private String blockReason;
    private String content;
    /**
     * Boxed Long, null until set. No unit or range is enforced here; the value is stored exactly
     * as given.
     */
    private Long effectTime;
    private Integer gender;
    private int giftSendShow;
    private String honourCode;
    /**
     * Read through isAnchor() and written through setAnchor(). Under JavaBean naming the property
     * is therefore called anchor while the field is called isAnchor, so anything that maps by
     * field name and anything that maps by accessor will see different names.
     */
    private boolean isAnchor;
    private Integer isBindPhone;
    private Integer loginStatus;
    private Integer rank;
    private Integer realVerify;

    private Integer regStep;

    private String rongToken;

    private String thirdId;

    /**
     * Primitive int, so it reads 0 when unset even though thirdId, the String field beside it,
     * reads null.
     */
    private int thirdType;
    private String uid;
    private String username;
    /**
     * Null until set. The same object is returned by getVipInfo(), so mutating it changes what
     * this bean holds.
     */
    private UserVip vipInfo;

    public int getActiveVerify() {
        return activeVerify;
    }

    public Integer getAge() {
        return age;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public String getContent() {
        return content;
    }

    public Long getEffectTime() {
        return effectTime;
    }

    public Integer getGender() {
        return gender;
    }

    public int getGiftSendShow() {
        return giftSendShow;
    }

    public String getHonourCode() {
        return honourCode;
    }

    /**
     * Returns the boxed value, which is null when unset, so check for null before unboxing.
     */
    public Integer getIsBindPhone() {
        return isBindPhone;
    }

    public Integer getLoginStatus() {
        return loginStatus;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getRealVerify() {
        return realVerify;
    }

    public Integer getRegStep() {
        return regStep;
    }

    public String getRongToken() {
        return rongToken;
    }

    public String getThirdId() {
        return thirdId;
    }

    public int getThirdType() {
        return thirdType;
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

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setActiveVerify(int activeVerify) {
        this.activeVerify = activeVerify;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * The parameter is named anchor but is stored into isAnchor. In this class this is the only
     * setter whose name drops the field's is- prefix; setIsBindPhone keeps it.
     */
    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEffectTime(Long effectTime) {
        this.effectTime = effectTime;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGiftSendShow(int giftSendShow) {
        this.giftSendShow = giftSendShow;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setIsBindPhone(Integer isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setLoginStatus(Integer loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRealVerify(Integer realVerify) {
        this.realVerify = realVerify;
    }

    public void setRegStep(Integer regStep) {
        this.regStep = regStep;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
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
}
