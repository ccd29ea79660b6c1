/*
 * Holds server-provided page links, contact handles, tab lists, feature flags and app-update
 * details as one plain bean, with a getter and setter for each value. Almost every accessor just
 * stores or returns its field, with no checks and no copying. The privacy and user agreement
 * getters are different: when their field is null or empty, they fill it from AgreementUrls and
 * keep that value. Update details live in the inner UpdateVo class, which is not static and so can
 * only be created against an existing SystemData instance.
 */
package com.caltatia.businessbase.network.bean.system;

import android.text.TextUtils;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.utils.AgreementUrls;

import java.util.ArrayList;

/**
 * Adds no constructor of its own, so each field keeps its Java default or the initializer shown
 * below until a setter or some other writer replaces it.
 */
public class SystemData extends BaseBean {

    /**
     * The link fields start as null unless an initializer says otherwise, so a caller reading a
     * link that was never supplied gets null and must handle it.
     */
    private String vipPageUrl;
    private String noblePageUrl;
    private String propPageUrl;
    private String rechargePageUrl;
    private String levelPageUrl;
    private String charmLevelPageUrl;
    /**
     * Callers should not rely on the raw value: getPrivacyAgreementPageUrl swaps a null or empty
     * value for AgreementUrls.privacyUrl the first time it is read.
     */
    private String privacyAgreementPageUrl;
    /**
     * Gets the same lazy fallback as the privacy link, but filled from
     * AgreementUrls.userAgreementUrl by getUserAgreementPageUrl.
     */
    private String userAgreementPageUrl;
    private String vipAgreementPageUrl;
    private String anchorAgreementPageUrl;
    private String orgAnchorAgreementPageUrl;
    private String withdrawIntroPageUrl;
    private String callAgreementPageUrl;
    private String loveShowHelpPageUrl;
    private String taskPageUrl;
    private String promotionPageUrl;
    private String pickPeachPageUrl;
    private String inviteRewardUrl;
    private String musicPageUrl;
    private String weeklyGiftRankPageUrl;
    private String roomSharePageUrl;
    private String manageAgreementPageUrl;
    private String orgSettledAgreementPageUrl;
    private String boxDesPageUrl; // 开箱说明
    private String charmUpDescPageUrl; //魅力值提升攻略
    private String gameCarRulePageUrl; //游戏车规则
    private String rechargeConsumeRecordPageUrl; //明细记录
    private String noCheatPageUrl; //规则说明
    private String greatGodPageUrl; //大神榜说明
    private String buyVipPageUrl;  //购买vip说明
    /**
     * Starts as an empty string rather than null, and so does the next field, so their getters
     * return "" until set; a later setter call with null still makes them null.
     */
    private String giftResetPageUrl = "";
    private String notifySetHelperPageUrl = "";
    private String certifyAgreementPageUrl; //实名认证协议
    private String friendsPageUrl;  //好友关系说明
    private String anchorCertificateAgreementPageUrl; //入驻开播协议
    private String personalSharePageUrl; //个人分享
    private String scoreRecordPageUrl; //积分记录
    private int isShowBigEmoji = 0;//房间大表情是否显示  0表情栏显示所有表情 1表情栏仅显示房间小表情
    private String childrenPrivacyAgreementPageUrl;
    private String withdrawPageUrl;
    private String rechargeAgreementPageUrl;// - 充值协议
    private String helpUrl;// - 帮助
    private int isIgnoreRegRole = 0;//是否跳过注册选择角色 0不跳过 1跳过
    private int callSwitch = 0; //私密视频通话开关 0关，1开
    /**
     * Starts at -1 rather than 0, so a read before any setter call returns -1; as a float it also
     * accepts fractional values.
     */
    private float intimacyMinScore = -1;
    /**
     * Like giftResetPageUrl, it starts as "" rather than null, unlike most link fields here.
     */
    private String thirdSdkPageUrl = "";
    private String rechargeHalfPageUrl; //充值半页面链接
    private String turntablePageUrl; //转盘半页面链接
    private String scoreMallUrl; //积分商城地址
    /**
     * A boxed Integer, so unlike the int flags it stays null until set. Unboxing getDwarf() into
     * an int while it is still null throws NullPointerException.
     */
    private Integer dwarf;
    /**
     * A plain int, reading 0 until set, like the other int flags in this class.
     */
    private int showInloveMatch = 0;
    private String tvWallDescPageUrl; //彩电墙说明

    public String getOrgAnchorAgreementPageUrl() {
        return orgAnchorAgreementPageUrl;
    }

    public void setOrgAnchorAgreementPageUrl(String orgAnchorAgreementPageUrl) {
        this.orgAnchorAgreementPageUrl = orgAnchorAgreementPageUrl;
    }

    public String getUserRevokePageUrl() {
        return userRevokePageUrl;
    }

    public void setUserRevokePageUrl(String userRevokePageUrl) {
        this.userRevokePageUrl = userRevokePageUrl;
    }

    /**
     * Declared after the accessors that use it. Java lets methods refer to a field declared
     * anywhere in the class body, so this order has no effect.
     */
    private String userRevokePageUrl;
    /**
     * 微信id
     */
    private String weChat;

    /**
     * qq万人群
     */
    private String qqGroup;

    /**
     * qq聊天群
     */
    private String chatGroup;

    /**
     * 首页tab
     */
    private ArrayList<String> mainList;
    /**
     * 我的tab
     */
    private ArrayList<String> mineList;

    /**
     * app更新信息
     */
    private UpdateVo updateInfo;


    public String getWithdrawIntroPageUrl() {
        return withdrawIntroPageUrl;
    }

    public void setWithdrawIntroPageUrl(String withdrawIntroPageUrl) {
        this.withdrawIntroPageUrl = withdrawIntroPageUrl;
    }

    public int getCallSwitch() {
        return callSwitch;
    }

    public void setCallSwitch(int callSwitch) {
        this.callSwitch = callSwitch;
    }

    /**
     * Returns "" until setGiftResetPageUrl is called, because of the field initializer; the
     * matching setter sits much further down the class.
     */
    public String getGiftResetPageUrl() {
        return giftResetPageUrl;
    }


    public String getWithdrawPageUrl() {
        return withdrawPageUrl;
    }

    public void setWithdrawPageUrl(String withdrawPageUrl) {
        this.withdrawPageUrl = withdrawPageUrl;
    }


    public String getWeeklyGiftRankPageUrl() {
        return weeklyGiftRankPageUrl;
    }

    public void setWeeklyGiftRankPageUrl(String weeklyGiftRankPageUrl) {
        this.weeklyGiftRankPageUrl = weeklyGiftRankPageUrl;
    }

    public String getMusicPageUrl() {
        return musicPageUrl;
    }

    public void setMusicPageUrl(String musicPageUrl) {
        this.musicPageUrl = musicPageUrl;
    }


    public String getInviteRewardUrl() {
        return inviteRewardUrl;
    }

    public void setInviteRewardUrl(String inviteRewardUrl) {
        this.inviteRewardUrl = inviteRewardUrl;
    }

    public String getPickPeachPageUrl() {
        return pickPeachPageUrl;
    }

    public void setPickPeachPageUrl(String pickPeachPageUrl) {
        this.pickPeachPageUrl = pickPeachPageUrl;
    }

    public String getPromotionPageUrl() {
        return promotionPageUrl;
    }

    public void setPromotionPageUrl(String promotionPageUrl) {
        this.promotionPageUrl = promotionPageUrl;
    }

    public String getTaskPageUrl() {
        return taskPageUrl;
    }

    public void setTaskPageUrl(String taskPageUrl) {
        this.taskPageUrl = taskPageUrl;
    }

    public String getLoveShowHelpPageUrl() {
        return loveShowHelpPageUrl;
    }

    public void setLoveShowHelpPageUrl(String loveShowHelpPageUrl) {
        this.loveShowHelpPageUrl = loveShowHelpPageUrl;
    }

    public String getCallAgreementPageUrl() {
        return callAgreementPageUrl;
    }

    public void setCallAgreementPageUrl(String callAgreementPageUrl) {
        this.callAgreementPageUrl = callAgreementPageUrl;
    }

    public String getAnchorAgreementPageUrl() {
        return anchorAgreementPageUrl;
    }

    public void setAnchorAgreementPageUrl(String anchorAgreementPageUrl) {
        this.anchorAgreementPageUrl = anchorAgreementPageUrl;
    }

    public String getVipAgreementPageUrl() {
        return vipAgreementPageUrl;
    }

    public void setVipAgreementPageUrl(String vipAgreementPageUrl) {
        this.vipAgreementPageUrl = vipAgreementPageUrl;
    }

    public String getCharmLevelPageUrl() {
        return charmLevelPageUrl;
    }

    public void setCharmLevelPageUrl(String charmLevelPageUrl) {
        this.charmLevelPageUrl = charmLevelPageUrl;
    }


    public String getChildrenPrivacyAgreementPageUrl() {
        return childrenPrivacyAgreementPageUrl;
    }

    public void setChildrenPrivacyAgreementPageUrl(String childrenPrivacyAgreementPageUrl) {
        this.childrenPrivacyAgreementPageUrl = childrenPrivacyAgreementPageUrl;
    }

    /**
     * Setting null or an empty string here does not reach readers: getPrivacyAgreementPageUrl puts
     * the AgreementUrls default back in on the next read.
     */
    public void setPrivacyAgreementPageUrl(String privacyAgreementPageUrl) {
        this.privacyAgreementPageUrl = privacyAgreementPageUrl;
    }

    /**
     * Works the same way as setPrivacyAgreementPageUrl, with AgreementUrls.userAgreementUrl as the
     * value the getter falls back to.
     */
    public void setUserAgreementPageUrl(String userAgreementPageUrl) {
        this.userAgreementPageUrl = userAgreementPageUrl;
    }

    public String getLevelPageUrl() {
        return levelPageUrl;
    }

    public void setLevelPageUrl(String levelPageUrl) {
        this.levelPageUrl = levelPageUrl;
    }

    public String getPropPageUrl() {
        return propPageUrl;
    }

    public void setPropPageUrl(String propPageUrl) {
        this.propPageUrl = propPageUrl;
    }

    public String getVipPageUrl() {
        return vipPageUrl;
    }

    public void setVipPageUrl(String vipPageUrl) {
        this.vipPageUrl = vipPageUrl;
    }

    public String getNoblePageUrl() {
        return noblePageUrl;
    }

    public void setNoblePageUrl(String noblePageUrl) {
        this.noblePageUrl = noblePageUrl;
    }

    public String getRechargePageUrl() {
        return rechargePageUrl;
    }

    public void setRechargePageUrl(String rechargePageUrl) {
        this.rechargePageUrl = rechargePageUrl;
    }


    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getChatGroup() {
        return chatGroup;
    }

    public void setChatGroup(String chatGroup) {
        this.chatGroup = chatGroup;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's list as well.
     */
    public ArrayList<String> getMainList() {
        return mainList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show up here; null
     * is stored as is.
     */
    public void setMainList(ArrayList<String> mainList) {
        this.mainList = mainList;
    }

    /**
     * Shares the list exactly as getMainList does: the caller receives the live list, not a copy.
     */
    public ArrayList<String> getMineList() {
        return mineList;
    }

    public void setMineList(ArrayList<String> mineList) {
        this.mineList = mineList;
    }


    public String getRoomSharePageUrl() {
        return roomSharePageUrl;
    }

    public void setRoomSharePageUrl(String roomSharePageUrl) {
        this.roomSharePageUrl = roomSharePageUrl;
    }

    public String getManageAgreementPageUrl() {
        return manageAgreementPageUrl;
    }

    public void setManageAgreementPageUrl(String manageAgreementPageUrl) {
        this.manageAgreementPageUrl = manageAgreementPageUrl;
    }


    public String getBoxDesPageUrl() {
        return boxDesPageUrl;
    }

    public void setBoxDesPageUrl(String boxDesPageUrl) {
        this.boxDesPageUrl = boxDesPageUrl;
    }

    /**
     * Returns "" until setNotifySetHelperPageUrl is called, because of the field initializer.
     */
    public String getNotifySetHelperPageUrl() {
        return notifySetHelperPageUrl;
    }


    public String getCharmUpDescPageUrl() {
        return charmUpDescPageUrl;
    }

    public void setCharmUpDescPageUrl(String charmUpDescPageUrl) {
        this.charmUpDescPageUrl = charmUpDescPageUrl;
    }

    public String getGameCarRulePageUrl() {
        return gameCarRulePageUrl;
    }

    public void setGameCarRulePageUrl(String gameCarRulePageUrl) {
        this.gameCarRulePageUrl = gameCarRulePageUrl;
    }

    public String getRechargeConsumeRecordPageUrl() {
        return rechargeConsumeRecordPageUrl;
    }

    public void setRechargeConsumeRecordPageUrl(String rechargeConsumeRecordPageUrl) {
        this.rechargeConsumeRecordPageUrl = rechargeConsumeRecordPageUrl;
    }

    public String getNoCheatPageUrl() {
        return noCheatPageUrl;
    }

    public void setNoCheatPageUrl(String noCheatPageUrl) {
        this.noCheatPageUrl = noCheatPageUrl;
    }

    public String getGreatGodPageUrl() {
        return greatGodPageUrl;
    }

    public void setGreatGodPageUrl(String greatGodPageUrl) {
        this.greatGodPageUrl = greatGodPageUrl;
    }

    public String getBuyVipPageUrl() {
        return buyVipPageUrl;
    }

    public void setBuyVipPageUrl(String buyVipPageUrl) {
        this.buyVipPageUrl = buyVipPageUrl;
    }

    public String getCertifyAgreementPageUrl() {
        return certifyAgreementPageUrl;
    }

    public void setCertifyAgreementPageUrl(String certifyAgreementPageUrl) {
        this.certifyAgreementPageUrl = certifyAgreementPageUrl;
    }


    public String getFriendsPageUrl() {
        return friendsPageUrl;
    }

    public void setFriendsPageUrl(String friendsPageUrl) {
        this.friendsPageUrl = friendsPageUrl;
    }

    /**
     * Returns the nested update object, or null when none was set; UpdateVo fields have only Java
     * defaults until their setters run.
     */
    public UpdateVo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(UpdateVo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public int getIsShowBigEmoji() {
        return isShowBigEmoji;
    }

    public void setIsShowBigEmoji(int isShowBigEmoji) {
        this.isShowBigEmoji = isShowBigEmoji;
    }

    public String getAnchorCertificateAgreementPageUrl() {
        return anchorCertificateAgreementPageUrl;
    }

    public void setAnchorCertificateAgreementPageUrl(String anchorCertificateAgreementPageUrl) {
        this.anchorCertificateAgreementPageUrl = anchorCertificateAgreementPageUrl;
    }

    public String getPersonalSharePageUrl() {
        return personalSharePageUrl;
    }

    public void setPersonalSharePageUrl(String personalSharePageUrl) {
        this.personalSharePageUrl = personalSharePageUrl;
    }


    /**
     * Passing null replaces the empty-string default, so getGiftResetPageUrl can return null
     * afterwards.
     */
    public void setGiftResetPageUrl(String giftResetPageUrl) {
        this.giftResetPageUrl = giftResetPageUrl;
    }

    public void setNotifySetHelperPageUrl(String notifySetHelperPageUrl) {
        this.notifySetHelperPageUrl = notifySetHelperPageUrl;
    }

    /**
     * Overwrites the -1 starting value; passing -1 again makes the getter return the same number
     * it gave before any call.
     */
    public void setIntimacyMinScore(float intimacyMinScore) {
        this.intimacyMinScore = intimacyMinScore;
    }

    public float getIntimacyMinScore() {
        return this.intimacyMinScore;
    }

    public void setScoreMallUrl(String scoreMallUrl){
        this.scoreMallUrl = scoreMallUrl;
    }

    public String getScoreMallUrl(){
        return this.scoreMallUrl;
    }

    /**
     * Returns "" until set, because of the field initializer, unlike most link getters here, which
     * return null.
     */
    public String getThirdSdkPageUrl() { return this.thirdSdkPageUrl;}

    public void setThirdSdkPageUrl(String url) { this.thirdSdkPageUrl = url;}

    public String getScoreRecordPageUrl() {
        return scoreRecordPageUrl;
    }

    public void setScoreRecordPageUrl(String scoreRecordPageUrl) {
        this.scoreRecordPageUrl = scoreRecordPageUrl;
    }

    public void setDwarf(Integer dwarf) {
        this.dwarf = dwarf;
    }

    /**
     * May return null, because the field is a boxed Integer; check for null before assigning the
     * result to an int.
     */
    public Integer getDwarf() {
        return dwarf;
    }

    /**
     * Fills the field lazily. TextUtils.isEmpty is true for null and for a zero-length string, and
     * in either case the value of AgreementUrls.privacyUrl is copied into the field and then
     * returned. The copy stays in the field, so later reads return it even if that static value
     * changes afterwards, and toString shows it only after this getter has run once. A non-empty
     * value set earlier, even one made only of spaces, is returned unchanged.
     */
    public String getPrivacyAgreementPageUrl() {
        if(TextUtils.isEmpty(privacyAgreementPageUrl)) {
            privacyAgreementPageUrl = AgreementUrls.privacyUrl;
        }

        return privacyAgreementPageUrl;
    }

    /**
     * Uses the same lazy fill as getPrivacyAgreementPageUrl, with AgreementUrls.userAgreementUrl
     * as the fallback; after the first empty read the field keeps that value.
     */
    public String getUserAgreementPageUrl() {
        if(TextUtils.isEmpty(userAgreementPageUrl)) {
            userAgreementPageUrl = AgreementUrls.userAgreementUrl;
        }

        return userAgreementPageUrl;
    }

    public int getShowInloveMatch() {
        return showInloveMatch;
    }

    public void setShowInloveMatch(int showInloveMatch) {
        this.showInloveMatch = showInloveMatch;
    }

    public String getRechargeAgreementPageUrl() {
        return rechargeAgreementPageUrl;
    }

    public void setRechargeAgreementPageUrl(String rechargeAgreementPageUrl) {
        this.rechargeAgreementPageUrl = rechargeAgreementPageUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }
    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public int getIsIgnoreRegRole() {
        return isIgnoreRegRole;
    }
    public void setIsIgnoreRegRole(int isIgnoreRegRole) {
        this.isIgnoreRegRole = isIgnoreRegRole;
    }
    public void setRechargeHalfPageUrl(String rechargeHalfPageUrl){
        this.rechargeHalfPageUrl = rechargeHalfPageUrl;
    }

    public String getRechargeHalfPageUrl(){
        return this.rechargeHalfPageUrl;
    }

    public void setTurntablePageUrl(String turntablePageUrl) {
        this.turntablePageUrl = turntablePageUrl;
    }

    public String getTurntablePageUrl() {
        return this.turntablePageUrl;
    }

    /**
     * Reads a field declared just below these accessors; it starts as null and is not part of
     * toString output.
     */
    public String getMyPropPageUrl() {
        return myPropPageUrl;
    }

    public void setMyPropPageUrl(String myPropPageUrl) {
        this.myPropPageUrl = myPropPageUrl;
    }

    private String myPropPageUrl;

    public String getOrgSettledAgreementPageUrl() {
        return orgSettledAgreementPageUrl;
    }

    public void setOrgSettledAgreementPageUrl(String orgSettledAgreementPageUrl) {
        this.orgSettledAgreementPageUrl = orgSettledAgreementPageUrl;
    }

    public String getTvWallDescPageUrl() {
        return tvWallDescPageUrl;
    }

    public void setTvWallDescPageUrl(String tvWallDescPageUrl) {
        this.tvWallDescPageUrl = tvWallDescPageUrl;
    }

    /**
     * Builds its text from the fields directly, not through the getters, so the two agreement
     * links show their raw values, null included, until their getters have filled them. Only some
     * fields appear: links such as charmLevelPageUrl, helpUrl and rechargeHalfPageUrl are left
     * out, as are all int and float fields. boxDesPageUrl is printed without the quotes the other
     * text fields get.
     */
    @Override
    public String toString() {
        // String concatenation prints "null" for unset fields; mainList and mineList print through
        // ArrayList.toString, and updateInfo prints through UpdateVo.toString.
        return "SystemData{" +
                "vipPageUrl='" + vipPageUrl + '\'' +
                ", noblePageUrl='" + noblePageUrl + '\'' +
                ", propPageUrl='" + propPageUrl + '\'' +
                ", rechargePageUrl='" + rechargePageUrl + '\'' +
                ", levelPageUrl='" + levelPageUrl + '\'' +
                ", privacyAgreementPageUrl='" + privacyAgreementPageUrl + '\'' +
                ", userAgreementPageUrl='" + userAgreementPageUrl + '\'' +
                ", vipAgreementPageUrl='" + vipAgreementPageUrl + '\'' +
                ", anchorAgreementPageUrl='" + anchorAgreementPageUrl + '\'' +
                ", withdrawIntroPageUrl='" + withdrawIntroPageUrl + '\'' +
                ", callAgreementPageUrl='" + callAgreementPageUrl + '\'' +
                ", loveShowHelpPageUrl='" + loveShowHelpPageUrl + '\'' +
                ", taskPageUrl='" + taskPageUrl + '\'' +
                ", promotionPageUrl='" + promotionPageUrl + '\'' +
                ", pickPeachPageUrl='" + pickPeachPageUrl + '\'' +
                ", inviteRewardUrl='" + inviteRewardUrl + '\'' +
                ", musicPageUrl='" + musicPageUrl + '\'' +
                ", weeklyGiftRankPageUrl='" + weeklyGiftRankPageUrl + '\'' +
                ", roomSharePageUrl='" + roomSharePageUrl + '\'' +
                ", weChat='" + weChat + '\'' +
                ", qqGroup='" + qqGroup + '\'' +
                ", chatGroup='" + chatGroup + '\'' +
                ", mainList=" + mainList +
                ", mineList=" + mineList +
                ", updateInfo=" + updateInfo +
                ", dwarf=" + dwarf +
                ", boxDesPageUrl=" + boxDesPageUrl +
                '}';
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * SystemData and must be created through one, as outer.new UpdateVo().
     */
    public class UpdateVo extends BaseBean {
        /**
         * An int, so it reads 0 when never set; the three text fields read null in that case.
         */
        private int isUpdate;
        private String updateVersion;
        private String updateDesc;
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public String getUpdateVersion() {
            return updateVersion;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public void setUpdateVersion(String updateVersion) {
            this.updateVersion = updateVersion;
        }

        /**
         * downloadUrl is not part of the returned text; only the flag, version and description are
         * shown.
         */
        @Override
        public String toString() {
            return "UpdateVo{" +
                    "isUpdate=" + isUpdate +
                    ", updateVersion='" + updateVersion + '\'' +
                    ", updateDesc='" + updateDesc + '\'' +
                    '}';
        }
    }

}
