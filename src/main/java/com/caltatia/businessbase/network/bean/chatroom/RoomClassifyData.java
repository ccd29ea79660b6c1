/*
 * Describes a room category by id, name, color and icon, all held as strings. toString prints
 * every field. Unlike the other beans shown here, this class does not extend BaseBean, so it gets
 * nothing BaseBean provides.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class RoomClassifyData {

    /** 分类id */
    private String classifyId;

    /** 分类名称 */
    private String classifyName;

    /** 分类颜色 字符串类型 */
    private String classifyColor;

    /** 分类图标 字符串类型 */
    private String classifyIcon;

    public String getClassifyColor() {
        return classifyColor;
    }

    public String getClassifyIcon() {
        return classifyIcon;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public void setClassifyIcon(String classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "RoomClassifyData{" +
                "classifyId='" + classifyId + '\'' +
                ", classifyName='" + classifyName + '\'' +
                ", classifyColor='" + classifyColor + '\'' +
                ", classifyIcon='" + classifyIcon + '\'' +
                '}';
    }
}
