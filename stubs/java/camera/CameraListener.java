// Stand-in for the camera view's result listener (the camera library is not served): a taken picture, or a
// recorded video's file and first frame.
package camera;

import android.graphics.Bitmap;

public interface CameraListener {
    void onCapture(Bitmap bitmap);

    void onRecord(String url, Bitmap firstFrame);
}
