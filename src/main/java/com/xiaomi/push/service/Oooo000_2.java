/*
 * Receives an old and a new bf.c value and acts only on the new one.
 */
package com.xiaomi.push.service;

import app.log.Logger;

class Oooo000_2 implements bf.OooO0O0_2.OooO00o_2 {
    final XMPushService OooO00o;

    Oooo000_2(XMPushService xMPushService) {
        this.OooO00o = xMPushService;
    }

    @Override
    public void OooO00o(bf.c oldState, bf.c newState, int i) {
        // On binded it calls o0O000O_2.OooO0Oo with true and then o0O000O_2.OooO0OO; on unbind it
        // logs and passes code 70000001 with a not-connected message to o0O000O_2.OooO00o; any
        // other state does nothing.
        if (newState == bf.c.binded) {
            o0O000O_2.OooO0Oo(this.OooO00o, true);
            o0O000O_2.OooO0OO(this.OooO00o);
        } else if (newState == bf.c.unbind) {
            Logger.info("onChange unbind");
            o0O000O_2.OooO00o(this.OooO00o, 70000001, " the push is not connected.");
        }
    }
}
