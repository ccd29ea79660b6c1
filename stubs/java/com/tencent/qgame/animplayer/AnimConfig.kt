// Stand-in for VAP's AnimConfig (com.tencent.qgame:vap, not served): what is known of the video being played.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width: Int = 0
    var height: Int = 0
    var fps: Int = 20
    var totalFrames: Int = 0
}
