// Stand-in for the camera library's capture listener (not served), under the name the code imports: what the
// capture button reports while taking a picture or recording (times in milliseconds).
package listener;

public interface DialogHeightBinding {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
