package com.caltatia.moduleindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltatia.businessbase.widget.dialog.CheckInDialog;
import com.caltatia.businessbase.widget.dialog.CheckInSuccessDialog;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import backend.BackendServer;

/** A signed-in start: splash -> MainActivity with its four tabs and today's check-in prompt. */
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
        MainActivity main = (MainActivity) harness.launchSignedIn("13900000711");
        String shown = harness.fragments().toString();
        for (String tab : new String[]{"TeamFragment", "LordanorFragment", "ChatFragment", "MineFragment"}) {
            assertTrue(shown, shown.contains("." + tab));
        }

        // A new user may check in today: the prompt shows; signing in shows the reward.
        CheckInDialog prompt = find(main, CheckInDialog.class);
        prompt.getView().findViewById(com.caltatia.businessbase.R.id.tv_sign_in).performClick();
        harness.idle();
        assertTrue(find(main, CheckInSuccessDialog.class).isAdded());

        // Tapping the playmates tab turns the pager and sets the app's mode.
        View tab = main.getBinding().tabLayout.getChildAt(1);
        tab.performClick();
        harness.idle();
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertEquals(1, AppConfig.mode);
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }
}
