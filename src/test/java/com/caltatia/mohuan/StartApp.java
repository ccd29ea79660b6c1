package com.caltatia.mohuan;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * The start command (README): mvn -Pstart test [-Dstart.phone=13800000000] [-Dstart.agree=true].
 * Boots PlayApplication in Robolectric with the backend stand-in on localhost, launches the
 * launcher as Android would, follows the app to the screen it shows, prints the activity and
 * fragments showing and saves a PNG of the window (start.png, or -Dstart.png=FILE).
 * start.phone signs that number in first; start.agree taps "agree" on the privacy dialog.
 * Not a test: its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            StartHarness harness = new StartHarness(backend);
            String phone = System.getProperty("start.phone", "");
            Activity shown = phone.isEmpty() ? harness.launch() : harness.launchSignedIn(phone);
            if (Boolean.getBoolean("start.agree")) {
                for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && f.getView() != null) {
                        f.getView().findViewById(com.caltatia.businessbase.R.id.tv_agree).performClick();
                    }
                }
                shown = harness.follow();
            }
            System.out.println("backend: " + backend.baseUrl());
            System.out.println("activity: " + shown.getClass().getName());
            for (String f : harness.fragments()) System.out.println("fragment: " + f);
            File png = new File(System.getProperty("start.png", "start.png")).getAbsoluteFile();
            harness.savePng(png);
            System.out.println("window: " + png);
        } finally {
            backend.stop();
        }
    }
}
