/*
 * Mutable holder of public request fields with no methods of its own; strings start empty, numbers
 * at zero and enabled at false, so a freshly made instance holds no null strings.
 */
package app.model;

public final class RequestParams implements Cloneable {
    public String name = "";
    public String value = "";
    public String key = "";
    public String title = "";
    public String description = "";
    public String url = "";
    public String path = "";
    public String mimeType = "";
    public String token = "";
    public int count = 0;
    public String label = "";
    public long timeoutMillis = 0L;
    public int retryCount = 0;
    public boolean enabled = false;
    public String host = "";
    public String scheme = "";
    public String user = "";
    public long startTime = 0L;
    public int size = 0;


}
