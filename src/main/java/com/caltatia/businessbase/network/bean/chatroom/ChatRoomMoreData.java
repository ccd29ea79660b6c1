/*
 * Describes one entry in a list of options by an icon id, a name id, a type code and an enabled
 * flag. The no-argument constructor leaves the flag false and the ids 0. The four-argument
 * constructor sets everything at once.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomMoreData extends BaseBean {

    /**
     * isEnable 代表是否可用  默认是false
     */
    private boolean isEnable;
    private int nameId;
    private int iconId;
    private int type;

    public ChatRoomMoreData() {
    }

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The parameter order is iconId first, then nameId, even though the body assigns nameId first.
     * Callers must pass the icon id before the name id, or the two are swapped with no error.
     */
    public ChatRoomMoreData(int iconId, int nameId, int type, boolean isEnable) {
        this.nameId = nameId;
        this.iconId = iconId;
        this.type = type;
        this.isEnable = isEnable;
    }
}
