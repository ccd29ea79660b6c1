/*
 * Lazily creates one shared BusUtils through double-checked locking and passes each post, register
 * and unregister call straight to the EventBus default instance, so all callers share one bus.
 */
package com.caltatia.businessbase.bus;

/**
 * Forwards post, register and unregister to org.greenrobot.eventbus.EventBus.getDefault().
 */
public class BusUtils {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it outside
     * the lock.
     */
    private static volatile BusUtils mDefaultInstance;

    public static BusUtils getDefault() {
        if (null == mDefaultInstance) {
            synchronized (BusUtils.class) {
                if (null == mDefaultInstance) {
                    mDefaultInstance = new BusUtils();
                }
            }
        }
        return mDefaultInstance;
    }
    /**
     * 总线发送消息
     *
     */
    public void eventBusPost(Object object) {
        org.greenrobot.eventbus.EventBus.getDefault().post(object);
    }

    /**
     * 总线订阅消息
     */
    public void eventBusRegister(Object object) {
        org.greenrobot.eventbus.EventBus.getDefault().register(object);
    }

    /**
     * 取消总线订阅消息
     */
    public void eventBusUnRegister(Object object) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(object);
    }
}
