/*
 * Uploads a package to BackendServer with an HTTP PUT, then creates DownLoadService with that URL
 * in the "download" extra, binds it and attaches a TransferListener that records progress,
 * completion and errors as strings. bind polls until a complete or error entry appears, draining
 * the main looper between sleeps. The success test compares the saved file byte for byte with what
 * was uploaded and checks the installer intent; the failure test points at a server that was
 * already stopped.
 */
package com.caltatia.businessbase.utils.downapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.caltatia.businessbase.utils.ApkInstallUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.transfer.TransferListener;
import backend.BackendServer;

/**
 * App upgrade download: binding DownLoadService with the offered package URL (as UpgradeDialog does) downloads it
 * through FileDownloader/OkHttpFinal from the backend stand-in; the finished package opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {
    private BackendServer server;
    /**
     * Entries are kept in arrival order; the tests read the last one as the final outcome.
     */
    private final List<String> events = new ArrayList<>();
    private final TransferListener listener = new TransferListener() {
        @Override
        public void onProgress(int progress, long networkSpeed) {
            events.add("progress");
        }

        // The start callback is left unrecorded, so only progress, completion and errors appear in
        // events.
        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onError(String errorInfo) {
            // The error text follows "error " so a test can match the exact message, and the
            // polling loop spots any failure by the prefix.
            events.add("error " + errorInfo);
        }
    };

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DownLoadService bind(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadService.class).putExtra("download", url);
        DownLoadService service = Robolectric.buildService(DownLoadService.class, intent).create().get();
        DownLoadService.DownloadBinder binder = (DownLoadService.DownloadBinder) service.onBind(intent);
        binder.getService().setCallback(listener);
        // Up to 500 rounds of 10 ms, about five seconds, ending early on a completion or any error
        // entry; the service is returned whatever the outcome, and the caller's assertions judge
        // the events.
        for (int i = 0; i < 500 && !events.contains("complete") && events.stream().noneMatch(e -> e.startsWith("error")); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return service;
    }

    @Test
    public void offeredPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] apk = new byte[50_000];
        // Each byte is its index cast to byte, so the content cycles through all 256 values (index
        // 200 gives -56); a truncated or shifted copy fails the byte comparison below.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        String url = server.baseUrl() + "oss/app/upgrade-2.0.apk";
        // The PUT stores the package body under this path on the server, so the download that
        // follows has content to fetch.
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(apk);
        }
        // A 200 here confirms the upload was accepted before the download starts.
        assertEquals(200, put.getResponseCode());

        bind(url);
        // The last entry being "complete" means no error was reported after the download finished.
        assertEquals("complete", events.get(events.size() - 1));
        assertTrue(events.contains("progress"));
        assertArrayEquals(apk, Files.readAllBytes(ApkInstallUtils.getApkFile(app).toPath()));
        assertTrue(ApkInstallUtils.canInstall(app));

        ApkInstallUtils.install(app);
        // Installing starts a view intent with the package-archive MIME type, captured by the
        // shadow application instead of being launched.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void unreachableServerEndsInAnErrorAndStopsTheService() {
        // Starting and then stopping a server yields a base URL that nothing listens on.
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        DownLoadService service = bind(gone.baseUrl() + "oss/app/upgrade.apk");
        assertEquals("error FileNotFoundException", events.get(events.size() - 1));
        // After the failure the service has stopped itself, as well as reporting the error class
        // name.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
