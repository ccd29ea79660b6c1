/*
 * Each test starts a local backend and a harness, launches the main screen as a signed-in user and
 * checks what it shows. The first test walks one session: the four tab fragments, the check-in
 * prompt for a user who last checked in yesterday, its seven day cells, the reward after signing
 * in, the playmates tab and the level page from the mine tab. The other tests check the ongoing
 * notification posted at start, and the upgrade dialog reached from about-us after the backend
 * announces a version. find locates shown fragments by class among the main screen's fragments.
 */
package com.caltatia.moduleindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.dialog.CheckInDialog;
import com.caltatia.businessbase.widget.dialog.CheckInSuccessDialog;
import com.caltatia.businessbase.widget.dialog.UpgradeDialog;
import com.caltatia.modulemine.ui.AboutUsActivity;
import com.caltatia.modulemine.ui.fragment.MineFragment;
import com.caltatia.mohuan.StartHarness;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import backend.BackendServer;

/** A signed-in start: splash -> MainActivity with its four tabs, the keep-alive notification and today's check-in prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        harness.close();
        backend.stop();
    }

    @Test
    public void signedInStartShowsTheTabsAndTheCheckInPrompt() throws Exception {
        StartHarness.signIn("13900000711");
        // Yesterday's check-in is recorded before launch, because the prompt is read as soon as
        // launchSignedIn returns.
        backend.addCheckIn("13900000711", LocalDate.now().minusDays(1));
        MainActivity main = (MainActivity) harness.launchSignedIn("13900000711");
        String shown = harness.fragments().toString();
        for (String tab : new String[]{"TeamFragment", "LordanorFragment", "ChatFragment", "MineFragment"}) {
            // Each tab name is searched for with a leading dot, so a class whose name only ends
            // with it does not count; the full list text is the failure message.
            assertTrue(shown, shown.contains("." + tab));
        }

        // A user who checked in yesterday may check in today: the prompt shows day 1 checked in, its diamond
        // (and only its) grey; signing in shows the reward.
        CheckInDialog prompt = find(main, CheckInDialog.class);
        // Drawables loaded from the same resource share a ConstantState, so comparing it tells
        // whether a diamond shows the grey image without comparing pixels.
        Drawable.ConstantState grey = main.getDrawable(R.mipmap.ic_gray_diamond).getConstantState();
        int[] days = {R.id.day_one, R.id.day_two, R.id.day_three, R.id.day_four, R.id.day_five, R.id.day_six, R.id.day_seven};
        android.graphics.Rect[] cells = new android.graphics.Rect[days.length];
        for (int i = 0; i < days.length; i++) {
            View cell = prompt.requireView().findViewById(days[i]);
            ImageView diamond = cell.findViewById(R.id.iv_diamond);
            // The diamond must be grey exactly when i is 0: day one grey, days two to seven not.
            assertEquals("day " + (i + 1), i == 0, grey.equals(diamond.getDrawable().getConstantState()));
            // each day is a cell of its own, beside the others, its words on one line inside it
            int[] at = new int[2];
            cell.getLocationInWindow(at);
            cells[i] = new android.graphics.Rect(at[0], at[1], at[0] + cell.getWidth(), at[1] + cell.getHeight());
            // Each cell's window rectangle is checked against every earlier one, so seven cells
            // make 21 pair checks; an overlap fails and names the later day.
            for (int j = 0; j < i; j++) assertFalse("day " + (i + 1), android.graphics.Rect.intersects(cells[j], cells[i]));
            for (int words : new int[]{R.id.tv_title, R.id.tv_sign_in_get_coin}) {
                TextView text = cell.findViewById(words);
                assertEquals("day " + (i + 1), 1, text.getLineCount());
                // The first line must fit within the text view's width, and the text view's right
                // edge must not pass the cell's width.
                assertTrue("day " + (i + 1), text.getLayout().getLineWidth(0) <= text.getWidth() && text.getRight() <= cell.getWidth());
            }
        }
        // The click sends the check-in; the idle lets the answer arrive and the success dialog be
        // added.
        prompt.getView().findViewById(com.caltatia.businessbase.R.id.tv_sign_in).performClick();
        harness.idle();
        assertTrue(find(main, CheckInSuccessDialog.class).isAdded());

        // Tapping the playmates tab turns the pager and sets the app's mode.
        View tab = main.getBinding().tabLayout.getChildAt(1);
        tab.performClick();
        harness.idle();
        // Pager index 1 matches tab child 1, and the static AppConfig.mode must read 1 after the
        // switch.
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertEquals(1, AppConfig.mode);

        // 我的 -> 等级 opens the level page that the system data stored at sign-in names.
        main.getBinding().tabLayout.getChildAt(3).performClick();
        harness.idle();
        StartHarness.touch(find(main, MineFragment.class).requireView().findViewById(com.caltatia.modulemine.R.id.ll_mine_level));
        Activity level = harness.follow();
        // The expected URL is the backend's own base URL plus h5/level, so the page can only have
        // taken it from what this backend served.
        assertEquals(backend.baseUrl() + "h5/level", level.getIntent().getStringExtra("requestUrl"));
    }

    @Test
    public void signedInStartShowsTheKeepAliveNotification() throws Exception {
        harness.launchSignedIn("13900000712");
        NotificationManager manager = harness.app.getSystemService(NotificationManager.class);
        // Only a notification with FLAG_ONGOING_EVENT set and the expected title counts; any other
        // notification posted at start is ignored.
        assertTrue(shadowOf(manager).getAllNotifications().stream().anyMatch(n -> (n.flags & Notification.FLAG_ONGOING_EVENT) != 0
                && "玩遇".equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    public void anAnnouncedVersionIsOfferedFromAboutUs() throws Exception {
        // The update is announced before launch, so the version row has it to offer when it is
        // tapped.
        backend.announceUpdate("9.9.9", "修复已知问题", new byte[]{1, 2, 3});
        MainActivity main = (MainActivity) harness.launchSignedIn("13900000713");
        find(main, MineFragment.class).requireView().findViewById(com.caltatia.modulemine.R.id.iv_setting).performClick();
        harness.follow().findViewById(com.caltatia.modulemine.R.id.ll_about_us).performClick();
        AboutUsActivity about = (AboutUsActivity) harness.follow();
        about.getViewBinding().llItemSix.performClick(); // the version row: "有更新"
        harness.idle();

        // The dialog is taken as the first fragment of the about screen; any other fragment in
        // that place fails with a ClassCastException.
        UpgradeDialog dialog = (UpgradeDialog) about.getSupportFragmentManager().getFragments().get(0);
        assertEquals("新版本 9.9.9", ((TextView) dialog.requireView().findViewById(com.caltatia.businessbase.R.id.tv_new_version_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.requireView().findViewById(com.caltatia.businessbase.R.id.tv_new_version_feature)).getText().toString());
    }

    /**
     * Returns the first fragment of the given type among those added directly to the main screen's
     * fragment manager; child fragments are not searched, and no match throws an AssertionError
     * naming the type.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }
}
