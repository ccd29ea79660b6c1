package com.caltatia.businessbase.network.bean.mine;

/** Answer of /api-user/certify/active (real-person check of the face against the avatar). */
public class CertifyActiveBean {
    private int pass;

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }
}
