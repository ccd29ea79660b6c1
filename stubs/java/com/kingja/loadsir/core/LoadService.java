// Stand-in for LoadSir (com.kingja.loadsir) LoadService: wraps the target view in a frame and swaps state pages over it.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View target;
    private final Callback.OnReloadListener listener;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadService(View target, Callback.OnReloadListener listener, Convertor<T> convertor) {
        this.target = target;
        this.listener = listener;
        this.convertor = convertor;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showWithConvertor(T t) {
        if (convertor != null) {
            showCallback(convertor.map(t));
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        current = callback;
        for (Callback c : callbacks.values()) {
            View v = c.getRootView(loadLayout.getContext(), listener);
            v.setVisibility(View.GONE);
        }
        if (callback == SuccessCallback.class) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        Callback c = callbacks.get(callback);
        // LoadSir throws IllegalArgumentException for a Callback not added to its builder; this
        // stub instead creates any Callback with a no-argument constructor on first show and keeps
        // it.
        if (c == null) {
            try {
                c = callback.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(callback.getName(), e);
            }
            callbacks.put(callback, c);
            loadLayout.addView(c.getRootView(loadLayout.getContext(), listener), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        target.setVisibility(View.INVISIBLE);
        c.getRootView(loadLayout.getContext(), listener).setVisibility(View.VISIBLE);
    }
}
