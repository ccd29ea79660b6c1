/*
 * Builds a form-encoded POST to the URL given at construction and sends it asynchronously through
 * one OkHttp client that every instance shares. The outcome goes to HttpCallback: the body on a
 * 2xx code, otherwise a message with the status code or the exception's message.
 */
package app.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST to one URL for the face SDK helpers; the callback runs on OkHttp's thread.
 */
public class HttpRequest {
    /**
     * Every HttpRequest uses this one client, so connections and threads are pooled across all
     * requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void post(Map<String, String> params, final HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty field, so the key is still present in the form.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // enqueue returns at once, and the callback methods run later on OkHttp's dispatcher
        // thread, not on the caller's thread.
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                callback.onFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the whole body as a string also closes it. If the read throws an
                // IOException, it leaves this method and neither callback method is called.
                String body = response.body() != null ? response.body().string() : "";
                // A non-2xx answer reports the code and the body together; for example, code 500
                // with body "x" becomes "500 x".
                if (response.isSuccessful()) callback.onSuccess(body);
                else callback.onFailure(response.code() + " " + body);
            }
        });
    }
}
