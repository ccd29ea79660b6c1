/*
 * Mutable holder for one detection result: validity flag, title, path, label, source ID, count and
 * landmark array, set and read through plain accessors without checks.
 */
package app.model2;

public class DetectResult {

    /**
     * valid starts false and count 0 until set.
     */
    private boolean valid;
    private String title;
    private String path;
    private String label;
    private String sourceId;
    private int count;
    private int[] landmarks;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public int[] getLandmarks() {
        return landmarks;
    }

    /**
     * The array is stored by reference, so later changes by the caller show through getLandmarks.
     */
    public void setLandmarks(int[] landmarks) {
        this.landmarks = landmarks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public boolean isValid() {
        return valid;
    }
}
