// Stand-in for RongCloud IMKit io.rong.imkit.feature.destruct.DestructManager (the IM kit is not served): whether the
// input is in burn-after-reading mode.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean on) {
        active = on;
    }
}
