/*
 * Launches the app's start flow through StartHarness against a BackendServer, taps agree on the
 * privacy dialog, follows to LoginActivity, taps the privacy link there and follows to
 * AppWebViewActivity. It then finds the WebView in the page's view tree, checks the path in the
 * loaded URL, and calls the "android" JavaScript interface directly to copy text to the clipboard
 * and to leave the page. The server is stopped in finally whatever the outcome.
 */
package com.caltatia.businessbase.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog;
import com.caltatia.mohuan.StartHarness;
import com.caltatia.moudlelogin.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge.JsBridge;
import backend.BackendServer;

/**
 * From the app's start (splash, agree, login screen): the privacy link opens /webview/WebViewActivity through
 * WebNavigator; the page loads the backend's URL with the app's common parameters over the X5 stand-in
 * (android.webkit.WebView) and exposes the "android" bridge (copyString, navigateBack).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Depth-first search of the view tree that returns the first WebView it meets, or null if
     * there is none.
     */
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
    public void privacyLinkOpensThePageWithTheBridge() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            StartHarness harness = new StartHarness(server);
            // After launch, the privacy dialog is the first fragment of the current activity;
            // tapping its agree button leads on to the login screen.
            harness.launch();
            ((PrivacyAgreementDialog) ((FragmentActivity) harness.current).getSupportFragmentManager().getFragments().get(0))
                    .getView().findViewById(com.caltatia.businessbase.R.id.tv_agree).performClick();
            LoginActivity login = (LoginActivity) harness.follow();
            login.getBinding().textViewNinth.performClick();
            AppWebViewActivity page = (AppWebViewActivity) harness.follow();

            WebView web = find(page.getWindow().getDecorView());
            // The loaded URL is passed as the failure message, so a mismatch shows what was
            // actually loaded.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/h5/privacy?"));
            JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
            bridge.copyString("invite-42");
            // Drains the main looper so any work the bridge posted there has run before the
            // clipboard is read.
            shadowOf(Looper.getMainLooper()).idle();
            ClipboardManager clipboard = (ClipboardManager) harness.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("invite-42", clipboard.getText().toString());
            bridge.navigateBack();
            shadowOf(Looper.getMainLooper()).idle();
            // Navigating back through the bridge must finish the page.
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }
}
