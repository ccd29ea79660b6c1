/*
 * Drives the app's sign-in flows end to end under Robolectric, starting each one from the splash
 * screen. Each test gets its own BackendServer and StartHarness, launches the app and accepts the
 * privacy dialog. It then follows one route: carrier one-click login, SMS code, password, new-user
 * profile, or a push-notification click. The helpers chain together: launchAndAgree leads into
 * phoneScreen or into oneClick and authLogin, and codeScreen plus enterCode finish the SMS route.
 * harness.follow steps to whichever activity was started next. Every click goes through tap so the
 * app's debounce and throttle windows pass. Results are read from AppPrefs, the next started
 * intent, toasts and direct HTTP calls to the backend.
 */
package com.caltatia.moudlelogin.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.OssUploader;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import app.databinding.login.ActivityLoginBinding;
import app.databinding.login.ActivityLoginPasswordBinding;
import app.databinding.login.ActivityRegisterBinding;
import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.modulechat.ui.OfficialAnnouncementActivity;
import com.caltatia.modulechat.ui.MyChatActivity;
import com.caltatia.modulechat.ui.OfficialAssistantActivity;
import com.caltatia.mohuan.SplashActivity;
import com.caltatia.mohuan.StartHarness;
import com.caltatia.moudlelogin.R;
import com.geetest.onelogin.OneLoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * The login jobs from the app's start as a new user (splash, agree, login screen), against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Used wherever a test needs an account that goes straight to MainActivity after sign-in
     * instead of the profile screen.
     */
    private static final String HOST = "13800000000"; // the backend's seeded user, profile complete
    private BackendServer backend;
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        // A new server and harness for every test keep one test's bans, SMS codes and passwords
        // out of the next.
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        // The harness is closed before the backend stops. The phone property is process-wide and
        // is set by oneClick and laterStartOffersOneClickLogin, so clearing it keeps it from
        // reaching later tests.
        harness.close();
        System.clearProperty(OneLoginHelper.PHONE_PROPERTY);
        backend.stop();
    }

    @Test
    public void oneClickLoginSignsTheDeviceNumberIn() throws Exception {
        // 13911112222 is not the seeded HOST, so the sign-in succeeds but lands on
        // RegisterActivity rather than home.
        assertTrue(oneClick("13911112222") instanceof RegisterActivity); // a new user fills the profile next
        assertTrue(AppPrefs.isLoggedIn());
    }

    @Test
    public void bannedNumberSeesTheReasonAndCountdownThenANewAuthPage() throws Exception {
        // The ban lasts 2 * 3600_000 ms, which is two hours. By the time the dialog renders, the
        // countdown has dropped a few seconds below that and reads 01:59:xx, which the startsWith
        // check allows.
        backend.banAccount("13955556666", "违规发言", 2 * 3600_000L);
        BannedAccountActivity ban = (BannedAccountActivity) oneClick("13955556666"); // answer 102
        // The ban dialog is the activity's first fragment; requireView throws if that fragment has
        // no view yet.
        View dialog = ban.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("违规发言", ((TextView) dialog.findViewById(R.id.tv_banned_account_tips)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_time)).getText().toString().startsWith("01:59:"));

        // Closing the ban dialog finishes the ban screen, and the next started activity is a fresh
        // carrier auth page.
        tap(dialog.findViewById(R.id.tv_got_it));
        assertTrue(ban.isFinishing());
        Activity auth = harness.follow(); // a new token is asked for
        // The second ban passes -1 as its duration, and the next login must show the same dialog
        // with ll_time hidden.
        backend.banAccount("13955556666", "永久封禁", -1);
        dialog = ((BannedAccountActivity) authLogin(auth)).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_time).getVisibility()); // no countdown for a permanent ban
        // Neither login attempt by the banned number leaves AppPrefs signed in.
        assertFalse(AppPrefs.isLoggedIn());
    }

    @Test
    public void smsLoginRefusesShortNumberThenSignsInWithTheSentCode() throws Exception {
        LoginOrRegisterActivity phoneScreen = phoneScreen();
        // Seven digits fail validatePhoneNumber, and the send-code button's background pixel is
        // sampled in that state.
        phoneScreen.getBinding().editText.setText("1391111");
        assertFalse(phoneScreen.validatePhoneNumber());
        int disabled = look(phoneScreen.getBinding().textViewSecond); // the send-code button below 11 digits
        // At 11 digits the sampled colour must differ, which is the only sign that the button
        // turned active.
        phoneScreen.getBinding().editText.setText(HOST);
        assertNotEquals(disabled, look(phoneScreen.getBinding().textViewSecond));
        EnterVerificationCodeActivity codeScreen = codeScreen(phoneScreen, HOST);
        // The countdown may already have ticked during tap's looper idle and sleep, so any value
        // from 60 down to 50 matches.
        assertTrue(codeScreen.getBinding().tvGetCode.getText().toString().matches("重新获取 (60|5\\d)s")); // 60 s resend
        enterCode(codeScreen, HOST);

        assertTrue(AppPrefs.isLoggedIn());
        // nextStarted pops the oldest intent queued on the shadow application, so the check sees
        // the first screen started after the code was submitted.
        assertEquals(MainActivity.class.getName(), nextStarted()); // a complete profile goes home
    }

    @Test
    public void newUserFillsBirthdayAndSexAndPhotoThenGoesHome() throws Exception {
        // A number with no account signs in by SMS and is then sent to RegisterActivity.
        enterCode(codeScreen(phoneScreen(), "13977778888"), "13977778888");
        ActivityRegisterBinding rb = ((RegisterActivity) harness.follow()).getBinding();
        // The visible rect covering the full, non-zero height means the confirm button is not
        // clipped by the window.
        Rect shown = new Rect(); // 确定 shows whole on the window
        assertTrue(rb.frLoginOrRegister.getGlobalVisibleRect(shown));
        assertEquals(rb.frLoginOrRegister.getHeight(), shown.height());
        assertTrue(shown.height() > 0);
        // Submitting before a birthday is picked only raises a toast and keeps the screen.
        tap(rb.frLoginOrRegister);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        tap(rb.tvSetBirthday);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(rb.llSexF);
        // the user has let the app read photos; the picked one uploads to the OSS stand-in
        shadowOf(harness.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The private field is nulled on the singleton by reflection before the photo tap, so the
        // upload that follows does not reuse the earlier client.
        Field oss = OssUploader.class.getDeclaredField("ossClient"); // its client keeps the first backend of the process
        oss.setAccessible(true);
        oss.set(OssUploader.getInstance(), null);
        tap(rb.ivAddPhoto);
        File photo = File.createTempFile("avatar", ".jpg");
        // Three known bytes make the later download easy to compare byte for byte.
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // The picture selector's result listener is called directly with the temp file, as if the
        // user had picked it in the gallery UI.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        // Idling lets the upload finish before the form is submitted.
        harness.idle();
        tap(rb.frLoginOrRegister);
        harness.idle();

        assertFalse(AppPrefs.isRegistered());
        assertEquals(MainActivity.class.getName(), nextStarted());
        // the profile's avatar is the uploaded photo
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api-user/profile/personal/data").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("apiToken", AppPrefs.getToken());
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        String avatar = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("avatarSrc").getAsString();
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(new byte[]{7, 8, 9}, in.readAllBytes());
        }
    }

    @Test
    public void passwordLoginTakesOnlyLettersAndDigits() throws Exception {
        // Signing in is needed only to get a token for the password-change call.
        harness.signIn(HOST); // on an earlier install the host set a password (the mine part's job)
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api-user/setting/pwd/change").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("apiToken", AppPrefs.getToken());
        c.getOutputStream().write("{\"pwd\":\"abc12345\"}".getBytes(StandardCharsets.UTF_8));
        // A 200 answer means the password is stored on the backend before a fresh harness replaces
        // the signed-in one.
        assertEquals(200, c.getResponseCode());
        harness = new StartHarness(backend); // a fresh install

        LoginOrRegisterActivity phoneScreen = phoneScreen();
        // The phone screen has no title, so its base title bar is GONE.
        assertEquals(View.GONE, phoneScreen.getTitleBar().getVisibility()); // the base frame's bar: no title, not shown
        tap(phoneScreen.findViewById(R.id.tv_password_login));
        LoginPasswordActivity passwordScreen = (LoginPasswordActivity) harness.follow();
        TextView title = passwordScreen.getTitleBar().findViewById(R.id.tv_title_content); // a screen with a title shows it
        assertEquals("密码登录", title.getText().toString());
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        ActivityLoginPasswordBinding pb = passwordScreen.getBinding();
        pb.etPhone.setText(HOST);
        // An all-digit password of eight characters is rejected with a toast and no request is
        // made.
        pb.etEnterPassWord.setText("12345678");
        tap(pb.tvLoginOrRegister);
        assertEquals("密码必须包含8位以上的字母和数字", ShadowToast.getTextOfLatestToast());
        // Letters plus digits pass the check; the idle lets the login answer arrive.
        pb.etEnterPassWord.setText("abc12345");
        tap(pb.tvLoginOrRegister);
        harness.idle();

        assertTrue(AppPrefs.isLoggedIn());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void pushClicksOpenTheirScreensOrTheStartWithThePush() throws Exception {
        // Sender 1003 opens the announcement screen, 1002 opens the assistant screen, and 1001
        // starts nothing, so the queue returns null.
        assertEquals(OfficialAnnouncementActivity.class.getName(), clickPush(PushType.RONG, "1003").getComponent().getClassName());
        assertEquals(OfficialAssistantActivity.class.getName(), clickPush(PushType.RONG, "1002").getComponent().getClassName());
        assertNull(clickPush(PushType.RONG, "1001"));
        Intent chat = clickPush(PushType.RONG, "100001"); // another sender: the private chat with them
        assertEquals(MyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100001", chat.getStringExtra("targetId"));
        // A push of another vendor type routes through SplashActivity and carries the message in
        // the pushData extra.
        Intent other = clickPush(PushType.XIAOMI, "100001"); // another vendor's push: the app starts with it
        assertEquals(SplashActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("100001", ((PushNotificationMessage) other.getParcelableExtra("pushData")).getSenderId());
    }

    /**
     * Returns the intent started by the click, or null when the click started nothing.
     */
    private Intent clickPush(PushType type, String sender) throws Exception {
        push(type, sender);
        return shadowOf(harness.app).getNextStartedActivity();
    }

    /** The user taps a push notification of this vendor from this sender. */
    private void push(PushType type, String sender) throws Exception {
        // The broadcast is limited to the app's own package. It carries the vendor as the enum's
        // name and the message as an extra, and the looper idle delivers it to the receiver.
        PushNotificationMessage message = new PushNotificationMessage();
        message.setSenderId(sender);
        harness.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(harness.app.getPackageName())
                .putExtra("pushType", type.name()).putExtra("message", message));
        harness.idle();
    }

    @Test
    public void laterStartOffersOneClickLogin() throws Exception {
        // Marking the agreement as shown lets launch skip the privacy dialog.
        AppPrefs.setPrivacyAgreementShown(true); // agreed on an earlier start, signed out since
        // Clearing the SDK singleton's context by reflection undoes any init done by an earlier
        // test in the process.
        Field context = OneLoginHelper.class.getDeclaredField("context"); // a new process: the SDK not started yet
        context.setAccessible(true);
        context.set(OneLoginHelper.with(), null);
        System.setProperty(OneLoginHelper.PHONE_PROPERTY, "13911113333");
        // With a device number set and the agreement already given, launch lands directly on the
        // carrier auth page.
        assertEquals("OneLoginAuthActivity", harness.launch().getClass().getSimpleName());
    }

    @Test
    public void anotherVendorsPushClickOpensWhatItNamesOnceSignedIn() throws Exception {
        // signIn is reached statically here, putting a token in AppPrefs before the push arrives.
        StartHarness.signIn(HOST);
        AppPrefs.setPrivacyAgreementShown(true);
        // The announcement screen must not exist before the push, so the later check proves the
        // push opened it.
        assertFalse(ActivityUtils.isActivityExistsInStack(OfficialAnnouncementActivity.class));
        push(PushType.XIAOMI, "1003");
        harness.follow(); // splash -> home, and the notice over it
        assertTrue(ActivityUtils.isActivityExistsInStack(OfficialAnnouncementActivity.class));
    }

    /** From the start to the carrier auth page for the device's number, then its one-click login. */
    private Activity oneClick(String phone) throws Exception {
        // The phone property must be set before init and register, which read the device number.
        System.setProperty(OneLoginHelper.PHONE_PROPERTY, phone);
        OneLoginHelper.with().init(harness.app, "test").register(null, 8000);
        Activity auth = launchAndAgree(); // splash -> agree -> LoginActivity -> carrier auth page
        return authLogin(auth);
    }

    /** Ticks the agreement on the carrier auth page and taps its one-click login. */
    private Activity authLogin(Activity auth) throws Exception {
        assertEquals("OneLoginAuthActivity", auth.getClass().getSimpleName());
        View root = auth.getWindow().getDecorView();
        // A null text matches the first CheckBox found on the auth page.
        tap(find(root, CheckBox.class, null));
        // The parent of the matching text view is tapped rather than the text view itself.
        tap(((View) find(root, TextView.class, "一键登录").getParent()));
        Activity next = harness.follow();
        // This allows up to 21 follow calls in all. If the page is still the auth page after that,
        // it is returned, and the caller's cast or assert fails.
        for (int i = 0; i < 20 && next == auth; i++) next = harness.follow(); // the sign-in answer may come late
        return next;
    }

    /** From the start to the phone-login screen (this device has no number for one-click login). */
    private LoginOrRegisterActivity phoneScreen() throws Exception {
        ActivityLoginBinding lb = ((LoginActivity) launchAndAgree()).getBinding();
        // The input row is visible only when this device offers no one-click number.
        assertEquals(View.VISIBLE, lb.llInputPhone.getVisibility());
        // The agreement box must be ticked before the button will move to the phone screen.
        lb.checkBox.setChecked(true);
        tap(lb.tvLoginOrRegister);
        return (LoginOrRegisterActivity) harness.follow();
    }

    private EnterVerificationCodeActivity codeScreen(LoginOrRegisterActivity phoneScreen, String phone) throws Exception {
        phoneScreen.getBinding().editText.setText(phone);
        // Tapping send-code with a valid number opens the code-entry screen.
        tap(phoneScreen.getBinding().textViewSecond);
        return (EnterVerificationCodeActivity) harness.follow();
    }

    /** Types the code the backend sent to phone and submits it. */
    private void enterCode(EnterVerificationCodeActivity codeScreen, String phone) throws Exception {
        // The code is read from what the backend recorded as sent to this number.
        codeScreen.getBinding().passwordEditText.setText(backend.lastSmsCode(phone));
        tap(codeScreen.getBinding().tvLoginOrRegister);
        harness.idle();
    }

    private String nextStarted() {
        return shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName();
    }

    private Activity launchAndAgree() throws Exception {
        harness.launch();
        // The privacy dialog is the current activity's first fragment, and its agree button comes
        // from the businessbase resources.
        tap(((PrivacyAgreementDialog) ((FragmentActivity) harness.current).getSupportFragmentManager().getFragments().get(0))
                .getView().findViewById(com.caltatia.businessbase.R.id.tv_agree));
        Activity shown = harness.follow();
        // The failure message is the class name of the screen that was actually shown.
        assertTrue(shown.getClass().getName(), shown instanceof LoginActivity || "OneLoginAuthActivity".equals(shown.getClass().getSimpleName()));
        return shown;
    }

    /** The colour a button draws at its left edge (its background, beside the centred word). */
    private static int look(View v) {
        // The view must already be laid out, since createBitmap throws on a zero width or height.
        // For a 40 px tall button the sample is pixel (2, 20).
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, v.getHeight() / 2);
    }

    /** A click, then the 200 ms the app's debounced listeners wait, and the 500 ms (wall clock) of its click throttles. */
    private static void tap(View v) throws InterruptedException {
        v.performClick();
        // Every tap costs at least half a second of real time, which is why the flows above run
        // slowly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(500);
    }

    /**
     * Searches depth-first and returns the first match in child order, or null. A non-null text
     * requires T to be a TextView type, or the cast throws.
     */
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
