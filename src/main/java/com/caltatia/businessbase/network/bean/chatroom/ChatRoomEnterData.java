/*
 * Describes a user entering a room. It combines the entrant's identity and appearance (uid,
 * username, gender, role, level, charm level, avatar, head wear, mount, tags, images and noble
 * info) with room-side values such as roomId, onlineCount and myRole. Every value is stored and
 * returned unchanged through accessors with no checks. The welcome flag starts as false and
 * changes only through setWelcome.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomEnterData extends BaseBean {

    /**
     * attractName is stored independently of attractUid; nothing in this class keeps the two
     * consistent.
     */
    private String attractName;
    private String attractUid;
    private String avatarSrc;
    private int charmLevel;
    private String entryEffectsSrc;
    private int gender;
    private String headWearSrc;
    /**
     * isFirstEnter, like isNewUser, is an int rather than a boolean; the class gives no meaning to
     * its values, and it is 0 until set.
     */
    private int isFirstEnter;
    private int isNewUser;
    private int level;
    private String mountSrc;
    private String mountTip;
    /**
     * myRole sits beside userRole as a second role value; both are plain ints with no range check.
     */
    private int myRole;
    /**
     * getNobleInfo returns this same reference, so edits made through it change this object; it is
     * null until setNobleInfo runs.
     */
    private ChatRoomNobleInfo nobleInfo;
    private String officialImage;
    /**
     * Nothing in this class changes onlineCount after it is set; it holds only the last value
     * passed to setOnlineCount.
     */
    private int onlineCount;
    private String otherImage;
    private String otherTagSrc;
    private String roomId;
    private String uid;
    private int userRole;
    private String username;
    /**
     * Explicitly initialised to false, which is also Java's default for a boolean field; the
     * accessors isWelcome and setWelcome form a JavaBeans property named welcome.
     */
    private boolean isWelcome = false;  //是否已经显示过欢迎语

    public String getAttractName() {
        return attractName;
    }

    public String getAttractUid() {
        return attractUid;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getEntryEffectsSrc() {
        return entryEffectsSrc;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getIsFirstEnter() {
        return isFirstEnter;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getLevel() {
        return level;
    }

    public String getMountSrc() {
        return mountSrc;
    }

    public String getMountTip() {
        return mountTip;
    }

    public int getMyRole() {
        return myRole;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public String getOfficialImage() {
        return officialImage;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public String getOtherImage() {
        return otherImage;
    }

    public String getOtherTagSrc() {
        return otherTagSrc;
    }

    public String getRoomId() {
        return roomId;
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

    public boolean isWelcome() {
        return isWelcome;
    }

    public void setAttractName(String attractName) {
        this.attractName = attractName;
    }

    public void setAttractUid(String attractUid) {
        this.attractUid = attractUid;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setEntryEffectsSrc(String entryEffectsSrc) {
        this.entryEffectsSrc = entryEffectsSrc;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setIsFirstEnter(int isFirstEnter) {
        this.isFirstEnter = isFirstEnter;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMountSrc(String mountSrc) {
        this.mountSrc = mountSrc;
    }

    public void setMountTip(String mountTip) {
        this.mountTip = mountTip;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOfficialImage(String officialImage) {
        this.officialImage = officialImage;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setOtherImage(String otherImage) {
        this.otherImage = otherImage;
    }

    public void setOtherTagSrc(String otherTagSrc) {
        this.otherTagSrc = otherTagSrc;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public void setWelcome(boolean welcome) {
        isWelcome = welcome;
    }

    /**
     * The output omits charmLevel, entryEffectsSrc, isNewUser and isWelcome, so a logged entry
     * will not show them; nobleInfo is printed through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "ChatRoomEnterData{" +
                "otherTagSrc='" + otherTagSrc + '\'' +
                ", nobleInfo=" + nobleInfo +
                ", roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", gender=" + gender +
                ", userRole=" + userRole +
                ", level=" + level +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", onlineCount=" + onlineCount +
                ", mountSrc='" + mountSrc + '\'' +
                ", isFirstEnter=" + isFirstEnter +
                ", otherImage='" + otherImage + '\'' +
                ", attractUid='" + attractUid + '\'' +
                ", attractName='" + attractName + '\'' +
                ", officialImage='" + officialImage + '\'' +
                ", mountTip='" + mountTip + '\'' +
                ", myRole=" + myRole +
                '}';
    }
}
