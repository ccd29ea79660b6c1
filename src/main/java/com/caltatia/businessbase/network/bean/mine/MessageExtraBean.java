/*
 * Builds the extra payload attached to a message, in one of three shapes. The no-argument form is
 * empty. The String form holds a score plus a snapshot of app and device details. The int form
 * holds only the bottle flag. Only the String constructor fills common, which it reads at call
 * time from PackageUtils, AppPrefs, DeviceUtils, Build and AppConfig.appContext. Any field that a
 * constructor does not fill stays null or zero.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.utils.PackageUtils;
import com.caltatia.businessbase.utils.DeviceUtils;
import com.caltatia.businessbase.utils.AppPrefs;

import app.config2.AppConfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MessageExtraBean extends BaseBean {

    private CommonBean common;
    private int isAnswer;
    private int isBottle;
    private RedbagBean redbag;
    private ScoreBean score;

    public MessageExtraBean() {
    }

    /**
     * The argument is stored unchanged as score.num, so a null argument gives a score object whose
     * num is null.
     */
    public MessageExtraBean(String uncheckedAnswers) {
        ScoreBean scoreBean = new ScoreBean();
        scoreBean.setNum(uncheckedAnswers);

        this.score = scoreBean;

        CommonBean commonBean = new CommonBean();
        // appId and deviceType are fixed string codes, while the other common values are gathered
        // from the running app and device.
        commonBean.setAppId("2");
        commonBean.setDeviceType("1");
        commonBean.setAppChannel(PackageUtils.getMetaData("UMENG_CHANNEL"));
        // Concatenating with an empty string turns the version code into the String that
        // CommonBean requires.
        commonBean.setAppVersionCode(PackageUtils.getVersionCode(AppConfig.appContext) + "");
        commonBean.setDeviceId(AppPrefs.getDeviceId());
        commonBean.setDeviceBrand(DeviceUtils.getBrand());
        commonBean.setDeviceOem(android.os.Build.MANUFACTURER);
        commonBean.setDeviceLat(AppPrefs.getDeviceLat());
        commonBean.setDeviceLon(AppPrefs.getDeviceLon());
        commonBean.setAppOsVersion(DeviceUtils.getOsVersion());
        commonBean.setAppPackage(PackageUtils.getPackageName());
        commonBean.setDeviceLanguage(DeviceUtils.getLocaleString());
        commonBean.setDeviceTimeZone(DeviceUtils.getTimeZoneName());

        this.common = commonBean;

    }

    /**
     * This sets only isBottle. common, score and redbag stay null, and isAnswer stays zero.
     */
    public MessageExtraBean(int isBottle) {
        this.isBottle = isBottle;
    }

    /**
     * Every field is a String, so numeric values such as the version code and the coordinates
     * travel as text.
     */
    @Getter
    @Setter
    public static class CommonBean extends BaseBean {

        private String appVersionCode;
        private String appChannel;
        private String appOsVersion;
        private String appPackage;
        private String appId;
        private String deviceBrand;
        private String deviceId;
        private String deviceLanguage;
        private String deviceLat;
        private String deviceLon;
        private String deviceOem;
        private String deviceTimeZone;
        private String deviceType;
    }

    @Getter
    @Setter
    public static class ScoreBean extends BaseBean {

        private String num;
    }


    /**
     * No constructor in this class fills redbag, so it is only populated through its setter or
     * from incoming data.
     */
    @Getter
    @Setter
    public static class RedbagBean extends BaseBean {

        private Long expireTime;
        private Long recId;
    }
}
