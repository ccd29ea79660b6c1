package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Hands HttpPoster's messages to its callback on the main thread: what 0 carries the response String, what 1 the
 * exception.
 */
public class ResponseHandler {
    public final Handler handler;

    public ResponseHandler(Context context, final ResponseCallback callback) {
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (callback == null) {
                    return;
                }
                if (msg.what == 0) {
                    callback.onSuccess((String) msg.obj);
                } else {
                    callback.onFailure((Exception) msg.obj);
                }
            }
        };
    }
}
