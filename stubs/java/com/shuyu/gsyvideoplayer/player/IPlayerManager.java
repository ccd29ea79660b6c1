// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer; its IJK/Exo native players cannot run here): a kind of player behind the views.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
