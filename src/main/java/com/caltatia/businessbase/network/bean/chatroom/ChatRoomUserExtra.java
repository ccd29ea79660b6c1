/*
 * Holds per-user display data for a chat room message, together with a nested CommonBean of app
 * and device attributes. The no-argument constructor fills that CommonBean right away from
 * package, preference, device and Build lookups, so every new instance carries a current device
 * snapshot without any further call. All other fields start empty or zero and are filled through
 * setters or by a JSON parser. The JSONField annotation fixes one field's key. CommonBean is a
 * plain holder whose values are all strings, and it has no logic of its own.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.utils.PackageUtils;
import com.caltatia.businessbase.utils.DeviceUtils;
import com.caltatia.businessbase.utils.AppPrefs;

import app.config2.AppConfig;

public class ChatRoomUserExtra extends BaseBean {
    private String avatarSrc;
    private String uid;
    private String bubbleBgSrc;
    private String bubbleBgKey;
    private int userRole;
    private int level;
    private int seatIndex;
    private String username;
    private ChatRoomNobleInfo nobleInfo;
    private String otherTagSrc;
    /**
     * The annotation fixes the JSON key as isAt. Because the accessors are named isAt() and
     * setAt(), bean-style naming alone would expose this property as at; the explicit name keeps
     * both reading and writing on the isAt key.
     */
    @JSONField(name = "isAt")
    private boolean isAt;
    private String textColor;
    private CommonBean common;
    /**
     * The explicit zero matches the int default, so a payload without isNewUser leaves it at 0.
     */
    private int isNewUser = 0;
    private int isHide;
    /**
     * Kept as a long, so values beyond the int limit of 2147483647 fit without truncation.
     */
    private long messageTimestamp;
    private int charmLevel;//魅力等级

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBubbleBgKey() {
        return bubbleBgKey;
    }

    public String getBubbleBgSrc() {
        return bubbleBgSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public CommonBean getCommon() {
        return common;
    }

    public int getIsHide() {
        return isHide;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getLevel() {
        return level;
    }

    public long getMessageTimestamp() {
        return messageTimestamp;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public String getOtherTagSrc() {
        return otherTagSrc;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTextColor() {
        return textColor;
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

    public boolean isAt() {
        return isAt;
    }

    /**
     * Writes the isAt field; together with isAt() this forms the boolean property whose JSON key
     * is set by the annotation on the field.
     */
    public void setAt(boolean at) {
        isAt = at;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBubbleBgKey(String bubbleBgKey) {
        this.bubbleBgKey = bubbleBgKey;
    }

    public void setBubbleBgSrc(String bubbleBgSrc) {
        this.bubbleBgSrc = bubbleBgSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOtherTagSrc(String otherTagSrc) {
        this.otherTagSrc = otherTagSrc;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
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

    /**
     * Prints every field in declaration order. common and nobleInfo are rendered through their own
     * toString; CommonBean defines none here and uses whatever it inherits from BaseBean.
     */
    @Override
    public String toString() {
        return "ChatRoomUserExtra{" +
                "avatarSrc='" + avatarSrc + '\'' +
                ", uid='" + uid + '\'' +
                ", bubbleBgSrc='" + bubbleBgSrc + '\'' +
                ", bubbleBgKey='" + bubbleBgKey + '\'' +
                ", userRole=" + userRole +
                ", level=" + level +
                ", seatIndex=" + seatIndex +
                ", username='" + username + '\'' +
                ", nobleInfo=" + nobleInfo +
                ", otherTagSrc='" + otherTagSrc + '\'' +
                ", isAt=" + isAt +
                ", textColor='" + textColor + '\'' +
                ", common=" + common +
                ", isNewUser=" + isNewUser +
                ", isHide=" + isHide +
                ", messageTimestamp=" + messageTimestamp +
                ", charmLevel=" + charmLevel +
                '}';
    }

    /**
     * Builds the CommonBean eagerly, so each construction reads package metadata, preferences and
     * device values. This includes an instance created by a JSON parser before it sets fields. A
     * later setCommon call, or a common object in the payload, replaces this snapshot.
     * AppConfig.appContext must already be set when this runs, because the version code lookup is
     * passed it as its context.
     */
    public ChatRoomUserExtra() {
        CommonBean commonBean = new CommonBean();
        // The app id and device type are fixed literals, the same for every instance.
        commonBean.appId = "2";
        commonBean.deviceType = "1";
        commonBean.appChannel = PackageUtils.getMetaData("UMENG_CHANNEL");
        // Concatenating with "" turns the numeric version code into a String; for example, 105
        // becomes "105".
        commonBean.appVersionCode = PackageUtils.getVersionCode(AppConfig.appContext) + "";
        commonBean.deviceId = AppPrefs.getDeviceId();
        commonBean.deviceBrand = DeviceUtils.getBrand();
        // The manufacturer comes straight from android.os.Build, while the brand comes through
        // DeviceUtils; the two are stored in separate fields.
        commonBean.deviceOem = android.os.Build.MANUFACTURER;
        // Latitude and longitude are taken from AppPrefs as strings and stored without conversion.
        commonBean.deviceLat = AppPrefs.getDeviceLat();
        commonBean.deviceLon = AppPrefs.getDeviceLon();
        commonBean.appOsVersion = DeviceUtils.getOsVersion();
        commonBean.appPackage = PackageUtils.getPackageName();
        commonBean.deviceLanguage = DeviceUtils.getLocaleString();
        commonBean.deviceTimeZone = DeviceUtils.getTimeZoneName();
        // Assigned only after every lookup has returned. If any helper throws, the constructor
        // fails and no object is produced.
        common = commonBean;
    }

    /**
     * Plain string holder for app and device attributes, filled by the enclosing constructor or by
     * setters. Latitude and longitude are kept as text rather than numbers.
     */
    public static class CommonBean extends BaseBean {

        private String appChannel;
        private String appId;
        private String appOsVersion;
        private String appPackage;
        private String appVersionCode;
        private String deviceBrand;
        private String deviceId;
        private String deviceLanguage;
        private String deviceLat;
        private String deviceLon;
        private String deviceOem;
        private String deviceTimeZone;
        private String deviceType;

        public String getAppChannel() {
            return appChannel;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppOsVersion() {
            return appOsVersion;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public String getAppVersionCode() {
            return appVersionCode;
        }

        public String getDeviceBrand() {
            return deviceBrand;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceLanguage() {
            return deviceLanguage;
        }

        public String getDeviceLat() {
            return deviceLat;
        }

        public String getDeviceLon() {
            return deviceLon;
        }

        public String getDeviceOem() {
            return deviceOem;
        }

        public String getDeviceTimeZone() {
            return deviceTimeZone;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppOsVersion(String appOsVersion) {
            this.appOsVersion = appOsVersion;
        }

        public void setAppPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public void setAppVersionCode(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public void setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceLanguage(String deviceLanguage) {
            this.deviceLanguage = deviceLanguage;
        }

        public void setDeviceLat(String deviceLat) {
            this.deviceLat = deviceLat;
        }

        public void setDeviceLon(String deviceLon) {
            this.deviceLon = deviceLon;
        }

        public void setDeviceOem(String deviceOem) {
            this.deviceOem = deviceOem;
        }

        public void setDeviceTimeZone(String deviceTimeZone) {
            this.deviceTimeZone = deviceTimeZone;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
