/*
 * Subclass of XMPushService.OooOOOO_2 that builds a message from the stored jj through
 * o0OoOoOo_2.OooO0O0, sets "message_obsleted" to "1" on it, and passes it to OooOo00_2.OooO;
 * OooO00o returns its description text.
 */
package com.xiaomi.push.service;

import com.xiaomi.push.hm;
import com.xiaomi.push.jj;

import app.log.Logger;

class OooO extends XMPushService.OooOOOO_2 {
    final XMPushService OooO0oo;
    final jj OooO;

    OooO(int i, XMPushService xMPushService, jj message) {
        super(i);
        this.OooO0oo = xMPushService;
        this.OooO = message;
    }

    @Override
    public String OooO00o() {
        return "send ack message for obsleted message.";
    }

    @Override
    public void OooO0O0() {
        try {
            jj createAckMessage = o0OoOoOo_2.OooO0O0(this.OooO0oo, this.OooO);
            createAckMessage.a_15().a("message_obsleted", "1");
            OooOo00_2.OooO(this.OooO0oo, createAckMessage);
        } catch (hm e) {
            Logger.throwableError(e);
            this.OooO0oo.a(10, e);
        }
    }
}
