package com.caltatia.moudlelogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.utils.AppPrefs;
import app.databinding.login.ActivityEnterVerificationCodeBinding;
import app.databinding.login.ActivityLoginBinding;
import app.databinding.login.ActivityLoginOrRegisterBinding;
import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog;
import com.caltatia.mohuan.StartHarness;
import com.caltatia.moudlelogin.R;
import com.geetest.onelogin.OneLoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/**
 * The sign-in jobs of issue 6 from the app's start as a new user (splash, agree, login screen), against the
 * backend stand-in. RegisterActivity is still left out, so the sign-in tests stop at the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private BackendServer backend;
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        System.clearProperty(OneLoginHelper.PHONE_PROPERTY);
        backend.stop();
    }

    @Test
    public void oneClickLoginSignsTheDeviceNumberIn() throws Exception {
        oneClick("13911112222");
        assertTrue(AppPrefs.isLoggedIn());
    }

    @Test
    public void bannedNumberSeesTheReasonAndCountdownThenANewAuthPage() throws Exception {
        backend.banAccount("13955556666", "违规发言", 2 * 3600_000L);
        BannedAccountActivity ban = (BannedAccountActivity) oneClick("13955556666"); // answer 102
        View dialog = ban.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("违规发言", ((TextView) dialog.findViewById(R.id.tv_banned_account_tips)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_time)).getText().toString().startsWith("01:59:"));

        tap(dialog.findViewById(R.id.tv_got_it));
        assertTrue(ban.isFinishing());
        assertEquals("OneLoginAuthActivity", harness.follow().getClass().getSimpleName()); // a new token is asked for
        assertFalse(AppPrefs.isLoggedIn());
    }

    @Test
    public void smsLoginRefusesShortNumberThenSignsInWithTheSentCode() throws Exception {
        Activity login = launchAndAgree(); // no number for this device: the phone-login entry shows
        ActivityLoginBinding lb = ((LoginActivity) login).getBinding();
        assertEquals(View.VISIBLE, lb.llInputPhone.getVisibility());
        lb.checkBox.setChecked(true);
        tap(lb.tvLoginOrRegister);
        LoginOrRegisterActivity phoneScreen = (LoginOrRegisterActivity) harness.follow();

        ActivityLoginOrRegisterBinding pb = phoneScreen.getBinding();
        pb.editText.setText("1391111");
        assertTrue(!phoneScreen.validatePhoneNumber());
        pb.editText.setText("13933334444");
        tap(pb.textViewSecond);
        EnterVerificationCodeActivity codeScreen = (EnterVerificationCodeActivity) harness.follow();

        ActivityEnterVerificationCodeBinding cb = codeScreen.getBinding();
        assertTrue(cb.tvGetCode.getText().toString().matches("重新获取 (60|5\\d)s")); // the 60 s resend counting down
        cb.passwordEditText.setText(backend.lastSmsCode("13933334444"));
        tap(cb.tvLoginOrRegister);
        harness.follow();

        assertTrue(AppPrefs.isLoggedIn());
    }

    /** From the start to the carrier auth page for the device's number, then its one-click login. */
    private Activity oneClick(String phone) throws Exception {
        System.setProperty(OneLoginHelper.PHONE_PROPERTY, phone);
        OneLoginHelper.with().init(harness.app, "test").register(null, 8000);
        Activity auth = launchAndAgree(); // splash -> agree -> LoginActivity -> carrier auth page
        assertEquals("OneLoginAuthActivity", auth.getClass().getSimpleName());
        View root = auth.getWindow().getDecorView();
        tap(find(root, CheckBox.class, null));
        tap(((View) find(root, TextView.class, "一键登录").getParent()));
        return harness.follow();
    }

    private Activity launchAndAgree() throws Exception {
        harness.launch();
        tap(((PrivacyAgreementDialog) ((FragmentActivity) harness.current).getSupportFragmentManager().getFragments().get(0))
                .getView().findViewById(com.caltatia.businessbase.R.id.tv_agree));
        Activity shown = harness.follow();
        assertTrue(shown.getClass().getName(), shown instanceof LoginActivity || "OneLoginAuthActivity".equals(shown.getClass().getSimpleName()));
        return shown;
    }

    /** A click, then the 200 ms the app's debounced listeners wait. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
