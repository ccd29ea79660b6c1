package com.caltatia.moudlelogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.mohuan.StartHarness;
import com.geetest.onelogin.OneLoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.login.ActivityEnterVerificationCodeBinding;
import app.databinding.login.ActivityLoginBinding;
import app.databinding.login.ActivityLoginOrRegisterBinding;
import backend.BackendServer;

/**
 * PENDING (src/test/login-pending): runs once BaseVmActivity/BaseTitleBarActivity (shared), SplashActivity and
 * PlayApplication (start) and MNPasswordEditText (widgets) compile and the login screens leave the left-out list.
 * Jobs 1 and 2 of issue 6 from the app's start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private BackendServer backend;
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
        AppPrefs.setPrivacyAgreementShown(true);
    }

    @After
    public void tearDown() {
        System.clearProperty(OneLoginHelper.PHONE_PROPERTY);
        backend.stop();
    }

    @Test
    public void oneClickLoginSignsTheDeviceNumberInAndOpensRegistration() throws Exception {
        System.setProperty(OneLoginHelper.PHONE_PROPERTY, "13911112222");
        OneLoginHelper.with().init(harness.app, "test").register(null, 8000);
        Activity auth = harness.launch(); // splash -> LoginActivity -> carrier auth page
        assertEquals("OneLoginAuthActivity", auth.getClass().getSimpleName());

        View root = auth.getWindow().getDecorView();
        find(root, CheckBox.class, null).performClick();
        ((View) find(root, TextView.class, "一键登录").getParent()).performClick();
        Activity shown = harness.follow();

        assertTrue(AppPrefs.isLoggedIn());
        assertEquals(RegisterActivity.class, shown.getClass()); // a new number: registration pending
    }

    @Test
    public void smsLoginRefusesShortNumberThenSignsInWithTheSentCode() throws Exception {
        Activity login = harness.launch(); // no number for this device: the phone-login entry shows
        ActivityLoginBinding lb = ((LoginActivity) login).getBinding();
        assertEquals(View.VISIBLE, lb.llInputPhone.getVisibility());
        lb.checkBox.setChecked(true);
        lb.tvLoginOrRegister.performClick();
        LoginOrRegisterActivity phoneScreen = (LoginOrRegisterActivity) harness.follow();

        ActivityLoginOrRegisterBinding pb = phoneScreen.getBinding();
        pb.editText.setText("1391111");
        assertTrue(!phoneScreen.validatePhoneNumber());
        pb.editText.setText("13933334444");
        pb.textViewSecond.performClick();
        EnterVerificationCodeActivity codeScreen = (EnterVerificationCodeActivity) harness.follow();

        ActivityEnterVerificationCodeBinding cb = codeScreen.getBinding();
        assertEquals("重新获取 60s", cb.tvGetCode.getText().toString());
        cb.passwordEditText.setText(backend.lastSmsCode("13933334444"));
        cb.tvLoginOrRegister.performClick();
        Activity shown = harness.follow();

        assertTrue(AppPrefs.isLoggedIn());
        assertEquals(RegisterActivity.class, shown.getClass());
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
