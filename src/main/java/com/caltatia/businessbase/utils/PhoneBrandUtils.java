/*
 * Maps Build.MANUFACTURER to a Chinese display name for a few brands, ignoring case.
 */
package com.caltatia.businessbase.utils;

import android.os.Build;

public class PhoneBrandUtils {
    public static String getPhoneBrandName() {
        String phoneBrand = Build.MANUFACTURER; // 手机厂商
        // Stays empty for any manufacturer not matched below, and for the two branches that set
        // nothing.
        String brandName = "";
        if (phoneBrand.equalsIgnoreCase("Huawei")) {
            brandName = "华为手机";
        } else if (phoneBrand.equalsIgnoreCase("honor")) {
            brandName = "荣耀手机";
        } else if (phoneBrand.equalsIgnoreCase("vivo")) {
            brandName = "VIVO手机";
        } else if (phoneBrand.equalsIgnoreCase("oppo")) {
            brandName = "OPPO手机";
        } else if (phoneBrand.equalsIgnoreCase("OnePlus")) {
            // 不显示品牌名
        } else if (phoneBrand.equalsIgnoreCase("realme")) {
            // 不显示品牌名
        } else if (phoneBrand.equalsIgnoreCase("xiaomi")){
            brandName = "小米手机";
        }
        return brandName;
    }
}
