/*
 * Uploads three 4x4 PNGs to the backend by HTTP PUT. It then opens PlaymateListHelper's preview
 * dialog at index 1, with GlideImageCache loading each URL, and waits until all three pages hold
 * bitmaps. Finally it checks the number indicator and pager position, and that tapping a page
 * dismisses the dialog. The OnStateChangeListener records show and dismiss in a shared flag array.
 */
package viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.viewer.view.indicator.NumberIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import app.cache.GlideImageCache;
import backend.BackendServer;
import viewer.indicator.NumberIndicatorDelegate;

/** The photo preview over the app's GlideImageCache (Glide download of the OSS-resized URL) from the backend's OSS. */
@RunWith(RobolectricTestRunner.class)
public class PlaymateListHelperTest {

    @Test
    public void showsTheTappedPhotoOfTheListWithItsNumberAndClosesOnTap() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        BackendServer server = BackendServer.start(0);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 4x4 bitmap compressed to PNG gives a small image that can actually be decoded.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String[] urls = new String[3];
        for (int i = 0; i < 3; i++) {
            urls[i] = server.baseUrl() + "oss/app/p" + i + ".png";
            HttpURLConnection put = (HttpURLConnection) new URL(urls[i]).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(png.toByteArray());
            // getResponseCode sends the PUT and waits for the answer; its value is not checked.
            put.getResponseCode();
        }
        // state[0] records onShow and state[1] records onDismiss. An array is used so the
        // anonymous listener can write to it.
        final boolean[] state = new boolean[2];
        PlaymateListHelper helper = PlaymateListHelper.create(activity);
        // Index 1 is shown 1-based by the indicator, hence "2/3" below.
        helper.applyConfig(ViewerOptions.builder()
                .setSourceList(Arrays.asList(urls))
                .setCurrentIndex(1)
                .setProgressIndicator(new LoadingIndicator())
                .setIndexIndicator(new NumberIndicatorDelegate())
                .setImageLoader(GlideImageCache.create(activity))
                .bindRecyclerView(new RecyclerView(activity), 0))
            .show(new PlaymateListHelper.OnStateChangeListener() {
                @Override
                public void onShow() {
                    state[0] = true;
                }

                @Override
                public void onDismiss() {
                    state[1] = true;
                }
            });
        // Up to 100 rounds of 50 ms, about 5 s, for the dialog to appear and all three pages to
        // load.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && loaded(ShadowDialog.getLatestDialog())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The server stops only after loading, so the images are already in the views.
        server.stop();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(state[0]);
        View root = dialog.getWindow().getDecorView();
        assertEquals("2/3", find(root, NumberIndicator.class).getText().toString());
        ViewPager pager = find(root, ViewPager.class);
        assertEquals(1, pager.getCurrentItem());
        // All three pages stay attached to the pager as children.
        assertEquals(3, pager.getChildCount());
        assertTrue(loaded(dialog));
        // Tapping the first child, not the current page, still closes the dialog.
        View page = pager.getChildAt(0);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(state[1]);
    }

    /**
     * Each page must be a ViewGroup whose first child is an ImageView holding a BitmapDrawable. It
     * returns false when there is no pager yet or the pager does not have exactly 3 pages.
     */
    private static boolean loaded(Dialog dialog) {
        ViewPager pager = find(dialog.getWindow().getDecorView(), ViewPager.class);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            if (!(((ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getDrawable() instanceof BitmapDrawable)) return false;
        }
        return pager != null && pager.getChildCount() == 3;
    }

    /**
     * Searches depth-first and returns the first view of the type in child order, or null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
