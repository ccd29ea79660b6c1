/*
 * Starts the app unsigned against a fresh backend and checks the privacy dialog on the splash:
 * agreeing stores the flag and finishes the splash, while disagreeing finishes it without storing
 * the flag. Each test builds its own StartHarness, whose constructor clears the stored
 * preferences, so the dialog shows again.
 */
package com.caltatia.mohuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // Agreeing leaves the splash for the login route (/account/LoginActivity); LoginJobsTest goes on from there.
    @Test
    public void firstStartShowsPrivacyAgreementAndAgreeingLeavesTheSplash() throws Exception {
        Activity shown = harness.launch();
        assertEquals(SplashActivity.class, shown.getClass());
        // The cast expects the dialog to be the splash's first fragment and fails if any other
        // fragment comes first.
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) ((FragmentActivity) shown)
                .getSupportFragmentManager().getFragments().get(0);

        dialog.getView().findViewById(com.caltatia.businessbase.R.id.tv_agree).performClick();
        // follow starts the activity that agreeing asked for, which leaves the splash finishing.
        harness.follow();

        assertTrue(AppPrefs.isPrivacyAgreementShown());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void disagreeingEndsTheApp() throws Exception {
        Activity shown = harness.launch();
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) ((FragmentActivity) shown)
                .getSupportFragmentManager().getFragments().get(0);

        dialog.getView().findViewById(com.caltatia.businessbase.R.id.tv_disagree).performClick();
        // Only the looper is run here, since disagreeing starts no activity to follow.
        harness.idle();

        assertTrue(shown.isFinishing());
        assertEquals(false, AppPrefs.isPrivacyAgreementShown());
    }
}
