// Stand-in for the camera library's CaptureListener (not served), in the package the code imports it from: what the
// capture button reports while taking a picture or recording (times in milliseconds).
package listener;

public interface CaptureListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
