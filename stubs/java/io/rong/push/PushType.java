// Stand-in for RongCloud push io.rong.push.PushType (the push SDK is not served): which channel a push came by.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, VIVO, OPPO, GOOGLE_FCM
}
