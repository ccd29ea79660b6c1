// Stand-in for the device camera and its preview view (no camera here). What the "lens" sees is the image
// file the system property camera.image names (none: nothing). While resumed it hands that image on as
// NV21 preview frames of android.hardware.Camera, ten a second. A tap on the view takes a picture of it and
// hands it to the CameraListener.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frames flow only between resume and pause: each main-looper tick rereads the image file, opens
 * android.hardware.Camera once with a preview size of the image's even width and height, and
 * passes that camera to the preview callback; pause stops the loop and releases the camera, so the
 * next resume reopens it. Taps capture only while resumed.
 */
public class CameraView extends FrameLayout {
    public static final String IMAGE_PROPERTY = "camera.image";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    private boolean running;
    private CameraListener cameraListener;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            Bitmap image = image();
            if (image != null && previewCallback != null && open(image)) {
                previewCallback.onPreviewFrame(nv21(image), camera);
            }
            handler.postDelayed(this, 100);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            Bitmap image = image();
            if (running && image != null && cameraListener != null) cameraListener.onCapture(image);
        });
    }

    public void setJCameraLisenter(CameraListener listener) {
        this.cameraListener = listener;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        this.previewCallback = callback;
    }

    public void resume() {
        if (running) return;
        running = true;
        handler.post(frame);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(frame);
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private boolean open(Bitmap image) {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) return false;
            Camera.Parameters p = camera.getParameters();
            p.setPreviewSize(image.getWidth() & ~1, image.getHeight() & ~1);
            camera.setParameters(p);
        }
        return true;
    }

    private static Bitmap image() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) return null;
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The picture as an NV21 frame (even width and height). */
    private static byte[] nv21(Bitmap image) {
        int w = image.getWidth() & ~1, h = image.getHeight() & ~1;
        int[] argb = new int[w * h];
        image.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] out = new byte[w * h * 3 / 2];
        int uv = w * h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                out[y * w + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int i = uv + (y / 2) * w + x;
                    out[i] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    out[i + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
