// Stand-in for the face-liveness SDK (liveness.*, not served): a frame (NV21 from the camera, or the JPEG
// the engine captured).
package liveness.engine.model.frame;

public class FrameData {
    private byte[] data;
    private int width;
    private int height;

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
