/*
 * Extra payload attached to a chat message. It holds bottle and answer flags, a score, a red
 * packet and a block of client and device details. The three constructors decide which parts get
 * filled: the no-argument one fills nothing, the String one builds the score and the common block
 * from PackageUtils, DeviceUtils, AppPrefs and android.os.Build, and the int one sets only
 * isBottle. Nothing is filled lazily, so score, redbag and common stay null until a constructor or
 * setter provides them.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.DeviceUtils;
import com.caltatia.businessbase.utils.PackageUtils;

import app.config2.AppConfig;

public class MessageExtraBean extends BaseBean {
    /**
     * Reads 0 unless the int constructor or setIsBottle sets it.
     */
    private int isBottle;

    private ScoreBean score;

    /**
     * No constructor here creates a red packet, so it stays null unless setRedbag is called.
     */
    private RedbagBean redbag;

    private int isAnswer;//0 非答题 1答题

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public int getIsBottle() {
        return isBottle;
    }

    public void setIsBottle(int isBottle) {
        this.isBottle = isBottle;
    }

    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public RedbagBean getRedbag() {
        return redbag;
    }

    public void setRedbag(RedbagBean redbag) {
        this.redbag = redbag;
    }


    /**
     * Declared after the accessors above, but it is an ordinary field; only the String constructor
     * or setCommon fills it.
     */
    private CommonBean common;

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean commonBean) {
        this.common = commonBean;
    }

    /**
     * Leaves every object field null and both int flags at 0.
     */
    public MessageExtraBean() {
        super();
    }

    /**
     * Builds a score that carries num and takes a snapshot of client and device details at
     * construction time. Later changes on the device are not reflected in this bean. The version
     * code is looked up through AppConfig.appContext.
     */
    public MessageExtraBean(String num) {
        super();
        ScoreBean scoreBean = new ScoreBean();
        scoreBean.setNum(num);

        score = scoreBean;

        CommonBean commonBean = new CommonBean();
        commonBean.setAppId("2");//0IOS 1Android 2h5
        commonBean.setDeviceType("1");//0IOS 1Android 2h5
        // The channel is read from the app's metadata rather than taken from a constant.
        commonBean.setAppChannel(PackageUtils.getMetaData("UMENG_CHANNEL"));
        // Concatenating with an empty string turns the int version code into the text the String
        // field expects.
        commonBean.setAppVersionCode("" + PackageUtils.getVersionCode(
                AppConfig.appContext));
        commonBean.setDeviceId(AppPrefs.getDeviceId());
        commonBean.setDeviceBrand(DeviceUtils.getBrand());
        // The manufacturer is read straight from android.os.Build, while the brand on the line
        // above comes from DeviceUtils, so the two fields come from different sources.
        commonBean.setDeviceOem(android.os.Build.MANUFACTURER);
        // Latitude and longitude are read through AppPrefs, not from a location query made here.
        commonBean.setDeviceLat(AppPrefs.getDeviceLat());
        commonBean.setDeviceLon(AppPrefs.getDeviceLon());
        commonBean.setAppOsVersion(DeviceUtils.getOsVersion());
        commonBean.setAppPackage(PackageUtils.getPackageName());
        commonBean.setDeviceLanguage(DeviceUtils.getLocaleString());
        commonBean.setDeviceTimeZone(DeviceUtils.getTimeZoneName());

        common = commonBean;

    }


    /**
     * Sets only isBottle; score, redbag and common stay null and isAnswer stays 0.
     */
    public MessageExtraBean(int isBottle) {
        super();
        this.isBottle = isBottle;
    }

    /**
     * num is a string, so the caller formats the value before passing it to the outer String
     * constructor.
     */
    public static class ScoreBean extends BaseBean {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Boxed Long fields, so a missing expiry time or record id stays null; assigning null to a
     * long throws NullPointerException.
     */
    public static class RedbagBean extends BaseBean {

        private Long expireTime;
        private Long recId;

        public Long getExpireTime() {
            return expireTime;
        }

        public Long getRecId() {
            return recId;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public void setRecId(Long recId) {
            this.recId = recId;
        }

    }

    /**
     * All thirteen fields are strings, even numeric values such as the version code and the
     * coordinates, and none has a default. In this file only the outer String constructor fills
     * them.
     */
    public static class CommonBean extends BaseBean {
        private String appId;//客户端cu_type 0IOS 1Android 2h5
        private String deviceType;//客户端设备  0IOS 1Android
        private String appVersionCode;//app版本
        private String deviceId;//用户设备唯一id
        private String deviceBrand;//用户设备品牌
        private String deviceOem;//用户设备生产商
        private String deviceLat;//用户纬度
        private String deviceLon;//用户经度
        private String appOsVersion;//设备系统版本号
        private String appPackage;//手机应用包名
        private String appChannel;//umeng 推广渠道 标记市场
        /**
         * Filled from DeviceUtils.getLocaleString by the outer String constructor.
         */
        private String deviceLanguage;
        private String deviceTimeZone;//时区

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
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
