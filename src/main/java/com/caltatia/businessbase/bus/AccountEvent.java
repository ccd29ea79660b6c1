/*
 * Groups the account module's bus events: one carries a single string, and a third-party login
 * event pairs a login type with an auth code.
 */
package com.caltatia.businessbase.bus;

/**
 * 描述：账号模块event
 */
public class AccountEvent {
    public static class ExceedingEvent extends BaseBusEvent {
        private String data;

        public ExceedingEvent(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * 第三方登录
     */
    public static final String LOGIN_TYPE_WE_CHAT = "WeChatLogin";
    public static final String LOGIN_TYPE_QQ = "QQLogin";

    public static class ThirdLoginEvent extends BaseBusEvent {
        private String loginType;
        private String authCode;

        /**
         * The LOGIN_TYPE constants above are the values declared for loginType, but the
         * constructor accepts any string without checking it.
         */
        public ThirdLoginEvent(String loginType, String authCode) {
            this.loginType = loginType;
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getLoginType() {
            return loginType;
        }
    }
}
