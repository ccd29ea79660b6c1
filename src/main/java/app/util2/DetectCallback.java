/*
 * Turns a camera preview buffer into a FrameData for the face engine. A single shared instance is
 * created lazily. cropFrame builds a full-frame rectangle with the axes swapped and rounds it down
 * to even coordinates in the shared cropRect field. It then swaps the axes back, crops and rotates
 * the buffer, and records the rotated size.
 */
package app.util2;

import liveness.engine.FaceSdk;
import liveness.engine.model.frame.FrameData;
import liveness.sdk.core.image.ImageCropper;
import liveness.sdk.core.image.ImageRotator;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

public class DetectCallback {

    private static volatile DetectCallback instance;
    private Rect cropRect = new Rect();

    /**
     * Double-checked lazy creation: the volatile field makes a fully built instance visible to
     * other threads, and the lock is only taken while the field is still null.
     */
    public static DetectCallback getInstance() {
        if (instance == null) {
            synchronized (FaceSdk.class) {
                if (instance == null) {
                    instance = new DetectCallback();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the lowest bit of each edge, so odd values round down by one (641 becomes 640). The
     * result replaces cropRect on every call instead of changing the caller's rectangle.
     */
    private void alignRect(Rect rect) {
        cropRect = new Rect(rect);

        cropRect.left &= ~0x01;
        cropRect.right &= ~0x01;
        cropRect.top &= ~0x01;
        cropRect.bottom &= ~0x01;
    }

    public FrameData cropFrame(Context context, byte[] data, Camera.Size preSize, Rect previewRect) {
        int previewHeight = preSize.height;
        int previewWidth = preSize.width;

        // Width and height are swapped here. For a 641x480 preview this gives (0,0,480,641), which
        // aligns to (0,0,480,640). The swapped rectangle below is then (0,0,640,480).
        final Rect rect = new Rect(0, 0, previewHeight, previewWidth);

        //对齐为偶数坐标
        alignRect(rect);

        //图片需要旋转90度，故坐标系需要一并转换
        final Rect newRect = new Rect(cropRect.top, cropRect.left, cropRect.bottom, cropRect.right);

        byte[] cropFrame = ImageRotator.rotate(ImageCropper.crop(data, newRect.left,
                newRect.top, newRect.width(), newRect.height(), previewWidth, previewHeight),
                newRect.width(), newRect.height());
        FrameData frame = new FrameData();
        frame.setData(cropFrame);
        // Rotation exchanges the dimensions, so the crop's height becomes the frame width. In the
        // 640x480 example the frame is 480 wide and 640 tall.
        frame.setWidth(newRect.height());
        frame.setHeight(newRect.width());

        return frame;
    }
}
