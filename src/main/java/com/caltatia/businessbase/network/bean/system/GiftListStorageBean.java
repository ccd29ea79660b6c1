/*
 * Keeps a list of GiftListBean groups behind a getter that creates and stores an empty list on
 * first use, so reads never get null.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class GiftListStorageBean extends BaseBean {

    private ArrayList<GiftListBean> mGiftListBeans;

    /**
     * After setGiftListBeans(null), this returns a fresh empty list and stores it, so later adds
     * to that list persist.
     */
    public ArrayList<GiftListBean> getGiftListBeans() {
        if (mGiftListBeans == null) {
            mGiftListBeans = new ArrayList<>();
        }
        return mGiftListBeans;
    }

    public void setGiftListBeans(ArrayList<GiftListBean> giftListBeans) {
        mGiftListBeans = giftListBeans;
    }

    /**
     * The printed label is GiftListPrivateBean rather than the class name.
     */
    @Override
    public String toString() {
        return "GiftListPrivateBean{" +
                "mGiftListBeans=" + mGiftListBeans +
                '}';
    }

}
