/*
 * Holds an audit result as an int state plus two strings, content and alert. Each has a plain
 * getter and setter, and toString lists all three.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AuditStatePojo extends BaseBean {
    /**
     * Starts at 0 until set; no range is enforced, so any int the caller stores comes back
     * unchanged.
     */
    private int state;
    private String content;
    private String alert; //提示语
    
    public String getAlert() {
        return alert;
    }
    
    public String getContent() {
        return content;
    }
    
    public int getState() {
        return state;
    }
    
    public void setAlert(String alert) {
        this.alert = alert;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setState(int state) {
        this.state = state;
    }
    
    @Override
    public String toString() {
        return "AuditStatePojo{" +
                "state=" + state +
                ", content='" + content + '\'' +
                ", alert='" + alert + '\'' +
                '}';
    }
}
