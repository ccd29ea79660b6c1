/*
 * Turns a result code and message into a JSON string, hands it once to the listener, and passes
 * negative codes on to ErrorReporter.
 */
package app.cellular;

import org.json.JSONObject;

public final class ResultReporter {
    StringCallback listener = null;

    public final void fail(int resultCode, String resultMsg) {
        sendResult(resultCode, resultMsg, "");
    }

    public final void sendResult(int resultCode, String resultMsg, String traceId) {
        try {
            if (listener == null)
                return;

            JSONObject json = new JSONObject();
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            json.put("resultData", "");
            json.put("traceId", traceId);
            json.put("operatorType", "CU");

            String result = json.toString();

            listener.onResult(result);
            // Clearing the listener makes delivery one-shot. Later calls return early and also
            // skip the error report.
            listener = null;

            if(resultCode < 0) {
                ErrorReporter.report(String.valueOf(resultCode), resultMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
