/*
 * Sends a JSON POST on a shared cached thread pool and reports the outcome as a ResponseHandler
 * message: what 0 carries the response text on HTTP 200, and what 1 carries an exception
 * otherwise. post returns at once, and the request, the read and the message send all run on a
 * pool thread. Every path that reaches finally disconnects the connection.
 */
package app.network;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpPoster {
    /**
     * Shared by every call. A cached pool starts threads as needed and reuses idle ones, so
     * concurrent posts do not wait behind each other.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static void post(final Context context, final String url, final String body, final ResponseCallback callback) {
        Runnable task = new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL httpurl = new URL(url);
                    conn = (HttpURLConnection) httpurl.openConnection();
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    // 5 * 1000 = 5000 ms, applied separately to connecting and to reading.
                    conn.setConnectTimeout(5 * 1000);
                    conn.setReadTimeout(5 * 1000);

                    // PrintWriter over a raw stream encodes with the platform default charset.
                    // Closing it closes the request stream, which has to finish before the status
                    // is read.
                    PrintWriter out = new PrintWriter(conn.getOutputStream());
                    out.write(body);
                    out.flush();
                    out.close();
                    // Only exactly 200 counts as success, so a status such as 204 goes to the
                    // error branch.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        // readLine strips line terminators, so a body of "a\nb" arrives as "ab".
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        br.close();
                        is.close();
                        ResponseHandler handler = new ResponseHandler(context, callback);
                        String result = sb.toString();
                        Message msg = Message.obtain();
                        msg.obj = result;
                        msg.what = 0;
                        handler.handler.sendMessage(msg);
                    } else {
                        ResponseHandler handler = new ResponseHandler(context, callback);
                        NetworkErrorException ex = new NetworkErrorException("response err code:" + conn.getResponseCode());
                        Message msg = Message.obtain();
                        msg.obj = ex;
                        msg.what = 1;
                        handler.handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        ResponseHandler handler = new ResponseHandler(context, callback);
                        Message msg = Message.obtain();
                        msg.obj = e;
                        msg.what = 1;
                        handler.handler.sendMessage(msg);
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        };
        executor.execute(task);
    }
}
