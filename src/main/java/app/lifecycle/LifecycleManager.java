package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.common.CollectionUtils;

class LifecycleManager implements LifecycleObservable {

    private boolean started;
    private boolean destroyed;
    /**
     * Observers are held weakly, so one with no other reference can disappear without
     * removeObserver being called.
     */
    private final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());

    /**
     * A new observer is told the current state at once: destroyed wins over started, and before
     * any start it gets onStop.
     */
    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        observers.add(observer);
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        observers.remove(observer);
    }

    void dispatchStart() {
        started = true;
        // Iterates a snapshot so observers can add or remove themselves during dispatch.
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStart();
        }
    }

    void dispatchStop() {
        started = false;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStop();
        }
    }

    void dispatchDestroy() {
        destroyed = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onDestroy();
        }
    }

}
