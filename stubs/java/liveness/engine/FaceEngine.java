// Stand-in for the face-liveness SDK (liveness.*, not served). It cannot judge real motions: a frame "holds
// a face" when its brightness varies (a flat or dark frame holds none), and each face frame after an action
// is asked counts as that action done. When every asked action is done it captures the frame as a JPEG.
// It runs only once FaceSdk is enabled (the app's licence check).
package liveness.engine;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import liveness.core.detect.callback.FaceCallback;
import liveness.engine.model.frame.FrameData;
import liveness.engine.model.option.Difficulty;
import liveness.engine.model.option.Face;
import liveness.engine.model.option.ImageType;

public class FaceEngine {
    /** Least spread of the luma values for a frame to hold a face. */
    private static final double FACE_CONTRAST = 12;

    private final List<Face> faces;
    private FaceCallback callback;
    private boolean running;
    private int step;
    private boolean asked;
    private boolean faceSeen = true;

    private FaceEngine(List<Face> faces) {
        this.faces = faces;
    }

    public void setCallback(FaceCallback callback) {
        this.callback = callback;
    }

    public void start() {
        step = 0;
        asked = false;
        faceSeen = true;
        running = true;
    }

    public void release() {
        running = false;
        callback = null;
    }

    /** frame: the region the engine looks at (NV21); broadcast: the whole camera frame (NV21). */
    public void detect(FrameData frame, FrameData broadcast) {
        FaceCallback cb = callback;
        if (!running || cb == null || faces.isEmpty()) return;
        Face current = faces.get(Math.min(step, faces.size() - 1));
        if (!holdsFace(frame)) {
            if (faceSeen) cb.onNoFace(current);
            faceSeen = false;
            return;
        }
        faceSeen = true;
        if (!asked) {
            asked = true;
            cb.onFaceScored(current, 1f);
            return;
        }
        step++;
        if (step < faces.size()) {
            cb.onFaceScored(faces.get(step), 1f);
            return;
        }
        running = false;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(argb(broadcast), broadcast.getWidth(), broadcast.getHeight(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FrameData image = new FrameData();
        image.setData(jpeg.toByteArray());
        image.setWidth(broadcast.getWidth());
        image.setHeight(broadcast.getHeight());
        cb.onFramesCaptured(new FrameData[]{image});
    }

    /** The NV21 frame's pixels. */
    private static int[] argb(FrameData nv21) {
        byte[] d = nv21.getData();
        int w = nv21.getWidth(), h = nv21.getHeight();
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = w * h + (y / 2) * w + (x & ~1);
                int c = (d[y * w + x] & 0xff) - 16, v = (d[i] & 0xff) - 128, u = (d[i + 1] & 0xff) - 128;
                int r = clamp((298 * c + 409 * v + 128) >> 8);
                int g = clamp((298 * c - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * c + 516 * u + 128) >> 8);
                out[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static boolean holdsFace(FrameData frame) {
        byte[] d = frame.getData();
        int n = frame.getWidth() * frame.getHeight();
        if (d == null || n <= 0) return false;
        double sum = 0, sq = 0;
        for (int i = 0; i < n; i++) {
            int y = d[i] & 0xff;
            sum += y;
            sq += (double) y * y;
        }
        double mean = sum / n;
        return Math.sqrt(Math.max(0, sq / n - mean * mean)) >= FACE_CONTRAST;
    }

    public static class Builder {
        private final Context context;
        private List<Face> faces = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDifficulty(Difficulty difficulty) {
            return this;
        }

        public Builder setFaces(List<Face> faces) {
            this.faces = new ArrayList<>(faces);
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            return this;
        }

        public Builder setImageType(ImageType imageType) {
            return this;
        }

        public FaceEngine build() {
            if (!FaceSdk.with(context).isEnabled()) throw new IllegalStateException("face sdk not enabled");
            return new FaceEngine(faces);
        }
    }
}
