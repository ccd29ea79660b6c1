package com.caltatia.businessbase.network.bean.mine;

/**
 * One report reason row: its title (sent as the report's topic) and whether it is chosen.
 */
public class ReportReason {

    private String title;

    private boolean selected;

    public ReportReason(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
