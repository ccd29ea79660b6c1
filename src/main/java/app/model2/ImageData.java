/*
 * Holds one image's raw bytes and a separately stored byte count.
 */
package app.model2;

public class ImageData {
    public byte[] data = null;
    public int length = 0;
}
