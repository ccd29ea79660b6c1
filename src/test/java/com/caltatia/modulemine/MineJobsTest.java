package com.caltatia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest;
import com.caltatia.businessbase.network.bean.account.MobileNumberLoginRequest;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.bean.mine.CertifyRealNameRequest;
import com.caltatia.businessbase.network.bean.mine.FollowRequest;
import com.caltatia.businessbase.network.bean.mine.MyWalletResponse;
import com.caltatia.businessbase.network.bean.mine.ReqRechargeCheckStatus;
import com.caltatia.businessbase.network.bean.mine.ReqRechargeSubmit;
import com.caltatia.businessbase.network.bean.mine.ReqUserSetting;
import com.caltatia.businessbase.network.bean.mine.ResRechargeList;
import com.caltatia.businessbase.network.bean.mine.RespCheckStatus;
import com.caltatia.businessbase.network.bean.mine.RespRechargeSubmit;
import com.caltatia.businessbase.network.net.IStateObserver;
import com.caltatia.businessbase.network.net.NetException;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.businessbase.network.bean.mine.ReportInfo;
import com.caltatia.modulemine.ui.FeedBackActivity;
import com.caltatia.modulemine.ui.PrivateSettingActivity;
import com.caltatia.modulemine.ui.RechargeActivity;
import com.caltatia.modulemine.ui.ReportActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.caltatia.mohuan.StartHarness;
import com.caltatia.moudlelogin.ui.LoginActivity;
import com.caltatia.videochat.pay.PayType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.AccountRepository;
import app.api.AccountService;
import app.api.MineRepository;
import app.api.UserApiService;
import app.config2.AppConfig;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.router.MineRouter;
import app.viewmodel.UserViewModel;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import pay.PayCallback;
import pay.PayHandlerFactory;

/**
 * Mine jobs through the app's own view model and repository against the backend stand-in
 * (the screens wait on the module's binding mapper, see the report).
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private BackendServer server;
    private UserViewModel vm;
    private StartHarness start;

    /** What an IStateObserver saw: the data, or the NetException code. */
    private static final class Seen<T> extends IStateObserver<T> {
        T data;
        Integer errorCode;
        boolean done;

        @Override
        public void onDataChange(T d) {
            data = d;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            errorCode = e instanceof NetException ? ((NetException) e).code : -1;
            done = true;
        }
    }

    private static <T> Seen<T> await(StateLiveData<T> live) throws InterruptedException {
        Seen<T> seen = new Seen<>();
        live.observeForever(seen);
        long deadline = System.currentTimeMillis() + 5000;
        while (!seen.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", seen.done);
        return seen;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        LogUtils.getConfig();
        server = BackendServer.start(0);
        start = new StartHarness(server);
        // OSS's client keeps the endpoint of the first backend of the process (one per app run)
        java.lang.reflect.Field oss = com.caltatia.businessbase.utils.OssUploader.class.getDeclaredField("ossClient");
        oss.setAccessible(true);
        oss.set(com.caltatia.businessbase.utils.OssUploader.getInstance(), null);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApiClient client = ApiClient.INSTANCE.init();
        // a new user signs in with an SMS code, as the login screen does
        AccountRepository account = new AccountRepository(client.create(AccountService.class));
        String phone = "13900000077";
        GetVerificationCodeRequest sms = new GetVerificationCodeRequest();
        sms.setPhone(phone);
        sms.setSmsLength(6);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.requestVerificationCode(sms, new StateLiveData<>(), c));
        StateLiveData<UserLoginData> login = new StateLiveData<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> account.loginByMobileNumber(new MobileNumberLoginRequest(86, phone, server.lastSmsCode(phone)), login, c));
        AppPrefs.saveLoginData(await(login).data);
        vm = new UserViewModel(new MineRepository(client.create(UserApiService.class)));
    }

    @After
    public void tearDown() {
        PayTask.setCashierForTest(null);
        server.stop();
    }

    private String alipay(String order) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] outcome = new String[1];
        PayHandlerFactory.INSTANCE.getPayHandler(PayType.ALI).pay(activity, order, new PayCallback() {
            @Override public void onSuccess() { outcome[0] = "paid"; }
            @Override public void onError(String status) { outcome[0] = status; }
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome[0];
    }

    /** Wallet job (the Mine tab's wallet row): the screen shows the balance /wallet/myWallet holds. */
    @Test
    public void walletScreenShowsTheBalance() throws Exception {
        MineRouter.INSTANCE.toMyWalletActivity();
        assertEquals("0", ((TextView) start.follow().findViewById(R.id.tv_num)).getText().toString());
    }

    /**
     * Recharge job (banner type 6 opens it): balance and packages from the stand-in; Alipay's cashier
     * answers unpaid; once the test pays the next order, the screen checks it and shows the credit.
     */
    @Test
    public void rechargeScreenCreditsOnlyAPaidOrder() throws Exception {
        MineRouter.INSTANCE.openPage();
        RechargeActivity recharge = (RechargeActivity) start.follow();
        TextView balance = recharge.getBinding().tvFirst;
        assertEquals("0", balance.getText().toString());
        assertEquals("立即支付￥6", recharge.getBinding().tvThird.getText().toString());
        recharge.findViewById(R.id.ll_alipay).performClick();
        recharge.getBinding().tvThird.performClick();
        start.idle();
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("0", balance.getText().toString());

        PayTask.setCashierForTest(order -> server.markOrderPaid(order.split("[=&]")[1]) ? "9000" : "6001");
        recharge.getBinding().tvThird.performClick();
        start.idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("60", balance.getText().toString());
    }

    /** Recharge records (the recharge screen's records row): a paid order shows under its day. */
    @Test
    public void rechargeRecordsShowAPaidOrder() throws Exception {
        ResRechargeList list = await(vm.loadRechargeList()).data;
        RespRechargeSubmit order = await(vm.submitRecharge(
                new ReqRechargeSubmit(list.getMoneyList().get(0).getConfId(), 1, 1))).data;
        assertTrue(server.markOrderPaid(order.getTradeOrderNo()));
        await(vm.checkRecharge(new ReqRechargeCheckStatus(order.getTradeOrderNo(), order.getRechargeType())));
        MineRouter.INSTANCE.openPage();
        ((RechargeActivity) start.follow()).getBinding().rlSecond.performClick();
        com.caltatia.modulemine.ui.RechargeRecordActivity records =
                (com.caltatia.modulemine.ui.RechargeRecordActivity) start.follow();
        assertEquals(2, records.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * Delete-account job (settings row): confirming stays off until the second box is ticked; the
     * confirmed dialog revokes the account, clears the session and shows the login screen.
     */
    @Test
    public void deleteAccountEndsOnTheLoginScreen() throws Exception {
        MineRouter.INSTANCE.toSettingActivity();
        start.follow().findViewById(R.id.ll_logout_account).performClick();
        FragmentActivity logout = (FragmentActivity) start.follow();
        assertFalse(logout.findViewById(R.id.tv_confirm_logout).isEnabled());
        ((CheckBox) logout.findViewById(R.id.check_box_two)).setChecked(true);
        logout.findViewById(R.id.tv_confirm_logout).performClick();
        start.idle();
        DialogFragment confirm = (DialogFragment) logout.getSupportFragmentManager().getFragments().get(0);
        confirm.requireDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(start.follow() instanceof LoginActivity);
        assertFalse(AppPrefs.isLoggedIn());
    }

    /**
     * Recharge job and its order states: a package from the stand-in, an order made, the Alipay
     * stand-in answers unpaid (the screen then never checks), a check of the unpaid order is refused,
     * and once the test marks it paid the check credits it exactly once.
     */
    @Test
    public void rechargeOrderIsCreditedOnlyWhenPaidAndOnlyOnce() throws Exception {
        ResRechargeList list = await(vm.loadRechargeList()).data;
        assertFalse(list.getMoneyList().isEmpty());
        String confId = list.getMoneyList().get(0).getConfId();
        long diamonds = Long.parseLong(list.getMoneyList().get(0).getDiamond());

        RespRechargeSubmit order = await(vm.submitRecharge(new ReqRechargeSubmit(confId, 1, 1))).data;
        assertNotNull(order.getTradeOrderNo());
        assertEquals("6001", alipay(order.getPrepayParam()));
        assertEquals(order.getPrepayParam(), PayTask.lastOrder());

        ReqRechargeCheckStatus check = new ReqRechargeCheckStatus(order.getTradeOrderNo(), order.getRechargeType());
        Seen<RespCheckStatus> unpaid = await(vm.checkRecharge(check));
        assertNull(unpaid.data);
        assertEquals(Integer.valueOf(400), unpaid.errorCode);

        assertTrue(server.markOrderPaid(order.getTradeOrderNo()));
        assertEquals(String.valueOf(diamonds), await(vm.checkRecharge(check)).data.getUseageDiamond());
        assertEquals(String.valueOf(diamonds), await(vm.checkRecharge(check)).data.getUseageDiamond());
        assertEquals((double) diamonds, await(vm.loadMyWallet()).data.getBalance(), 0.0);
    }

    /**
     * Report job (chat settings' report row opens it): submit stays off until a reason, text and a
     * photo picked in the gallery (uploaded to the OSS stand-in) are given; then the report is filed.
     */
    @Test
    public void reportNeedsReasonTextAndPhoto() throws Exception {
        ReportInfo info = new ReportInfo();
        info.setTargetUid("100001");
        MineRouter.INSTANCE.toReportActivity(info);
        ReportActivity report = (ReportActivity) start.follow();
        // the light title bar shows its back button with an icon
        assertNotNull(((android.widget.ImageView) report.findViewById(R.id.iv_left)).getDrawable());
        mine.databinding.ActivityReportBinding b = report.getBinding();
        tapItem(b.recyclerView2, 1);
        b.etReportContent.setText("发广告");
        assertFalse(b.textView.isEnabled());
        tapItem(b.recyclerView3, 0);
        pickPhoto();
        assertTrue(b.textView.isEnabled());
        b.textView.performClick();
        start.idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** Feedback job (settings, help and feedback, report a fault): text, contact and a photo are sent. */
    @Test
    public void feedbackFromSettingsIsSent() throws Exception {
        MineRouter.INSTANCE.toSettingActivity();
        start.follow().findViewById(R.id.ll_help_and_feedback).performClick();
        start.follow().findViewById(R.id.ll_report_failure).performClick();
        FeedBackActivity feedback = (FeedBackActivity) start.follow();
        mine.databinding.ReportFailureBinding b = feedback.getBinding();
        b.firstEditText.setText("进房间闪退");
        b.secondEditText.setText("13900000077");
        tapItem(b.recyclerView, 0);
        pickPhoto();
        assertTrue(b.fourthTextView.isEnabled());
        b.fourthTextView.performClick();
        start.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** Help and feedback's suggestions row opens the feedback screen. */
    @Test
    public void suggestionsRowOpensFeedback() throws Exception {
        MineRouter.INSTANCE.toSettingActivity();
        start.follow().findViewById(R.id.ll_help_and_feedback).performClick();
        start.follow().findViewById(R.id.ll_submit_suggestions).performClick();
        assertTrue(start.follow() instanceof FeedBackActivity);
    }

    /** Help and feedback's two rows open the feedback screen as a fault report (type 1) and as a suggestion (type 2). */
    @Test
    public void suggestionsRowSendsASuggestionNotAFaultReport() throws Exception {
        MineRouter.INSTANCE.toSettingActivity();
        Activity help = start.follow();
        help.findViewById(R.id.ll_help_and_feedback).performClick();
        help = start.follow();
        help.findViewById(R.id.ll_report_failure).performClick();
        assertEquals(1, ((FeedBackActivity) start.follow()).type);
        help.findViewById(R.id.ll_submit_suggestions).performClick();
        assertEquals(2, ((FeedBackActivity) start.follow()).type);
    }

    /**
     * Privacy settings job: an edit the server refuses (the session ended there) puts the switch back once,
     * without sending the opposite edit; the answer comes after the tap's throttle window, as a real round trip does.
     */
    @Test
    public void refusedPrivacyEditPutsTheSwitchBackWithoutResending() throws Exception {
        MineRouter.INSTANCE.toPrivateSettingActivity();
        com.kyleduo.switchbutton.SwitchButton rank = ((PrivateSettingActivity) start.follow()).getBinding().sbHideRank;
        AccountRepository account = new AccountRepository(ApiClient.INSTANCE.create(AccountService.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.logout(new StateLiveData<>(), c));
        android.os.SystemClock.sleep(1000);
        rank.setChecked(true);
        android.os.SystemClock.sleep(1000);
        start.idle();
        assertFalse(rank.isChecked());
    }

    /**
     * Privacy settings job: a second tap on a switch inside the tap throttle sends nothing, so the switch stays on
     * the value the first tap saved.
     */
    @Test
    public void quickSecondPrivacyToggleKeepsTheSavedValue() throws Exception {
        MineRouter.INSTANCE.toPrivateSettingActivity();
        com.kyleduo.switchbutton.SwitchButton rank = ((PrivateSettingActivity) start.follow()).getBinding().sbHideRank;
        android.os.SystemClock.sleep(1000);
        StartHarness.touch(rank);
        start.idle();
        StartHarness.touch(rank);
        start.idle();
        assertEquals(1, await(vm.updateUserSetting(new ReqUserSetting("privacy"))).data.getSETTING_PRIVACY_HIDE_RANK());
        assertTrue(rank.isChecked());
    }

    /** The user picks a photo in the gallery the screen opened; it uploads to the OSS stand-in. */
    private void pickPhoto() throws Exception {
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        start.idle();
    }

    /** A tap on a list row, as the list adapter hands it on. */
    private static void tapItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** A package id the backend does not hold makes no order. */
    @Test
    public void unknownPackageMakesNoOrder() throws Exception {
        assertEquals(Integer.valueOf(400), await(vm.submitRecharge(new ReqRechargeSubmit("nope", 2, 1))).errorCode);
    }
    /** Verification job: name and an 18-digit ID are required; the settings row then reads the new state. */
    @Test
    public void realNameNeedsAnEighteenDigitIdAndShowsInTheStates() throws Exception {
        CertifyRealNameRequest req = new CertifyRealNameRequest();
        req.setName("张三");
        req.setIdNumber("1101011990010");
        req.setSelfieUrls(Collections.singletonList("selfie.jpg"));
        assertEquals(Integer.valueOf(400), await(vm.certifyRealName(req)).errorCode);
        assertEquals(Integer.valueOf(0), await(vm.getCertifyStates()).data.getRealVerifyState());
        req.setIdNumber("11010119900101123X");
        assertNull(await(vm.certifyRealName(req)).errorCode);
        assertEquals(Integer.valueOf(1), await(vm.getCertifyStates()).data.getRealVerifyState());
    }

    /** Follows job: following the seeded host answers the new relation; unfollowing clears it. */
    @Test
    public void followThenUnfollow() throws Exception {
        FollowRequest follow = new FollowRequest();
        follow.setTargetUid("100001");
        follow.setOperation(1);
        Integer followed = await(vm.follow(follow)).data;
        follow.setOperation(2);
        Integer unfollowed = await(vm.follow(follow)).data;
        assertNotNull(followed);
        assertTrue(followed != 0);
        assertEquals(Integer.valueOf(0), unfollowed);
    }

    /**
     * Real-person job (nothing in the app opens the verification centre: by its route): with an avatar,
     * 去认证 leads through the detail screen to the camera; the photo taken is uploaded and submitted,
     * the submission passes, and the centre then shows the real-person check under review.
     */
    @Test
    public void realPersonPhotoIsSubmittedAndShowsUnderReview() throws Exception {
        com.caltatia.businessbase.network.bean.mine.EditProfileRequest avatar = new com.caltatia.businessbase.network.bean.mine.EditProfileRequest();
        avatar.setAvatarSrc("avatar/me.jpg");
        await(vm.editProfile(avatar));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        File shot = File.createTempFile("camera", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty(camera.CameraView.IMAGE_PROPERTY, shot.getPath());
        try {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MyRealNameActivity").navigation();
            mine.databinding.MyRealNameBinding centre = ((com.caltatia.modulemine.ui.MyRealNameActivity) start.follow()).getBinding();
            assertEquals("去认证", centre.realPersonBtn.getText().toString());
            centre.realPersonBtn.performClick();
            mine.databinding.ActivityRealPersonDetailBinding detail =
                    ((com.caltatia.modulemine.ui.RealPersonDetailActivity) start.follow()).getBinding();
            assertEquals("马上认证", detail.tvRealPerson.getText().toString());
            detail.tvRealPerson.performClick();
            ((com.caltatia.modulemine.ui.PictureActorActivity) start.follow()).getBinding().cameraPicView.performClick();
            mine.databinding.ActivityRealPersonAuthBinding auth =
                    ((com.caltatia.modulemine.ui.RealPersonAuthActivity) start.follow()).getBinding();
            assertEquals("返回", auth.tvStatus1.getText().toString());
            assertEquals(android.view.View.VISIBLE, auth.ivRealPersonPass.getVisibility());
        } finally {
            System.clearProperty(camera.CameraView.IMAGE_PROPERTY);
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MyRealNameActivity").navigation();
        mine.databinding.MyRealNameBinding again = ((com.caltatia.modulemine.ui.MyRealNameActivity) start.follow()).getBinding();
        assertEquals("审核中", again.realPersonBtn.getText().toString());
        assertFalse(again.realPersonBtn.isEnabled());
    }
}
