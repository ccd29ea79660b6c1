// Stand-in for the Umeng common SDK's OAID callback (com.umeng.umsdk:common, not reachable offline).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
