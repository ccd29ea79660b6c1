/*
 * Shows gift beans in at most two stacked rows. addGift first asks the adapter whether a showing
 * row holds the same gift and updates that row. Failing that, it queues the bean when both rows
 * are taken, or inflates a new row. Each row has one pending timer in dismissals. After
 * STAY_MILLIS the row starts its out-animation, and then removeRow drops it and feeds in the next
 * waiting bean.
 */
package com.caltatia.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.caltatia.businessbase.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Shows sent gifts as rows, at most two at a time. A gift that the adapter finds the same as a
 * showing one updates that row (a combo) and keeps it longer; others wait for a free row. Each row
 * leaves after STAY_MILLIS with the adapter's out-animation.
 */
public class GiftShowLayout extends LinearLayout {

    public interface GiftAdapter<T> {
        boolean isSameGift(T first, T second);

        AnimationSet outAnimation();

        void onGiftPlayed(T bean);

        void onGiftDismissed(T bean);

        View updateGift(View view, T shown, T added);

        void startInAnimation(View view);

        T copyBean(T bean);

        View bindNewGift(View view, T bean);
    }

    private static final int MAX_ROWS = 2;
    private static final long STAY_MILLIS = 3000L;

    /**
     * Held as GiftAdapter<Object> through an unchecked cast, so one field serves any bean type.
     */
    private GiftAdapter<Object> adapter;
    /**
     * Maps each row to the adapter's copy of its bean, which is what each new bean is compared
     * with.
     */
    private final Map<View, Object> shown = new HashMap<>();
    /**
     * Holds one pending runnable per row: first the stay timer, then the removal after the exit.
     */
    private final Map<View, Runnable> dismissals = new HashMap<>();
    private final Map<View, AnimationSet> leaving = new HashMap<>();
    /**
     * Beans that arrived while both rows were busy wait here in arrival order.
     */
    private final Queue<Object> waiting = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GiftShowLayout(Context context) {
        this(context, null);
    }

    public GiftShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public <T> void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = (GiftAdapter<Object>) adapter;
    }

    /** The number of rows showing. */
    public int getCount() {
        return getChildCount();
    }

    public void addGift(Object bean) {
        if (adapter == null || bean == null) {
            return;
        }
        for (Map.Entry<View, Object> entry : shown.entrySet()) {
            // A match also catches a row in the middle of its exit, and scheduleDismiss then stops
            // that exit.
            if (adapter.isSameGift(entry.getValue(), bean)) {
                View row = entry.getKey();
                adapter.updateGift(row, entry.getValue(), bean);
                entry.setValue(adapter.copyBean(bean));
                scheduleDismiss(row);
                return;
            }
        }
        // This counts child views, so a leaving row keeps its slot until it is removed.
        if (getChildCount() >= MAX_ROWS) {
            waiting.add(bean);
            return;
        }
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_show, this, false);
        adapter.bindNewGift(row, bean);
        addView(row);
        shown.put(row, adapter.copyBean(bean));
        adapter.startInAnimation(row);
        // Fires only for new rows, not for combos.
        adapter.onGiftPlayed(bean);
        scheduleDismiss(row);
    }

    private void scheduleDismiss(final View row) {
        // Cancels whichever stage is pending. A leaving row loses its out-animation and stays for
        // a fresh STAY_MILLIS.
        Runnable old = dismissals.remove(row);
        if (old != null) {
            handler.removeCallbacks(old);
            if (leaving.remove(row) != null) {
                row.clearAnimation();
            }
        }
        Runnable dismiss = () -> {
            AnimationSet out = adapter.outAnimation();
            if (out != null) {
                leaving.put(row, out);
                row.startAnimation(out);
            }
            Runnable remove = () -> removeRow(row);
            dismissals.put(row, remove);
            // With no out-animation the row goes on the next loop pass. With a 300 ms one it goes
            // 300 ms after the exit starts.
            handler.postDelayed(remove, out == null ? 0 : out.getDuration());
        };
        dismissals.put(row, dismiss);
        handler.postDelayed(dismiss, STAY_MILLIS);
    }

    private void removeRow(View row) {
        dismissals.remove(row);
        leaving.remove(row);
        Object bean = shown.remove(row);
        removeView(row);
        // Receives the last stored copy, which after combos is the latest bean.
        adapter.onGiftDismissed(bean);
        Object next = waiting.poll();
        if (next != null) {
            // Going back through addGift lets the queued bean join a matching row or take the
            // freed one.
            addGift(next);
        }
    }
}
