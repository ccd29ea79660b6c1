/*
 * Holds what is shown on a user's card inside a chat room: identity and profile fields, seat and
 * room role, decorations, social flags, charm, wealth and gift counts, VIP, noble and guard data,
 * plus a gift wall. Two nested static classes describe that wall: GiftWall keeps received and
 * total counts and a list of GiftCard entries, and each GiftCard describes one gift and whether it
 * was received. Apart from getHonourCode, which turns null into an empty string, every accessor
 * returns or stores the field as is.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomUserCardInfo extends BaseBean {

    /**
     * 身份编码
     */
    private String honourCode;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 头像地址
     */
    private String avatarSrc;

    /**
     * 年龄
     */
    private int age;

    /**
     * 性别
     */
    private int gender;

    /**
     * 等级
     */
    private int level;

    /**
     * 0：下线 1: 上线
     */
    private int isOnline;

    /**
     * 个性签名
     */
    private String slogon;

    /**
     * 座位编号
     */
    private int seatIndex;

    /**
     * 用户在房间中的角色
     */
    private int userRole;

    /**
     * 头饰
     */
    private String headWearSrc;

    /**
     * 资料卡装扮
     */
    private String cardWearSrc;

    /**
     * 是否关注 1：是 0：不是
     */
    private int isFollow;

    /**
     * 是否为好友
     */
    private int isFriend;

    /**
     * 魅力
     */
    private int charmNum;

    /**
     * 魅力等级
     */
    private int charmLevel;

    /**
     * 魅力格式化大数
     */
    private String charmNumFormat;

    /**
     * 豪气
     */
    private int richCount;

    /**
     * 粉丝数
     */
    private String fansCount;

    /**
     * 收礼数
     */
    private int giftCount;

    /**
     * 是否被禁言
     */
    private int isBanMsg;

    /**
     * vip
     */
    private UserVip vipInfo;

    /**
     * 守护列表
     */
    private ArrayList<GuardInfo> guardList;

    /**
     * 是否官方运营
     */
    private int isOfficial;

    /**
     * giftWall and nobleInfo have no default, so both are null until set and callers must check
     * them before reading their contents.
     */
    private GiftWall giftWall;

    private ChatRoomNobleInfo nobleInfo;

    /**
     * nobleInfo is not part of toString, so noble data never appears in this object's text form.
     */
    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getCardWearSrc() {
        return cardWearSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getCharmNum() {
        return charmNum;
    }

    /**
     * charmNumFormat is a separate text field next to charmNum, and nothing here derives one from
     * the other, so both must be set to stay in step.
     */
    public String getCharmNumFormat() {
        return charmNumFormat;
    }

    /**
     * fansCount is a String while giftCount and charmNum are ints, so fan counts cannot be
     * compared or summed without parsing fansCount first.
     */
    public String getFansCount() {
        return fansCount;
    }

    public int getGender() {
        return gender;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public GiftWall getGiftWall() {
        return giftWall;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's guard list. It is
     * null until setGuardList is called.
     */
    public ArrayList<GuardInfo> getGuardList() {
        return guardList;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    /**
     * Gives back an empty string when honourCode was never set or was set to null, so callers can
     * call string methods on the result without a null check. The setter still stores null as
     * given.
     */
    public String getHonourCode() {
        return honourCode == null ? "" : honourCode;
    }

    public int getIsBanMsg() {
        return isBanMsg;
    }

    /**
     * Per the field's comment, 1 means followed and 0 not, and the default 0 reads as not
     * followed.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    /**
     * Per the field's comment, 0 means offline and 1 online. 0 is also the default, so an unset
     * card reads as offline.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public int getLevel() {
        return level;
    }

    public int getRichCount() {
        return richCount;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getSlogon() {
        return slogon;
    }

    public String getUid() {
        return uid;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCardWearSrc(String cardWearSrc) {
        this.cardWearSrc = cardWearSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmNum(int charmNum) {
        this.charmNum = charmNum;
    }

    public void setCharmNumFormat(String charmNumFormat) {
        this.charmNumFormat = charmNumFormat;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftWall(GiftWall giftWall) {
        this.giftWall = giftWall;
    }

    public void setGuardList(ArrayList<GuardInfo> guardList) {
        this.guardList = guardList;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setIsBanMsg(int isBanMsg) {
        this.isBanMsg = isBanMsg;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRichCount(int richCount) {
        this.richCount = richCount;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public String toString() {
        // Prints only part of the state. isOnline, isFriend, charmNum, charmLevel, charmNumFormat,
        // fansCount, giftCount, isBanMsg, isOfficial, giftWall and nobleInfo are left out. uid and
        // honourCode are printed without quotes, and honourCode is read from the field rather than
        // the getter, so a null code prints as null, not as an empty string.
        return "ChatRoomUserCardInfo{" +
                "uid=" + uid +
                ", honourCode=" + honourCode +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", level=" + level +
                ", slogon='" + slogon + '\'' +
                ", seatIndex=" + seatIndex +
                ", userRole=" + userRole +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", cardWearSrc='" + cardWearSrc + '\'' +
                ", isFollow=" + isFollow +
                ", richCount=" + richCount +
                ", vipInfo=" + vipInfo +
                ", guardList=" + guardList +
                '}';
    }

    /**
     * Describes one gift slot on the gift wall: its animation file, icon, title, price, the number
     * received and a received flag, which per its comment is 1 for yes and 0 for no.
     */
    public static class GiftCard {


        /**
         * 动画文件
         */
        private String animationFile;

        /**
         * 图标
         */
        private String cover;

        /**
         * 礼物id
         */
        private Long giftId;

        /**
         * 收到的数量
         */
        private int giftNum;

        /**
         * 是否收到(1是,0否)
         */
        private int hasReceive;

        /**
         * 价格
         */
        private int price;

        /**
         * 名称
         */
        private String title;

        public String getAnimationFile() {
            return animationFile;
        }

        public String getCover() {
            return cover;
        }

        /**
         * giftId is a boxed Long and may be null, so assigning the result to a long throws
         * NullPointerException when no ID was set.
         */
        public Long getGiftId() {
            return giftId;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getHasReceive() {
            return hasReceive;
        }

        public int getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setAnimationFile(String animationFile) {
            this.animationFile = animationFile;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setGiftId(Long giftId) {
            this.giftId = giftId;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setHasReceive(int hasReceive) {
            this.hasReceive = hasReceive;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Groups the gift cards with two counts. Nothing here checks that receiveNum matches the
     * number of received cards or stays within totalNum.
     */
    public static class GiftWall {

        /**
         * 收到的礼物集合
         */
        private List<GiftCard> giftList;

        /**
         * 收礼的数量
         */
        private Integer receiveNum;

        /**
         * 总礼物数量
         */
        private Integer totalNum;

        public List<GiftCard> getGiftList() {
            return giftList;
        }

        /**
         * receiveNum and totalNum are boxed Integers that start as null, so unboxing them, as in
         * totalNum - receiveNum, throws NullPointerException unless both were set.
         */
        public Integer getReceiveNum() {
            return receiveNum;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setGiftList(List<GiftCard> giftList) {
            this.giftList = giftList;
        }

        public void setReceiveNum(Integer receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }
    }


}
