/*
 * Chooses the base URL for requests: a non-empty URL saved under the CURRENT_URL preference wins,
 * otherwise the one from ApiConfig is used.
 */
package app.livedata;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.utils.SpUtils;

import app.config2.ApiConfig;

public class UrlUtils {

    public static String getBaseUrl() {
        String baseUrl;
        String saveHttpUrl = SpUtils.INSTANCE.getString("CURRENT_URL", "");
        if (!TextUtils.isEmpty(saveHttpUrl)) {
            LogUtils.d("Torvan saveHttpUrl 2: " + saveHttpUrl);
            // Only the saved value gets a trailing slash appended; the ApiConfig value is returned
            // unchanged.
            if (!saveHttpUrl.endsWith("/")) {
                saveHttpUrl = saveHttpUrl + "/";
            }
            baseUrl = saveHttpUrl;
        } else {
            LogUtils.d("Torvan saveHttpUrl 3: " + ApiConfig.getBaseUrl());
            baseUrl = ApiConfig.getBaseUrl();
        }
        return baseUrl;
    }
}
