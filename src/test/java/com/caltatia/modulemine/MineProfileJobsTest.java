package com.caltatia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse;
import com.caltatia.businessbase.network.bean.mine.MediaDataVo;
import com.caltatia.businessbase.network.bean.mine.ReqPictureAdd;
import com.caltatia.businessbase.widget.banner.BannerLayout;
import com.caltatia.businessbase.widget.banner.BannerView;
import com.caltatia.businessbase.widget.dialog.CheckInDialog;
import com.caltatia.businessbase.widget.dialog.DeleteOrChangePhotoDialog;
import com.caltatia.businessbase.widget.dialog.UpgradeDialog;
import com.caltatia.businessbase.widget.dialog.UserRelationDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.caltatia.businessbase.network.bean.mine.CertifyRealNameRequest;
import com.caltatia.modulemine.ui.AboutUsActivity;
import com.caltatia.modulemine.ui.AnchorCenterInfoActivity;
import com.caltatia.modulemine.ui.BecomeAnchorActivity;
import com.caltatia.modulemine.ui.ChangePhoneActivity;
import com.caltatia.modulemine.ui.EditNickNameActivity;
import com.caltatia.modulemine.ui.RealNameAuthActivity;
import com.caltatia.modulemine.ui.SignatureActivity;
import com.caltatia.modulemine.ui.EditUserInfoActivity;
import com.caltatia.modulemine.ui.JobListActivity;
import com.caltatia.modulemine.ui.MyAlbumActivity;
import com.caltatia.modulemine.ui.NewUserDetailActivity;
import com.caltatia.modulemine.ui.TagListObserver;
import com.caltatia.businessbase.network.bean.account.Tag;
import com.caltatia.businessbase.widget.dialog.TagPickerDialog;
import com.contrarywind.view.WheelView;
import com.caltatia.businessbase.utils.OssUploader;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.api.MineRepository;
import app.api.UserApiService;
import app.livedata.StateLiveData;
import app.router.MineRouter;
import app.viewmodel.UserViewModel;
import androidx.viewpager.widget.ViewPager;
import com.caltatia.businessbase.network.bean.mine.ReqPictureAdd;
import backend.BackendServer;
import mine.adapter.ChildProfessionAdapter;

/** Profile jobs of the Mine tab, from the signed-in start: edit profile, nickname, job, album, profile page. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileJobsTest {
    private BackendServer backend;
    private StartHarness start;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
        // OSS's client keeps the endpoint of the first backend of the process (one per app run)
        java.lang.reflect.Field oss = OssUploader.class.getDeclaredField("ossClient");
        oss.setAccessible(true);
        oss.set(OssUploader.getInstance(), null);
        shadowOf(start.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    /** Signs in, starts the app and opens the Mine tab. */
    private MainActivity mineTab(String phone) throws Exception {
        MainActivity main = (MainActivity) start.launchSignedIn(phone);
        main.getBinding().tabLayout.getChildAt(3).performClick();
        start.idle();
        return main;
    }

    /** The profile editor as a user reaches it: Mine tab -> avatar (own profile) -> edit. */
    private EditUserInfoActivity editor(String phone) throws Exception {
        NewUserDetailActivity profile = (NewUserDetailActivity) tap(mineTab(phone), R.id.iv_user);
        return (EditUserInfoActivity) tap(profile, R.id.ll_edit_user_info);
    }

    /** Taps the view in the activity and follows the app to the screen it opens. */
    private Activity tap(Activity on, int id) throws Exception {
        start.current = on;
        on.findViewById(id).performClick();
        return start.follow();
    }

    /** A tap on a list row, as the list adapter hands it on. */
    private static void tapItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** The data the app's request answered (null for an answer without data). */
    private <T> T await(StateLiveData<T> live) throws Exception {
        Object[] seen = new Object[2];
        live.observeForever(r -> {
            if (r != null && r.getDataState() != DataState.STATE_LOADING) {
                seen[0] = r.getData();
                seen[1] = r;
            }
        });
        for (int i = 0; i < 50 && seen[1] == null; i++) start.idle();
        @SuppressWarnings("unchecked") T data = (T) seen[0];
        return data;
    }

    private static UserViewModel userViewModel() {
        return new UserViewModel(new MineRepository(app.glide.ApiClient.INSTANCE.create(UserApiService.class)));
    }

    /** The own profile from the Mine tab's avatar, once its header banner has pages, laid out as on a phone. */
    private NewUserDetailActivity profileWithBanner(MainActivity main) throws Exception {
        NewUserDetailActivity profile = (NewUserDetailActivity) tap(main, R.id.iv_user);
        BannerView banner = profile.getBinding().headerInclude.bannerView;
        for (int i = 0; i < 20 && banner.entities.isEmpty(); i++) start.idle();
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 1080);
        return profile;
    }

    /** A page of the profile header's banner: code 0 a picture, 1 the video. */
    private static BannerLayout bannerPage(NewUserDetailActivity profile, int code) {
        ViewGroup pages = profile.findViewById(R.id.vp_banner);
        for (int i = 0; i < pages.getChildCount(); i++) {
            BannerLayout page = (BannerLayout) pages.getChildAt(i);
            if (page.mBannerEntity.code == code) return page;
        }
        throw new AssertionError("no banner page of code " + code);
    }

    private static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /**
     * Layouts, on the window the start lays out: each view that the Mine tab, settings, security, change phone, the own
     * profile and its editor, real name, anchor verification and another user's profile listen for taps on shows
     * (on the window, or in its scrolling list) and has its word or art; so does each on the start's check-in prompt,
     * the update offer (about us -> the version row), the avatar popup (editor -> avatar) and the album's photo sheet
     * (editor -> 我的相册 -> a photo), each on a background of its own.
     */
    @Test
    public void mineScreensShowEachTappedViewWithItsWord() throws Exception {
        backend.announceUpdate("9.9.9", "修复已知问题", new byte[]{1, 2, 3});
        MainActivity main = mineTab("13900000515");
        await(userViewModel().addPicture(new ReqPictureAdd("seed/placeholder.png")));
        java.util.List<String> bad = new ArrayList<>();
        unshown(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.caltatia.modulemine.ui.fragment.MineFragment).findFirst().get().requireView(), bad);
        sheet(dialog(main, CheckInDialog.class), bad);
        Activity settings = tap(main, R.id.iv_setting);
        Activity security = tap(settings, R.id.ll_account_and_security);
        Activity own = tap(main, R.id.iv_user);
        Activity edit = tap(own, R.id.ll_edit_user_info);
        java.util.List<Activity> screens = new ArrayList<>(java.util.Arrays.asList(settings, security,
                tap(security, R.id.ll_change_phone), own, edit, tap(settings, R.id.ll_real_name)));
        MineRouter.INSTANCE.toBecomeAnchorActivity();
        screens.add(start.follow());
        MineRouter.INSTANCE.toUserDetailActivity("100001", false);
        NewUserDetailActivity other = (NewUserDetailActivity) start.follow();
        screens.add(other);
        for (Activity screen : screens) {
            unshown(((com.caltatia.businessbase.base.BaseVmActivity<?>) screen).getBinding().getRoot(), bad);
        }
        // another user's profile shows its own title bar only
        assertEquals(View.GONE, ((com.caltatia.businessbase.base.BaseVmActivity<?>) start.current).getTitleBar().getVisibility());
        // on top, above the header
        assertTrue("back over the header", top(other.getBinding().infoInclude.ivBack) < top(other.getBinding().headerInclude.getRoot()));
        // its header is dark under its white words, on the white page
        View header = other.getBinding().headerInclude.getRoot(), window = header.getRootView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        int veil = drawn.getPixel(window.getWidth() - 4, top(header) + header.getHeight() - 4);
        assertTrue(Integer.toHexString(veil), android.graphics.Color.luminance(veil) < 0.2f);

        AboutUsActivity about = (AboutUsActivity) tap(settings, R.id.ll_about_us);
        about.getViewBinding().llItemSix.performClick(); // the version row: "有更新"
        start.idle();
        sheet(dialog(about, UpgradeDialog.class), bad);
        edit.findViewById(R.id.iv_avatar).performClick();
        start.idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        sheet((View) popup.findViewById(R.id.tv_take_picture).getParent(), bad);
        popup.findViewById(R.id.tv_cancel).performClick();
        start.idle();
        MyAlbumActivity album = (MyAlbumActivity) tap(edit, R.id.ll_my_album);
        tapItem(album.findViewById(R.id.recycler_view), 0); // the photo
        start.idle();
        sheet(dialog(album, DeleteOrChangePhotoDialog.class), bad);
        assertEquals(Collections.emptyList(), bad);
    }

    /** The view of the dialog of this type that the screen shows. */
    private static View dialog(androidx.fragment.app.FragmentActivity on, Class<? extends DialogFragment> type) {
        return on.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst()
                .orElseThrow(() -> new AssertionError("no " + type.getSimpleName())).requireView();
    }

    /** A dialog's or sheet's content: it has a background of its own, and each view on it that listens for taps shows. */
    private static void sheet(View content, java.util.List<String> bad) {
        if (content.getBackground() == null) bad.add("no background: " + content);
        unshown(content, bad);
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Adds each view under v that listens for taps but does not show, or shows without a word or art. */
    private static void unshown(View v, java.util.List<String> bad) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners() && (!shown(v) || !worded(v))) {
            bad.add(v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId()));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) unshown(((ViewGroup) v).getChildAt(i), bad);
    }

    /** On the window, or with a size in a scrolling list that is on the window. */
    private static boolean shown(View v) {
        if (v.getGlobalVisibleRect(new android.graphics.Rect())) return true;
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.core.view.ScrollingView) return v.getWidth() > 0 && v.getHeight() > 0 && shown((View) p);
        }
        return false;
    }

    private static boolean worded(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (!(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0) return v.getBackground() != null; // art
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && worded(c)) return true;
        }
        return false;
    }

    /** Edit nickname: Mine tab -> edit profile -> nickname; the saved name (spaces dropped) shows on return. */
    @Test
    public void nicknameEditedFromTheMineTabShowsOnTheProfileEditor() throws Exception {
        EditUserInfoActivity edit = editor("13900000501");
        String before = text(edit, R.id.tv_nick_value);
        assertTrue(before, !before.isEmpty());

        EditNickNameActivity nick = (EditNickNameActivity) tap(edit, R.id.ll_nick_name);
        EditText input = nick.findViewById(R.id.et_nickname);
        assertEquals(before, input.getText().toString());
        input.setText("新 昵称");
        nick.findViewById(R.id.rl_right).performClick();
        start.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isFinishing());
        assertEquals("新昵称", shadowOf(nick).getResultIntent().getStringExtra("userName"));

        // back on the editor, which reloads the profile when it shows again
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit));
        start.idle();
        assertEquals("新昵称", text(edit, R.id.tv_nick_value));
    }

    /** The voice-type picker (type 22) on the editor opens on the voice tag the loaded profile holds. */
    @Test
    public void voiceTypePickerOpensOnTheProfilesVoiceTag() throws Exception {
        EditUserInfoActivity edit = editor("13900000517");
        edit.getUserInfo().setVoiceTagId(2);
        new TagListObserver(edit).onDataChange(new ArrayList<>(java.util.Arrays.asList(
                new Tag(1, "少女音"), new Tag(2, "御姐音"), new Tag(3, "大叔音"))));
        start.idle();
        TagPickerDialog picker = null;
        for (androidx.fragment.app.Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof TagPickerDialog) picker = (TagPickerDialog) f;
        }
        assertEquals(1, ((WheelView) picker.requireView().findViewById(R.id.height_wheel)).getCurrentItem());
    }

    /**
     * Job pick from the editor's job row: the first trade is preselected with its jobs; tapping another trade
     * shows its jobs, tapping a job saves it and closes the screen; the editor shows it on return.
     */
    @Test
    public void jobPickedFromTheListIsSaved() throws Exception {
        EditUserInfoActivity edit = editor("13900000503");
        JobListActivity jobs = (JobListActivity) tap(edit, R.id.ll_job);
        RecyclerView trades = jobs.findViewById(R.id.ry_job_sub_title);
        RecyclerView titles = jobs.findViewById(R.id.ry_job_title);
        assertEquals(3, trades.getAdapter().getItemCount());
        assertEquals("程序员", ((ChildProfessionAdapter) titles.getAdapter()).getItem(0).getName());

        tapItem(trades, 1);
        assertEquals("教师", ((ChildProfessionAdapter) titles.getAdapter()).getItem(0).getName());
        tapItem(titles, 1);
        start.idle();
        assertTrue(jobs.isFinishing());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit));
        start.idle();
        assertEquals("培训师", text(edit, R.id.tv_job));
    }

    /**
     * Album manager (nothing in the app opens it: by its route, with the profile as the editor holds it):
     * a photo picked in the gallery uploads and joins the album; deleting it empties the album again.
     */
    @Test
    public void albumPhotoAddedThenDeleted() throws Exception {
        start.current = mineTab("13900000506");
        EditUserInfoResponse profile = await(new UserViewModel(new MineRepository(
                app.glide.ApiClient.INSTANCE.create(UserApiService.class))).fetchEditUserInfo());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MyAlbumActivity")
                .withSerializable("editProfileResponse", profile).navigation();
        MyAlbumActivity album = (MyAlbumActivity) start.follow();
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        assertEquals(1, grid.getAdapter().getItemCount()); // the add tile

        tapItem(grid, 0);
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        start.idle();
        assertEquals(2, grid.getAdapter().getItemCount());

        tapItem(grid, 0);
        start.idle();
        DialogFragment options = (DialogFragment) album.getSupportFragmentManager().getFragments().get(0);
        options.requireDialog().findViewById(R.id.tv_delete).performClick();
        start.idle();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** An all-space nickname is refused on the screen and nothing is sent. */
    @Test
    public void blankNicknameIsRefused() throws Exception {
        EditUserInfoActivity edit = editor("13900000502");
        EditNickNameActivity nick = (EditNickNameActivity) tap(edit, R.id.ll_nick_name);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("   ");
        nick.findViewById(R.id.rl_right).performClick();
        start.idle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!nick.isFinishing());
    }

    /** Header pictures: an album picture shows in the profile's banner once approved, and a tap opens the viewer. */
    @Test
    public void approvedPictureShowsOnTheProfileAndOpensTheViewer() throws Exception {
        MainActivity main = mineTab("13900000507");
        assertTrue(await(userViewModel().addPicture(new ReqPictureAdd("seed/placeholder.png"))) != null);
        assertEquals(1, backend.approvePictures("13900000507"));
        NewUserDetailActivity profile = profileWithBanner(main);
        Dialog before = ShadowDialog.getLatestDialog();
        bannerPage(profile, 0).performClick();
        start.idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotSame(before, viewer);
        assertTrue(viewer.isShowing());
    }

    /**
     * Profile video: Mine tab -> edit -> avatar -> option 2 -> a video of 1280x720: it uploads to the video folder,
     * is added to the profile with its size, and the profile's header shows it as a page that plays.
     */
    @Test
    public void profileVideoPickedInTheEditorShowsOnTheProfileAndPlays() throws Exception {
        MainActivity main = mineTab("13900000508");
        EditUserInfoActivity edit = (EditUserInfoActivity) tap(main, R.id.iv_edit_user_info);
        edit.findViewById(R.id.iv_avatar).performClick();
        start.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        start.idle();
        File video = File.createTempFile("show", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        pick(video);
        MediaDataVo saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(50);
            saved = await(userViewModel().fetchEditUserInfo()).getVideoShow();
        }
        assertTrue(saved.getSrc(), saved.getSrc().contains("/userVideo/"));
        assertEquals(1280, saved.getWidth());
        assertEquals(720, saved.getHeight());

        BannerLayout page = bannerPage(profileWithBanner(main), 1);
        StandardGSYVideoPlayer player = page.findViewById(R.id.detail_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page.mBannerEntity.title),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        player.findViewById(R.id.start).performClick();
        start.idle();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /** Another user's profile: the title bar's "more" icon (drawn, with a size) opens the report/block menu. */
    @Test
    public void moreOnAnotherUsersProfileOpensTheReportAndBlockMenu() throws Exception {
        start.current = mineTab("13900000509");
        MineRouter.INSTANCE.toUserDetailActivity("100001", false); // the seeded host
        NewUserDetailActivity profile = (NewUserDetailActivity) start.follow();
        TextView id = profile.getBinding().headerInclude.tvSignature;
        for (int i = 0; i < 20 && !id.getText().toString().equals("ID 100001"); i++) start.idle();
        View root = profile.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ImageView more = profile.findViewById(R.id.iv_more);
        assertTrue(more.getDrawable() != null && more.getWidth() > 0 && more.getHeight() > 0);

        more.performClick();
        start.idle();
        assertTrue(profile.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserRelationDialog));
    }

    /** Hands a picked photo to the picker's result listener, as the gallery does. */
    private void pickPhoto() throws Exception {
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pick(photo);
    }

    /** Hands a picked file to the picker's result listener, as the gallery does. */
    private void pick(File file) throws Exception {
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        for (int i = 0; i < 5; i++) start.idle();
        // the gallery screen itself is not started here (its result is handed on above)
        while (shadowOf(start.app).getNextStartedActivity() != null) ;
    }

    /** The Mine tab's edit icon opens the profile editor. */
    @Test
    public void editIconOnTheMineTabOpensTheEditor() throws Exception {
        assertTrue(tap(mineTab("13900000510"), R.id.iv_edit_user_info) instanceof EditUserInfoActivity);
    }

    /** Avatar: editor -> avatar -> 拍照 -> a photo: it uploads to the avatar folder and becomes the avatar. */
    @Test
    public void avatarTakenWithTheCameraIsSaved() throws Exception {
        shadowOf(start.app).grantPermissions(android.Manifest.permission.CAMERA);
        EditUserInfoActivity edit = editor("13900000507");
        edit.findViewById(R.id.iv_avatar).performClick();
        start.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_picture).performClick();
        start.idle();
        pickPhoto();
        String avatar = await(userViewModel().fetchEditUserInfo()).getAvatarSrc();
        assertTrue(avatar, avatar.contains("/avatar/"));
    }

    /** Album from the editor: the add tile takes a photo and the count shows it; the album row opens the album. */
    @Test
    public void albumPhotoAddedFromTheEditorIsCounted() throws Exception {
        EditUserInfoActivity edit = editor("13900000508");
        assertEquals("0/3", text(edit, R.id.tv_picture_num));
        tapItem(edit.findViewById(R.id.ry_list), 0);
        pickPhoto();
        assertEquals("1/3", text(edit, R.id.tv_picture_num));
        assertTrue(tap(edit, R.id.ll_my_album) instanceof MyAlbumActivity);
    }

    /** Photo tap: a photo of the editor's album opens the viewer on it. */
    @Test
    public void albumPhotoTapOpensTheViewer() throws Exception {
        EditUserInfoActivity edit = editor("13900000509");
        await(userViewModel().addPicture(new ReqPictureAdd("wyxq/album/1.jpg")));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit));
        start.idle();
        tapItem(edit.findViewById(R.id.ry_list), 0);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(1, pager(viewer.getWindow().getDecorView()).getAdapter().getCount());
    }

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /**
     * Verification: settings -> real name. The face SDK's licence check needs the vendor's server, which refuses
     * here: the screen says so, opens no liveness screen and submits nothing; settings still show no real name.
     */
    @Test
    public void realNameFromSettingsStopsAtTheFaceSdkLicenceCheck() throws Exception {
        shadowOf(start.app).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = mineTab("13900000511");
        Activity settings = tap(main, R.id.iv_setting);
        assertEquals("未认证", text(settings, R.id.tv_real_name_status));
        RealNameAuthActivity realName = (RealNameAuthActivity) tap(settings, R.id.ll_real_name);
        realName.getBinding().editText2.setText("张三");
        realName.getBinding().editText.setText("11010119900101123X");
        realName.getBinding().checkBox.setChecked(true);
        start.current = realName;
        realName.findViewById(R.id.tv_start_certification).performClick();
        licenceRefused();
        assertSame(realName, start.follow());
        assertEquals("未认证", text(tap(main, R.id.iv_setting), R.id.tv_real_name_status));
    }

    /** Real name: clearing the name (its clear icon) after a name and an 18-character ID turns 开始认证 off again. */
    @Test
    public void realNameStartTurnsOffWhenTheNameIsClearedAfterANameAndAnIdNumber() throws Exception {
        MainActivity main = mineTab("13900000516");
        RealNameAuthActivity realName = (RealNameAuthActivity) tap(tap(main, R.id.iv_setting), R.id.ll_real_name);
        View submit = realName.findViewById(R.id.tv_start_certification);
        realName.getBinding().editText2.setText("张三");
        realName.getBinding().editText.setText("11010119900101123X");
        assertTrue(submit.isEnabled());
        realName.findViewById(R.id.iv_clear_name).performClick();
        assertEquals("", realName.getBinding().editText2.getText().toString());
        assertFalse(submit.isEnabled());
    }

    /**
     * Anchor centre (Mine tab -> 主播中心): without a real name it leads to real name; with one, to anchor
     * verification, which stops at the face SDK's licence check as real name does.
     */
    @Test
    public void anchorCentreLeadsToRealNameThenAnchorVerification() throws Exception {
        shadowOf(start.app).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = mineTab("13900000512");
        AnchorCenterInfoActivity centre = (AnchorCenterInfoActivity) tap(main, R.id.ll_anchor_center);
        assertEquals("去实名认证", text(centre, R.id.tv_action));
        assertTrue(tap(centre, R.id.tv_action) instanceof RealNameAuthActivity);

        CertifyRealNameRequest real = new CertifyRealNameRequest();
        real.setName("张三");
        real.setIdNumber("11010119900101123X");
        real.setSelfieUrls(Collections.singletonList("cerImage/selfie.jpg"));
        await(new UserViewModel(new MineRepository(
                app.glide.ApiClient.INSTANCE.create(UserApiService.class))).certifyRealName(real));
        centre = (AnchorCenterInfoActivity) tap(main, R.id.ll_anchor_center);
        assertEquals("去主播认证", text(centre, R.id.tv_action));
        BecomeAnchorActivity anchor = (BecomeAnchorActivity) tap(centre, R.id.tv_action);
        anchor.getBinding().editText.setText("张三");
        anchor.getBinding().checkBox.setChecked(true);
        start.current = anchor;
        anchor.findViewById(R.id.tv_certification_center).performClick();
        licenceRefused();
        assertSame(anchor, start.follow());
        assertEquals("去主播认证", text(tap(main, R.id.ll_anchor_center), R.id.tv_action));
    }

    /** Waits for the face SDK's licence check (a call to the vendor's server) to answer; it refuses. */
    private void licenceRefused() throws Exception {
        for (int i = 0; i < 100 && !"初始化失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            start.idle();
        }
        assertEquals("初始化失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** Signature: the editor's signature row; the count follows the text, saving stores it on the profile. */
    @Test
    public void signatureEditedFromTheProfileEditorIsSaved() throws Exception {
        EditUserInfoActivity edit = editor("13900000513");
        SignatureActivity sign = (SignatureActivity) tap(edit, R.id.ll_signature);
        ((EditText) sign.findViewById(R.id.et_signature)).setText("今天也要开心");
        assertEquals("6/30", text(sign, R.id.tv_word_count));
        sign.findViewById(R.id.rl_right).performClick();
        start.idle();
        assertTrue(sign.isFinishing());
        EditUserInfoResponse saved = await(new UserViewModel(new MineRepository(
                app.glide.ApiClient.INSTANCE.create(UserApiService.class))).fetchEditUserInfo());
        assertEquals("今天也要开心", saved.getSlogon());
    }

    /**
     * Change phone: security shows the number with its region; its row opens the change-phone screen, which takes
     * a new number and the SMS code sent to it. A wrong code is refused; the right one moves the account, security
     * shows the new number and the user signs in with it.
     */
    @Test
    public void changePhoneNeedsTheCodeSentToTheNewNumber() throws Exception {
        Activity settings = tap(mineTab("13900000514"), R.id.iv_setting);
        Activity security = tap(settings, R.id.ll_account_and_security);
        assertEquals("+86 13900000514", text(security, R.id.tv_status));
        ChangePhoneActivity change = (ChangePhoneActivity) tap(security, R.id.ll_change_phone);
        mine.databinding.ActivityChangePhoneBinding b = change.getBinding();
        b.etPhone.setText("13900000524");
        b.tvGetCode.performClick();
        start.idle();
        String code = backend.lastSmsCode("13900000524");
        b.etCode.setText(code.equals("0000") ? "1111" : "0000");
        b.tvSubmit.performClick();
        start.idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!change.isFinishing());

        b.etCode.setText(code);
        b.tvSubmit.performClick();
        start.idle();
        assertTrue(change.isFinishing());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(security));
        start.idle();
        assertEquals("+86 13900000524", text(security, R.id.tv_status));
        assertEquals(com.caltatia.businessbase.utils.AppPrefs.getUserId(), StartHarness.signIn("13900000524"));
    }
}
