// Stand-in for the face-liveness SDK (liveness.*, not served): crops an NV21 frame.
package liveness.sdk.core.image;

public final class ImageCropper {
    private ImageCropper() {}

    /** The NV21 rectangle (left, top, width, height; even values) of a frame of frameWidth x frameHeight. */
    public static byte[] crop(byte[] nv21, int left, int top, int width, int height, int frameWidth, int frameHeight) {
        byte[] out = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            System.arraycopy(nv21, (top + y) * frameWidth + left, out, y * width, width);
        }
        int uv = frameWidth * frameHeight;
        for (int y = 0; y < height / 2; y++) {
            System.arraycopy(nv21, uv + (top / 2 + y) * frameWidth + left, out, width * height + y * width, width);
        }
        return out;
    }
}
