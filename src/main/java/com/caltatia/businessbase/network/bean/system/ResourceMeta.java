/*
 * One emoji resource entry, holding a version string and a resource source; toString prints both.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * One entry of EmojiVersionResponse's meta list: {"version":"emoji_01_01_01","resourceSrc":"xxx"}.
 */
public class ResourceMeta extends BaseBean {

    private String version;
    private String resourceSrc;

    public String getResourceSrc() {
        return resourceSrc;
    }

    public String getVersion() {
        return version;
    }

    public void setResourceSrc(String resourceSrc) {
        this.resourceSrc = resourceSrc;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // resourceSrc is printed in quotes and version without them, so a null source shows as
        // 'null'.
        return "ResourceMeta{version=" + version + ", resourceSrc='" + resourceSrc + "'}";
    }
}
