// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer; its IJK/Exo native players cannot run here): a tap on the full-screen lock.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
