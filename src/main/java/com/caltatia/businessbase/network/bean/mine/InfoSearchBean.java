package com.caltatia.businessbase.network.bean.mine;

/** A user found by ID (/api-user/info/search). */
public class InfoSearchBean {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
