/*
 * Callback receiving one result as a numeric code plus string payload.
 */
package app.detect;

public interface ResultListener {
    void onResult(int msgCode, String data);
}
