/*
 * Maps a numeric result code to the text shown to the user: a fixed network message, a
 * login-expired or too-frequent message, or the caller's own message.
 */
package app.livedata;

import android.text.TextUtils;

public class ErrorMessages {
    
    private static final String DEFAULT_ERROR = "您的网络好像不太给力，\n请稍后再试";
    private static final String FREQUENT_OPERATION = "操作太频繁";
    private static final String LOGIN_EXPIRED = "登录信息已过期，请重新登录";
    
    public static String getErrorMessage(int code, String defaultMessage) {
        switch (code) {
            case 101:
            case 401:
            case 403:
            case 404:
            case 405:
            case 500:
            case 501:
            case 502:
            case 503:
                return DEFAULT_ERROR;
            case 100:
                return LOGIN_EXPIRED;
            // These codes return the caller's message as is, even when it is null or empty, unlike
            // the default branch.
            case 102:
            case 130:
            case 301:
                return defaultMessage;
            case 110:
                return FREQUENT_OPERATION;
            // 400 and any unlisted code fall back to the network message when defaultMessage is
            // null or empty.
            case 400:
            default:
                return TextUtils.isEmpty(defaultMessage) ? DEFAULT_ERROR : defaultMessage;
        }
    }
    
    public static String getDefaultErrorMessage(int code, String defaultMessage) {
        return DEFAULT_ERROR;
    }
}
