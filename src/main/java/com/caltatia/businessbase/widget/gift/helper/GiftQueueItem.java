/*
 * Base for gift queue entries. It stores the time, index and priority that the queue entry
 * contract asks for, and makes entries cloneable.
 */
package com.caltatia.businessbase.widget.gift.helper;

import androidx.annotation.NonNull;

import giftqueue.GiftQueueEntry;

public abstract class GiftQueueItem implements giftqueue.GiftQueueEntry, Cloneable {

    private long time;
    private int index;
    private int priority;

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int compareTo(@NonNull GiftQueueEntry o) {
        // Orders entries by time, earliest first: for times 1000 and 1500 this returns -500, so
        // the earlier entry comes first.
        return (int) (this.getTime() - o.getTime());
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so a copy shares any referenced objects with its
        // source.
        return super.clone();
    }
}
