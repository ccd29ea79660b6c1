/*
 * A process-wide holder for the gift base info list, created on the first call to getInstance.
 */
package com.caltatia.businessbase.widget.gift.helper;

import java.util.List;

public class GiftBaseInfoManager {
    private List<GiftBaseInfo> giftList;

    private static volatile GiftBaseInfoManager instance;

    /**
     * Double-checked locking on a volatile field builds at most one instance, even when threads
     * race.
     */
    public static GiftBaseInfoManager getInstance() {
        if (instance == null) {
            synchronized (GiftBaseInfoManager.class) {
                if (instance == null) {
                    instance = new GiftBaseInfoManager();
                }
            }
        }
        return instance;
    }

    public void setGiftList(List<GiftBaseInfo> giftList) {
        // Keeps the caller's list itself, not a copy.
        this.giftList = giftList;
    }

}
