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

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import image.loader.ImageCache;
import viewer.indicator.NumberIndicatorDelegate;

@RunWith(RobolectricTestRunner.class)
public class PlaymateListHelperTest {

    @Test
    public void showsTheTappedPhotoOfTheListWithItsNumberAndClosesOnTap() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageCache cache = new ImageCache() {
            @Override
            public void loadImage(String key, ImageCache.LoadCallback callback) {
                callback.onStart();
                callback.onComplete(1, photo);
            }

            @Override
            public File getCacheDir() {
                return photo.getParentFile();
            }

            @Override
            public File getCachePath(String filaName) {
                return photo;
            }
        };
        final boolean[] state = new boolean[2];
        PlaymateListHelper helper = PlaymateListHelper.create(activity);
        helper.applyConfig(ViewerOptions.builder()
                .setSourceList(Arrays.asList("https://img/a.png", "https://img/b.png", "https://img/c.png"))
                .setCurrentIndex(1)
                .setProgressIndicator(new LoadingIndicator())
                .setIndexIndicator(new NumberIndicatorDelegate())
                .setImageLoader(cache)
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
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(state[0]);
        View root = dialog.getWindow().getDecorView();
        assertEquals("2/3", find(root, NumberIndicator.class).getText().toString());
        ViewPager pager = find(root, ViewPager.class);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = (ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
        }
        View page = pager.getChildAt(0);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(state[1]);
    }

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
