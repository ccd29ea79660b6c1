/*
 * Holds an emoji resource version string, its resource source, and a meta list of ResourceMeta
 * entries. The sample in the field comment shows each meta entry carrying its own version and
 * resourceSrc pair. Only plain accessors are present.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class EmojiVersionResponse extends BaseBean {

    /**
     * version : emoji_01_01_01
     * resourceSrc : xxx
     * meta : [{"version":"emoji_01_01_01","resourceSrc":"xxx"}]
     */

    private String version;
    private String resourceSrc;
    /**
     * Not lazily created, so getMeta returns null until setMeta is called.
     */
    private ArrayList<ResourceMeta> meta;

    public ArrayList<ResourceMeta> getMeta() {
        return meta;
    }

    public String getResourceSrc() {
        return resourceSrc;
    }

    public String getVersion() {
        return version;
    }

    public void setMeta(ArrayList<ResourceMeta> meta) {
        this.meta = meta;
    }

    public void setResourceSrc(String resourceSrc) {
        this.resourceSrc = resourceSrc;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The printed label is EmojiResponse. version is printed without quotes while resourceSrc is
     * quoted, and each meta entry is printed by its own toString.
     */
    @Override
    public String toString() {
        return "EmojiResponse{" +
                "version=" + version +
                ", resourceSrc='" + resourceSrc + '\'' +
                ", meta=" + meta +
                '}';
    }


}
