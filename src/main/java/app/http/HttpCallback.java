package app.http;

/**
 * The answer of an HttpRequest: the body of a 2xx answer, or why there was none.
 */
public interface HttpCallback {
    void onSuccess(String result);

    void onFailure(String error);
}
