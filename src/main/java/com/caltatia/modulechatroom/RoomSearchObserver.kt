/*
 * Observes a list of RoomMiniInfoVo and adds no behaviour of its own, passing each update to the
 * IStateObserver base handling.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.net.IStateObserver

class RoomSearchObserver : IStateObserver<ArrayList<RoomMiniInfoVo>>() {
  override fun onDataChange(mInfoSearchBean: ArrayList<RoomMiniInfoVo>?) {
    super.onDataChange(mInfoSearchBean)
  }
}
