package app.network;

/** HttpPoster's result: the response body, or the exception that ended the request. */
public interface ResponseCallback {
    void onSuccess(String result);

    void onFailure(Exception e);
}
