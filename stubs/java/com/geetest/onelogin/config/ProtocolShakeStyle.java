// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): how the agreement line shakes when the login button is tapped unticked.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    SHAKE_HORIZONTAL
}
