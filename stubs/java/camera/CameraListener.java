// Stand-in for the camera view library's listener (the device camera is not served here): what a capture hands on.
package camera;

import android.graphics.Bitmap;

public interface CameraListener {
    void onCapture(Bitmap bitmap);

    void onRecord(String url, Bitmap firstFrame);
}
