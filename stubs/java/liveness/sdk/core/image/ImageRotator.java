// Stand-in for the face-liveness SDK (liveness.*, not served): turns an NV21 frame a quarter clockwise.
package liveness.sdk.core.image;

public final class ImageRotator {
    private ImageRotator() {}

    /** The NV21 frame of width x height, turned 90 degrees clockwise (height x width). */
    public static byte[] rotate(byte[] nv21, int width, int height) {
        byte[] out = new byte[nv21.length];
        int i = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) out[i++] = nv21[y * width + x];
        }
        int uv = width * height;
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = nv21[uv + y * width + x];
                out[i++] = nv21[uv + y * width + x + 1];
            }
        }
        return out;
    }
}
