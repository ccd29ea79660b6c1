// Stand-in for RongCloud IMLib io.rong.imlib.IMLibExtensionModuleManager (the IM SDK is not served): asks the loaded
// extension modules (e.g. a call module) whether they hold the microphone/camera. A module marks a resource busy while in use.
package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

import java.util.EnumSet;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();
    private final EnumSet<HardwareResource.ResourceType> busy = EnumSet.noneOf(HardwareResource.ResourceType.class);

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** True when a module holds the resource, so the caller must not take it. */
    public synchronized boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return busy.contains(type);
    }

    public synchronized void setResourceBusy(HardwareResource.ResourceType type, boolean inUse) {
        if (inUse) busy.add(type); else busy.remove(type);
    }
}
