package com.caltatia.businessbase.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AppConfig;
import app.jsbridge.JsBridge;
import app.router.WebNavigator;
import backend.BackendServer;

/**
 * Pending (moves to src/test/java once BaseWebViewActivity's chain and the binding mappers are in the build):
 * WebNavigator opens /webview/WebViewActivity; the page loads the URL with the app's common parameters over the X5
 * stand-in (android.webkit.WebView) and exposes the "android" bridge (copyString, navigateBack).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void webNavigatorOpensThePageWithTheBridge() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.application = app;
        AppConfig.appContext = app;
        ARouter.init(app);
        BackendServer server = BackendServer.start(0);
        try {
            String url = server.baseUrl() + "h5/help";
            WebNavigator.openWebView(url);
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(AppWebViewActivity.class.getName(), intent.getComponent().getClassName());
            AppWebViewActivity page = Robolectric.buildActivity(AppWebViewActivity.class, intent).setup().get();

            WebView web = find(page.getWindow().getDecorView());
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url + "?"));
            JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
            bridge.copyString("invite-42");
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("invite-42", clipboard.getText().toString());
            bridge.navigateBack();
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }
}
