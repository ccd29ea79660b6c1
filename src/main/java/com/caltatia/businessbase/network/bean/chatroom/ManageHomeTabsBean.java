/*
 * Wraps the list of home tabs, each of which is a TabsDTO pairing a numeric room type with a
 * display name.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class ManageHomeTabsBean extends BaseBean {

    /**
     * Null until setTabs runs; the list is stored as passed, so later changes to the caller's list
     * show through here.
     */
    private List<TabsDTO> tabs;

    public List<TabsDTO> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsDTO> tabs) {
        this.tabs = tabs;
    }

    /**
     * Unlike its outer class, TabsDTO does not extend BaseBean; roomType reads 0 and typeName
     * reads null until set.
     */
    public static class TabsDTO {

        private int roomType;
        private String typeName;

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
