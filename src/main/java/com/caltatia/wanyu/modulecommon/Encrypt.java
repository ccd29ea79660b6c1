/*
 * Declares three static native methods, encode, decode and checkSignature, backed by a native
 * library that is loaded once when the class initializes.
 */
package com.caltatia.wanyu.modulecommon;

public class Encrypt {

    public static native String encode(final Object context, String str, String str2);
    public static native String decode(final Object context, String str, String str2);
    public static native int checkSignature(final Object context);

    static {
        System.loadLibrary("YourSecret");
    }

}
