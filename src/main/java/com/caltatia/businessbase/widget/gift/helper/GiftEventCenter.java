/*
 * Broadcasts gift selections to registered listeners. The listener list is a static field, so
 * every caller shares it.
 */
package com.caltatia.businessbase.widget.gift.helper;

import com.caltatia.businessbase.network.bean.system.GiftVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物事件管理类
 */
public class GiftEventCenter {

    public static List<GiftListener> listeners = new ArrayList<>();

    public interface GiftListener {
        void onGiftSelected(int position, int type, GiftVo vo, boolean isCombo);
    }

    private GiftEventCenter() {
    }

    public static GiftEventCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static class InstanceHolder {
        static final GiftEventCenter INSTANCE = new GiftEventCenter();
    }

    /**
     * Null listeners and listeners already registered (compared with equals) are ignored, so each
     * listener is called once per notify.
     */
    public void addListener(GiftListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(GiftListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyGiftSent(int position, int type, GiftVo vo, boolean b) {
        // Listeners are called in the order they were added, on the caller's thread.
        for (GiftListener listener : listeners) {
            listener.onGiftSelected(position, type, vo, b);

        }
    }
}
