package app.state;

import java.util.Date;

public class ItemInfo {
    Date date;
    /**
     * MODE_B equals MODE_D (1) and MODE_A equals MODE_C (2), so a stored size cannot tell either
     * pair apart.
     */
    public static int MODE_D = 1;
    public static int MODE_E = 3;
    public static int MODE_G = 5;
    public static int MODE_F = 4;
    public static int MODE_B = 1;
    public static int MODE_C = 2;
    public static int MODE_A = 2;
    String label;
    /**
     * Takes MODE_F's value at construction, so reassigning MODE_F later leaves existing items
     * unchanged.
     */
    public int size = MODE_F;

    int index = 1;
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
