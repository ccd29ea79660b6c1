/*
 * Holds a started, stopped or destroyed state and broadcasts each change to registered Glide
 * LifecycleListener observers, replaying the current state to any observer as it is added.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

class LifecycleManager implements Lifecycle {

    private boolean started;
    private boolean destroyed;
    /**
     * Backed by a WeakHashMap, so an observer referenced nowhere else can be garbage-collected and
     * drop out without removeListener.
     */
    private final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    @Override
    public void addListener(@NonNull LifecycleListener observer) {
        observers.add(observer);
        // Destroyed takes precedence over started, and an observer added before any start receives
        // onStop.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener observer) {
        observers.remove(observer);
    }

    void dispatchStart() {
        started = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    void dispatchStop() {
        started = false;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }

    void dispatchDestroy() {
        // destroyed is never cleared, so every later addListener call answers onDestroy.
        destroyed = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

}
