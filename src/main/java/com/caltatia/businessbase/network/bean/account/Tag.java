package com.caltatia.businessbase.network.bean.account;

import java.io.Serializable;

/**
 * A pickable tag: its id and the name shown for it.
 */
public class Tag implements Serializable {
    private int id;
    private String name;

    public Tag() {
    }

    public Tag(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
