/*
 * A process-wide key-value store in a static HashMap, with get, put and remove that tolerate null.
 */
package com.caltatia.businessbase.utils;

import java.util.HashMap;

/**
 * 内存缓存
 */
public class MemoryCache {

    /**
     * Shared by all callers with no eviction, so entries stay until they are removed or the
     * process ends.
     */
    private static HashMap<Object, Object> cache = new HashMap<Object, Object>();

    /** Object-->Object */
    public static Object get(Object key) {
        Object value = null;
        try {
            if (key != null && cache != null) {
                value = cache.get(key);
            }
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    /**
     * Null keys or values are dropped without notice, so a null from get always means absent.
     * Putting an existing key overwrites its value.
     */
    public static void put(Object key, Object value) {
        if (key != null && value != null) {
            cache.put(key, value);
        }
    }

    /**
     * Returns the removed value, or null when the key was absent or null.
     */
    public static Object remove(Object key) {
        Object value = null;
        try {
            if (key != null && cache != null) {
                value = cache.remove(key);
            }
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

}
