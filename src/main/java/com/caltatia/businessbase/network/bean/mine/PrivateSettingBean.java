/*
 * Carries one privacy-setting entry as plain data: an area type, a title, rule text, a link for
 * that rule and an int open flag. The only constructor fills in all five at once, and setters can
 * change them afterwards.
 */
package com.caltatia.businessbase.network.bean.mine;

public class PrivateSettingBean {

    /**
     * 隐私设置区域type
     */
    private int type;

    private String privateSettingTitle;//隐私设置模块标题

    private String privateSettingRuler;//隐私设置模块规则

    private String privateSettingLink;//隐私设置模块规则跳转链接

    /**
     * 是否打开状态
     */
    private int isOpen;

    /**
     * The open state is an int, not a boolean, and holds exactly the value passed in; callers
     * decide which numbers mean open.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * As the only constructor, it leaves the class with no no-argument form, so every entry must
     * be built with all five values; the link is the fourth argument but is assigned last.
     */
    public PrivateSettingBean(int type, String privateSettingTitle, String privateSettingRuler, String privateSettingLink, int isOpen) {
        this.type = type;
        this.privateSettingTitle = privateSettingTitle;
        this.privateSettingRuler = privateSettingRuler;
        this.isOpen = isOpen;
        this.privateSettingLink= privateSettingLink;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrivateSettingLink() {
        return privateSettingLink;
    }

    public void setPrivateSettingLink(String privateSettingLink) {
        this.privateSettingLink = privateSettingLink;
    }

    public String getPrivateSettingRuler() {
        return privateSettingRuler;
    }

    public void setPrivateSettingRuler(String privateSettingRuler) {
        this.privateSettingRuler = privateSettingRuler;
    }

    public String getPrivateSettingTitle() {
        return privateSettingTitle;
    }

    public void setPrivateSettingTitle(String privateSettingTitle) {
        this.privateSettingTitle = privateSettingTitle;
    }

}
