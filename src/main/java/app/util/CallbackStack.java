package app.util;

import com.alipay.sdk.m.x.e;

import java.util.Stack;

public class CallbackStack {
    public Stack<e> items;

    public CallbackStack() {
        items = new Stack<>();
    }

    /**
     * Calls a() on every entry in push order, then empties the stack; an empty stack returns
     * early.
     */
    public void finishAll() {
        if (isEmpty()) {
            return;
        }

        for (e r : items) {
            r.a();
        }

        items.clear();
    }

    public void push(e r) {
        items.push(r);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public e pop() {
        return items.pop();
    }
}
