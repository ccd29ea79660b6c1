// Stand-in for LoadSir (com.kingja.loadsir) Callback: one state page (loading, empty, error) shown over a registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout id of this state page; 0 means no page of its own. */
    protected abstract int onCreateView();

    /** Inflates the page once and wires a click on it to the reload listener. */
    public View getRootView(Context context, final OnReloadListener listener) {
        if (rootView == null) {
            int layout = onCreateView();
            rootView = layout == 0 ? new View(context) : LayoutInflater.from(context).inflate(layout, null, false);
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
