// Stand-in for the Sand pay cashier (com.pay.paytypelibrary, not served). The cashier takes no money here:
// it reads the order and answers "not paid" unless a test's own call hands it the order to pass on.
package com.pay.paytypelibrary.base;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtil {
    private static OrderInfo nextOrder;
    private static String lastOrderJson;

    /** Test hook: the next CashierPaySingle passes this order on to onSuccess. */
    public static synchronized void setNextResultForTest(OrderInfo orderInfo) {
        nextOrder = orderInfo;
    }

    public static synchronized String lastOrderJson() {
        return lastOrderJson;
    }

    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        OrderInfo answer;
        synchronized (PayUtil.class) {
            lastOrderJson = orderJson;
            answer = nextOrder;
            nextOrder = null;
        }
        try {
            new JSONObject(orderJson == null ? "" : orderJson);
        } catch (JSONException e) {
            if (listener != null) listener.onError("订单格式错误");
            return;
        }
        if (listener == null) return;
        if (answer != null) listener.onSuccess(answer);
        else listener.onError("支付未完成");
    }
}
