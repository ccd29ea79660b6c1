// Stand-in for LoadSir (com.kingja.loadsir) LoadSir: registers a view so that state pages can be shown in its place.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public LoadService register(Object target, Callback.OnReloadListener listener) {
        return register(target, listener, null);
    }

    public <T> LoadService register(Object target, Callback.OnReloadListener listener, Convertor<T> convertor) {
        return new LoadService<>((View) target, listener, convertor);
    }
}
