// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android): the real one talks to Alipay's servers and app.
// This cashier never takes money: every payment answers "6001" (not paid) unless a test's own call sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    private static final String UNPAID = "6001";
    private static String nextStatus;
    private static String lastOrder;
    private static Function<String, String> cashier;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the next payV2 answers this resultStatus (e.g. "9000" for paid). */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Test hook: the test plays the cashier: it gets each order string and gives the resultStatus. */
    public static synchronized void setCashierForTest(Function<String, String> testCashier) {
        cashier = testCashier;
    }

    /** The order string of the last payV2 call. */
    public static synchronized String lastOrder() {
        return lastOrder;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrder = orderInfo;
            status = nextStatus != null ? nextStatus : cashier != null ? cashier.apply(orderInfo) : UNPAID;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? "{\"order\":\"" + orderInfo + "\"}" : "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
