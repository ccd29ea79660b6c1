/*
 * Holds one set of temporary storage credentials (key id, secret and security token) together with
 * the endpoint and bucket they apply to and an expiration value. No method here compares
 * expiration with the current time or checks that the fields are consistent.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class StsToken extends BaseBean {
    /**
     * expiration : 1630384849000
     * accessKeyId : YOUR_ACCESS_KEY_ID
     * accessKeySecret : YOUR_ACCESS_KEY_SECRET
     * securityToken : YOUR_SECURITY_TOKEN
     * endpoint : oss-cn-beijing.aliyuncs.com
     */

    private long expiration;
    /**
     * The three credential parts are separate Strings, with nothing enforcing that they are set
     * together; any of them may be null.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    /**
     * Bucket name. It is set and read like the other fields but is not part of toString.
     */
    private String ossBucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getOssBucket() {
        return ossBucket;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setOssBucket(String ossBucket) {
        this.ossBucket = ossBucket;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        // Prints expiration and the four credential and endpoint Strings as stored, leaving out
        // ossBucket.
        return "StsToken{" + "expiration=" + expiration + ", accessKeyId=\'" + accessKeyId + '\'' + ", accessKeySecret=\'" + accessKeySecret + '\'' + ", securityToken=\'" + securityToken + '\'' + ", endpoint=\'" + endpoint + '\'' + '}';
    }
}
