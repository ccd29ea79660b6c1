package com.caltatia.mohuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog;
import com.caltatia.moduleindex.MainActivity;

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

    @Test
    public void firstStartShowsPrivacyAgreementThenLoginAfterAgreeing() throws Exception {
        Activity shown = harness.launch();
        assertEquals(SplashActivity.class, shown.getClass());
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) ((FragmentActivity) shown)
                .getSupportFragmentManager().getFragments().get(0);

        dialog.getView().findViewById(com.caltatia.businessbase.R.id.tv_agree).performClick();
        shown = harness.follow();

        assertTrue(AppPrefs.isPrivacyAgreementShown());
        assertEquals("com.caltatia.moudlelogin.ui.LoginActivity", shown.getClass().getName());
    }

    @Test
    public void signedInUserLandsOnTheHomeTabs() throws Exception {
        harness.signIn("13800000000");

        Activity shown = harness.launch();

        assertEquals(MainActivity.class, shown.getClass());
        assertEquals(4, ((MainActivity) shown).getMainBinding().tabLayout.getChildCount());
    }

    @Test
    public void disagreeingEndsTheApp() throws Exception {
        Activity shown = harness.launch();
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) ((FragmentActivity) shown)
                .getSupportFragmentManager().getFragments().get(0);

        dialog.getView().findViewById(com.caltatia.businessbase.R.id.tv_disagree).performClick();
        harness.idle();

        assertTrue(shown.isFinishing());
        assertEquals(false, AppPrefs.isPrivacyAgreementShown());
    }
}
