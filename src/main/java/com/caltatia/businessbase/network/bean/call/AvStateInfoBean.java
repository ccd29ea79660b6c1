/*
 * Groups an audio state and a video state into one serializable bean. Each is a separate nested
 * class with the same eight fields: a function type, launching and target uids, a price string and
 * four nullable Integer states. The two nested classes share no code, so a field added to one must
 * be added to the other by hand to keep them alike. Accessors only store and return values, and
 * the outer audio and video references are null until set.
 */
package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AvStateInfoBean extends BaseBean {

    private AudioBean audio;
    private VideoBean video;

    public AudioBean getAudio() {
        return audio;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Static nested, so it is built independently of the outer bean and attached through the video
     * field.
     */
    public static class VideoBean extends BaseBean {
        private String funcType;
        /**
         * The states are boxed Integers, so null marks a value that was never set. Unboxing one
         * into an int, or comparing with ==, which compares references, needs a null check or
         * equals instead.
         */
        private Integer intimacyState;
        private String launchUid;
        /**
         * Price is kept as a String, not a number, so any parsing and its failures are left to
         * callers.
         */
        private String price;
        private Integer settingState;
        private Integer state;
        private String targetUid;
        private Integer verifyState;

        public String getFuncType() {
            return funcType;
        }

        public Integer getIntimacyState() {
            return intimacyState;
        }

        public String getLaunchUid() {
            return launchUid;
        }

        public String getPrice() {
            return price;
        }

        public Integer getSettingState() {
            return settingState;
        }

        public Integer getState() {
            return state;
        }

        public String getTargetUid() {
            return targetUid;
        }

        public Integer getVerifyState() {
            return verifyState;
        }

        public void setFuncType(String funcType) {
            this.funcType = funcType;
        }

        public void setIntimacyState(Integer intimacyState) {
            this.intimacyState = intimacyState;
        }

        public void setLaunchUid(String launchUid) {
            this.launchUid = launchUid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettingState(Integer settingState) {
            this.settingState = settingState;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setTargetUid(String targetUid) {
            this.targetUid = targetUid;
        }

        public void setVerifyState(Integer verifyState) {
            this.verifyState = verifyState;
        }
    }


    /**
     * Has the same fields and accessors as VideoBean but is a distinct type, so an AudioBean
     * cannot be passed where a VideoBean is expected.
     */
    public static class AudioBean extends BaseBean {
        private String funcType;
        private Integer intimacyState;
        private String launchUid;
        private String price;
        private Integer settingState;
        private Integer state;
        private String targetUid;
        private Integer verifyState;

        public String getFuncType() {
            return funcType;
        }

        public Integer getIntimacyState() {
            return intimacyState;
        }

        public String getLaunchUid() {
            return launchUid;
        }

        public String getPrice() {
            return price;
        }

        public Integer getSettingState() {
            return settingState;
        }

        public Integer getState() {
            return state;
        }

        public String getTargetUid() {
            return targetUid;
        }

        public Integer getVerifyState() {
            return verifyState;
        }

        public void setFuncType(String funcType) {
            this.funcType = funcType;
        }

        public void setIntimacyState(Integer intimacyState) {
            this.intimacyState = intimacyState;
        }

        public void setLaunchUid(String launchUid) {
            this.launchUid = launchUid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettingState(Integer settingState) {
            this.settingState = settingState;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setTargetUid(String targetUid) {
            this.targetUid = targetUid;
        }

        public void setVerifyState(Integer verifyState) {
            this.verifyState = verifyState;
        }
    }
}
