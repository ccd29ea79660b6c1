/*
 * Intercepts navigation in the WebView and turns payment, route and custom-event URLs into
 * BridgeCallback calls instead of page loads. shouldOverrideUrlLoading stores each URL in
 * currentUrl. handleSchemeUrl then matches it against fixed prefixes. For custom events,
 * handleCustomEvent parses the query into a map and switches on the event value. Page titles are
 * reported when a page finishes. Callback calls are skipped when no callback was given, but
 * matched URLs are still treated as handled.
 */
package app.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsBridgeWebViewClient extends WebViewClient {
    private BridgeCallback callback;
    /**
     * Set first in shouldOverrideUrlLoading and read by handleSchemeUrl and handleCustomEvent,
     * which take no URL argument, so they must run only after it is assigned.
     */
    private String currentUrl;
    private Activity activity;

    public JsBridgeWebViewClient(BridgeCallback callback) {
        this.callback = callback;

    }

    private Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }

        String[] params = url.split("[?]");
        if (params.length <= 1) {
            return map;
        }
        String queryPrams = params[1];
        String[] queryEntries = queryPrams.split("&");
        for (String queryEntry : queryEntries) {
            String[] queryKeyValue = queryEntry.split("=");
            if (queryKeyValue.length == 2) {
                map.put(queryKeyValue[0], queryKeyValue[1]);
            }
        }
        return map;
    }


    /**
     * Prefixes are checked in a fixed order. The first three hand the raw URL to the callback and
     * return true, which stops the WebView loading it. Custom-event URLs return
     * handleCustomEvent's answer, and any other URL returns false so default loading applies.
     */
    private boolean handleSchemeUrl(WebView view) {
        if (currentUrl.startsWith("weixin://wap/pay?")) {
            //微信支付
            if (null != callback) {
                callback.onWechatPayRequested(currentUrl);
            }
            return true;
        } else if (currentUrl.startsWith("alipays://")) {
            if (null != callback) {
                callback.onAlipayRequested(currentUrl);
            }
            return true;
        } else if (currentUrl.startsWith("xysanchor://route:8080")) {
            if (null != callback) {
                callback.openRoute(currentUrl);
            }
            return true;
        } else {
            if (currentUrl.startsWith("xysanchor://custome:8080?event=")) {
                return handleCustomEvent(view);
            }
        }
        return false;
    }

    private boolean handleCustomEvent(WebView view) {
        // find() searches anywhere in currentUrl. handleSchemeUrl has already checked the literal
        // prefix, so this match succeeds for every URL routed here.
        Pattern pattern = Pattern.compile("xysanchor:\\/\\/custome:8080\\?event=*");
        Matcher matcher = pattern.matcher(currentUrl);
        boolean isMatch = matcher.find();

        if (!isMatch) {
            return false;
        }
        Map<String, String> params = parseQueryParams(currentUrl);
        // A custom-event URL without a parsable event entry is still consumed, so the WebView
        // never loads it.
        if (params.get("event") == null) {
            return true;
        }
        switch (params.get("event")) {
            case "xys_getUrlParams":
                if (null != callback) {
                    callback.onUrlParamsRequested();
                }

                return true;
            case "xys_force_back":
                if (null != callback) {
                    callback.onBackRequested();
                }
                return true;
            case "xys_back":
                // Steps back through page history first and only asks the host to go back when the
                // WebView has nothing to return to.
                if (view.canGoBack()) {
                    view.goBack();
                    return true;
                }
                if (null != callback) {
                    callback.onBackRequested();
                }
                return true;
            case "xys_requestParams":
                String data = params.get("data");
                if (data == null) {
                    data = "";
                }
                if (null != callback) {
                    callback.onRequestParams(Uri.decode(data));
                }
                return true;
            case "besvip":
                if (null != callback) {
                    callback.onCustomEvent(params.get("event"), null);
                }
                return true;
            case "mounts":
                String dynamicImage = params.get("dynamic_image");
                if (dynamicImage == null) {
                    dynamicImage = "";
                }
                String decode;
                try {
                    // URLDecoder also turns '+' into a space, which Uri.decode in the data branch
                    // does not. If decoding throws, the switch breaks and the method still returns
                    // true, consuming the URL without a callback.
                    decode = URLDecoder.decode(dynamicImage, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    break;
                }
                if (null != callback) {
                    callback.onDynamicImageRequested(decode);
                }
                return true;
            case "browser":
                String url = params.get("url");
                // The url value arrives still percent-encoded and is null when the entry is
                // absent.
                if (null != callback) {
                    callback.openBrowser(url);
                }
                return true;
            default:
                // Unrecognised event names go to onCustomEvent with the full parameter map,
                // including the event entry itself.
                if (null != callback) {
                    callback.onCustomEvent(params.get("event"), params);
                }
                return true;
        }
        return true;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);

        String title = webView.getTitle();
        if (!TextUtils.isEmpty(title)) {
            if (null != callback) {
                callback.onTitleReceived(title);
            }
        }

    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        currentUrl = s;
        // Returning true for an empty URL cancels the load instead of passing it to the default
        // handling.
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        if (handleSchemeUrl(webView)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, s);
    }

    public interface BridgeCallback {
        void onBackRequested();

        void onDynamicImageRequested(String dynamicImage);

        void openBrowser(String url);

        void onCustomEvent(String event, Map<String, String> params);

        void onRequestParams(String data);

        void onUrlParamsRequested();

        /**
         * 微信支付
         */
        void onWechatPayRequested(String url);

        /**
         * 支付宝支付
         */
        void onAlipayRequested(String url);

        /**
         * 打开路由
         */
        void openRoute(String url);

        /**
         * 标题
         */
        void onTitleReceived(String title);
    }
}
