/*
 * Mutable holder for one item's date, label, title, size and index; setters store values as given
 * with no checks, so null or any int is accepted.
 */
package app.state;

import java.util.Date;

public class ItemInfo {
    Date date;
    /**
     * These ints are not final, and the TYPE_ and STATE_ sets overlap: TYPE_DAY equals STATE_START
     * (1) and TYPE_MONTH equals STATE_END (2).
     */
    public static int TYPE_DAY = 1;
    public static int STATE_IN_RANGE = 3;
    public static int STATE_SAME_DAY = 5;
    public static int STATE_NORMAL = 4;
    public static int STATE_START = 1;
    public static int TYPE_MONTH = 2;
    public static int STATE_END = 2;
    String label;
    /**
     * Takes STATE_NORMAL's value at construction, so reassigning STATE_NORMAL later leaves existing items
     * unchanged.
     */
    public int size = STATE_NORMAL;

    /**
     * Starts at TYPE_DAY's value, 1.
     */
    int index = TYPE_DAY;
    String title;

    public void setIndex(int index) {
        this.index = index;
    }


    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public int getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
