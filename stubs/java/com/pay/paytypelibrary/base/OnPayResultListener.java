// Stand-in for the Sand pay cashier (com.pay.paytypelibrary, not served): the cashier's result callback.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String message);
}
