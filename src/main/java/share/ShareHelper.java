/*
 * Sends the content described by a ShareBean to WeChat, QQ or Qzone. Each public entry point first
 * checks whether the bean has a page URL. With a URL it builds a web-page share with title,
 * description and link through the Tencent SDKs. Without one it falls back to plain text, or only
 * opens QQ. No state is kept between calls, and each call creates its own SDK object.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.caltatia.businessbase.network.bean.mine.ShareBean;
import com.caltatia.businessbase.utils.PackageUtils;
import com.caltatia.thirdlogin.R;

import java.io.ByteArrayOutputStream;

import app.config2.EnvKeys;

public class ShareHelper {


    /**
     * Encodes the bitmap as PNG, where the quality argument has no effect. With recycleBitmap true
     * the bitmap is recycled right after compress, so the caller must not use it again.
     */
    private static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycleBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        if (recycleBitmap)
            bitmap.recycle();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // Closing a ByteArrayOutputStream does nothing, so a failure here is only printed and the
        // bytes are still returned.
        try {
            byteArrayOutputStream.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bytes;
    }

    /**
     * Appends the current millisecond count to the prefix; at time 12345, "webpage" gives
     * "webpage12345" and a null prefix gives "12345". Two calls in the same millisecond get the
     * same id.
     */
    private static String buildTransactionId(String prefix) {
        return (prefix == null) ? String.valueOf(System.currentTimeMillis()) : (prefix + System.currentTimeMillis());
    }

    public static void shareToWechatTimeline(Context context, ShareBean shareBean) {
        // Scene 1 is WeChat's timeline target.
        sendToWechat(context, 1, shareBean);
    }

    public static void shareToWechatSession(Context context, ShareBean shareBean) {
        // Scene 0 is a chat session target.
        sendToWechat(context, 0, shareBean);
    }

    // Shares a web page when a URL is present, otherwise plain text; scene selects the WeChat target.
    private static void sendToWechat(Context context, int scene, ShareBean shareBean) {
        // A null or empty URL selects the text branch below.
        if (!TextUtils.isEmpty(shareBean.getPageUrl())) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareBean.getPageUrl();
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            mediaMessage.title = shareBean.getPageTitle();
            mediaMessage.description = shareBean.getPageDescription();
            // The thumbnail is the bundled share logo, decoded on every call and recycled once
            // encoded.
            mediaMessage.thumbData = bitmapToPngBytes(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_logo), true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = mediaMessage;
            req.scene = scene;
            // A new API object is created and registered for every send.
            WxApiProvider.createWxApi(context).sendReq(req);

        } else {
            // The page description serves as both body and description, and title and thumbnail
            // stay unset.
            WXTextObject textObject = new WXTextObject();
            textObject.text = shareBean.getPageDescription();
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = textObject;
            mediaMessage.description = shareBean.getPageDescription();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Unlike the web-page branch, this transaction id has no prefix.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = mediaMessage;
            req.scene = scene;
            WxApiProvider.createWxApi(context).sendReq(req);

        }
    }

    /**
     * Ignores completion, cancel and error, so QQ share results never reach the caller.
     */
    private static class EmptyUiListener implements IUiListener {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError error) {
        }
    }

    public static void shareToQzone(Activity activity, ShareBean shareBean) {
        if (!TextUtils.isEmpty(shareBean.getPageUrl())) {
            Bundle bundle = new Bundle();
            // req_type here differs from the value used in shareToQQ.
            bundle.putInt("req_type", 0);
            bundle.putString("title", shareBean.getPageTitle());
            bundle.putString("summary", shareBean.getPageDescription());
            bundle.putString("targetUrl", shareBean.getPageUrl());
            bundle.putString("appName", PackageUtils.getAppName(activity));
            // The Tencent instance is created per call with the key from EnvKeys.getNonce().
            Tencent.createInstance(EnvKeys.getNonce(), activity).shareToQzone(activity, bundle, new EmptyUiListener());
            return;
        }
        // Without a URL nothing is shared; QQ is only launched by its package name.
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
    }

    public static void shareToQQ(Activity activity, ShareBean shareBean) {
        if (!TextUtils.isEmpty(shareBean.getPageUrl())) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", shareBean.getPageTitle());
            bundle.putString("summary", shareBean.getPageDescription());
            bundle.putString("targetUrl", shareBean.getPageUrl());
            bundle.putString("appName", PackageUtils.getAppName(activity));
            Tencent.createInstance(EnvKeys.getNonce(), activity).shareToQQ(activity, bundle, new EmptyUiListener());
        } else {
            // Sends the description as plain text through an explicit ACTION_SEND intent aimed at
            // QQ's JumpActivity.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareBean.getPageDescription());
            intent.setType("text/plain");
            try {
                intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                // The chooser wraps the explicit intent. If anything here throws, the catch starts
                // the bare intent instead.
                Intent chooserIntent = Intent.createChooser(intent, "选择分享途径");
                if (chooserIntent == null)
                    return;
                activity.startActivity(chooserIntent);
            } catch (Exception exception) {
                activity.startActivity(intent);
            }

        }
    }
}
